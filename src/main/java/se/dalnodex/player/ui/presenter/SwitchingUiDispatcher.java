/*
 * Forwards each Dispatcher call, with its arguments unchanged, to one of two dispatchers chosen by
 * a flag. Nothing is queued or copied. Every method reads the flag once through current() and
 * makes exactly one call, so each event reaches exactly one target. Flipping the flag with
 * setUseAlternate reroutes only the calls made after it. Both targets are fixed at construction
 * and kept for the life of the instance.
 */
package se.dalnodex.player.ui.presenter;

import android.view.KeyEvent;

import interaction.InteractionEvent;
import playback.RequestPlayOptions;
import playback.TooltipInfo;
import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.player.dispatch.DispatchEvent;
import se.dalnodex.player.dispatch.Dispatcher;
import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;

/**
 * The dispatcher of a MultiPresenter: every UI event goes to the base (local) dispatcher, or to the
 * alternate (cast) one once setUseAlternate(true) is called.
 */
public final class SwitchingUiDispatcher implements Dispatcher {
    /**
     * Target while useAlternate is false, which it is from construction until
     * setUseAlternate(true).
     */
    private final Dispatcher base;
    /**
     * Target while useAlternate is true; getAlt hands it out whatever the flag is.
     */
    private final Dispatcher alt;
    /**
     * volatile, so a switch made on one thread is seen by the next dispatch on any other thread
     * without locking; it starts false.
     */
    private volatile boolean useAlternate;

    /**
     * Neither target is checked here; a null one throws NullPointerException at the first call
     * routed to it, not at construction.
     */
    public SwitchingUiDispatcher(Dispatcher base, Dispatcher alt) {
        this.base = base;
        this.alt = alt;
    }

    /**
     * Takes effect from the next forwarded call; a call already inside a target finishes there.
     * This class moves nothing between the two targets on a switch.
     */
    public void setUseAlternate(boolean useAlternate) {
        this.useAlternate = useAlternate;
    }

    /**
     * Returns the alternate target even while the base one is in use, so a caller can reach it
     * directly and bypass the switch.
     */
    public Dispatcher getAlt() {
        return alt;
    }

    /**
     * Read once per forwarded call, so each event goes to a single target even if the flag changes
     * at the same time.
     */
    private Dispatcher current() {
        return useAlternate ? alt : base;
    }

    /**
     * Each override below is a one-line forward to current(), and any exception the chosen target
     * throws reaches the caller unchanged.
     */
    @Override public void dispatchGrabFeedback() { current().dispatchGrabFeedback(); }

    @Override public void dispatchRequestOrientation(boolean isLandscape) { current().dispatchRequestOrientation(isLandscape); }

    @Override public void dispatchPortraitLayout() { current().dispatchPortraitLayout(); }

    @Override public void dispatchLandscapeLayout() { current().dispatchLandscapeLayout(); }

    @Override public void dispatchUserInteraction() { current().dispatchUserInteraction(); }

    /**
     * This overload and the one taking RequestPlayOptions are forwarded separately, so a target
     * gets the same overload the caller used.
     */
    @Override public void dispatchRequestPlay(PlayableItem item) { current().dispatchRequestPlay(item); }

    @Override public void dispatchCast() { current().dispatchCast(); }

    @Override public void dispatchClose() { current().dispatchClose(); }

    @Override public void dispatchRetryPlayback() { current().dispatchRetryPlayback(); }

    @Override public void dispatchPlay() { current().dispatchPlay(); }

    @Override public void dispatchPause() { current().dispatchPause(); }

    @Override public void dispatchSeekTo(long position) { current().dispatchSeekTo(position); }

    @Override public void dismissNpvrIndicator() { current().dismissNpvrIndicator(); }

    @Override public void dispatchAdClickthrough(String url) { current().dispatchAdClickthrough(url); }

    @Override public void dispatchControllerVisibilityChanged(boolean visible) { current().dispatchControllerVisibilityChanged(visible); }

    /**
     * The will-dispatch and did-dispatch calls for one event each choose their own target, so a
     * switch between them sends the pair to different dispatchers.
     */
    @Override public void dispatchDidDispatch(DispatchEvent event) { current().dispatchDidDispatch(event); }

    @Override public void dispatchEndCreditReached() { current().dispatchEndCreditReached(); }

    @Override public void dispatchEnterScrubbingMode() { current().dispatchEnterScrubbingMode(); }

    @Override public void dispatchEpgButtonClick() { current().dispatchEpgButtonClick(); }

    @Override public void dispatchFastForward() { current().dispatchFastForward(); }

    @Override public void dispatchHideTooltipPopup(TooltipInfo tooltip) { current().dispatchHideTooltipPopup(tooltip); }

    @Override public void dispatchInteractionEvent(InteractionEvent event) { current().dispatchInteractionEvent(event); }

    @Override public void dispatchInteractionTypePresentedEvent(InteractionEvent event) { current().dispatchInteractionTypePresentedEvent(event); }

    @Override public void dispatchLanguage() { current().dispatchLanguage(); }

    @Override public void dispatchLanguageTracksClosed() { current().dispatchLanguageTracksClosed(); }

    @Override public void dispatchNext() { current().dispatchNext(); }

    @Override public void dispatchOnClickTvGuideInMiniEPG() { current().dispatchOnClickTvGuideInMiniEPG(); }

    @Override public void dispatchPictureInPictureClick() { current().dispatchPictureInPictureClick(); }

    /**
     * The four flags are passed on in the same order and untouched; what they mean is up to the
     * target.
     */
    @Override public void dispatchPictureInPicturePlaybackControlsUpdated(boolean first, boolean second, boolean third, boolean fourth) { current().dispatchPictureInPicturePlaybackControlsUpdated(first, second, third, fourth); }

    @Override public void dispatchPlayNextEpisode() { current().dispatchPlayNextEpisode(); }

    @Override public void dispatchPlayerSwitch(boolean enabled) { current().dispatchPlayerSwitch(enabled); }

    @Override public void dispatchPrevious() { current().dispatchPrevious(); }

    @Override public void dispatchRecordAndWatchBackClick() { current().dispatchRecordAndWatchBackClick(); }

    @Override public void dispatchRecordAndWatchClick() { current().dispatchRecordAndWatchClick(); }

    @Override public void dispatchRecordAndWatchView(Meta meta, PlaybackSpec spec) { current().dispatchRecordAndWatchView(meta, spec); }

    /**
     * The Boolean is boxed and may be null; it is passed on as it is, with no unboxing here.
     */
    @Override public void dispatchRecordAndWatchViewVisibility(Boolean visible) { current().dispatchRecordAndWatchViewVisibility(visible); }

    @Override public void dispatchRecordAndWatchZappingView(Boolean visible) { current().dispatchRecordAndWatchZappingView(visible); }

    @Override public void dispatchRelatedAssetsAvailable(boolean available) { current().dispatchRelatedAssetsAvailable(available); }

    @Override public void dispatchRelatedAssetsVisibility(boolean visible) { current().dispatchRelatedAssetsVisibility(visible); }

    @Override public void dispatchRequestPlay(PlayableItem item, RequestPlayOptions options) { current().dispatchRequestPlay(item, options); }

    /**
     * Position, scale and duration reach the target unchanged; this class does no clamping or unit
     * conversion.
     */
    @Override public void dispatchRequestVideoResize(float x, float y, float scale, long duration) { current().dispatchRequestVideoResize(x, y, scale, duration); }

    @Override public void dispatchResetControllerTimeout() { current().dispatchResetControllerTimeout(); }

    @Override public void dispatchRestartDevice() { current().dispatchRestartDevice(); }

    @Override public void dispatchRetry(long delay) { current().dispatchRetry(delay); }

    @Override public void dispatchRewind() { current().dispatchRewind(); }

    /**
     * Scrub start, move and end each read the flag on their own, so a switch in the middle of a
     * scrub can split them across the two targets.
     */
    @Override public void dispatchScrubEnd(long start, long end, boolean committed) { current().dispatchScrubEnd(start, end, committed); }

    @Override public void dispatchScrubMove(long position) { current().dispatchScrubMove(position); }

    @Override public void dispatchScrubStart(long position) { current().dispatchScrubStart(position); }

    @Override public void dispatchSeekMsOffset(long offset) { current().dispatchSeekMsOffset(offset); }

    /**
     * The callback goes to the chosen target, which alone decides whether and when it runs.
     */
    @Override public void dispatchSetAudioLanguage(String language, boolean persist, AudioLanguageCallback callback) { current().dispatchSetAudioLanguage(language, persist, callback); }

    @Override public void dispatchSetSubtitleLanguage(String language, boolean persist, SubtitleAccessibilityType type) { current().dispatchSetSubtitleLanguage(language, persist, type); }

    @Override public void dispatchShowStillWatchingView() { current().dispatchShowStillWatchingView(); }

    @Override public void dispatchShowTooltipPopup(TooltipInfo tooltip, long duration, String text) { current().dispatchShowTooltipPopup(tooltip, duration, text); }

    @Override public void dispatchShowZapConfirmationView(PresentableItem item) { current().dispatchShowZapConfirmationView(item); }

    @Override public void dispatchSkipIntroClick() { current().dispatchSkipIntroClick(); }

    @Override public void dispatchSkipIntroFocusChanged(boolean focused) { current().dispatchSkipIntroFocusChanged(focused); }

    @Override public void dispatchSkipIntroLongPress(KeyEvent event) { current().dispatchSkipIntroLongPress(event); }

    @Override public void dispatchStillWatchingViewIsVisible() { current().dispatchStillWatchingViewIsVisible(); }

    @Override public void dispatchStop() { current().dispatchStop(); }

    @Override public void dispatchTimeTouched() { current().dispatchTimeTouched(); }

    @Override public void dispatchToggleDebugView() { current().dispatchToggleDebugView(); }

    @Override public void dispatchTouch() { current().dispatchTouch(); }

    @Override public void dispatchVideoContainerFocusChanged(boolean focused) { current().dispatchVideoContainerFocusChanged(focused); }

    /**
     * The same holds for the Runnable: this class never runs it itself.
     */
    @Override public void dispatchVideoContainerResize(VideoOutputReposition reposition, Runnable callback) { current().dispatchVideoContainerResize(reposition, callback); }

    @Override public void dispatchWillDispatch(DispatchEvent event) { current().dispatchWillDispatch(event); }

    @Override public void dispatchZapConfirmationViewClosed(boolean confirmed) { current().dispatchZapConfirmationViewClosed(confirmed); }

    /**
     * Key events follow the same routing as the dispatch methods, so while the alternate is active
     * they no longer reach the base.
     */
    @Override public void playerKeyEvent(KeyEvent event) { current().playerKeyEvent(event); }

    @Override public void setNpvrButtonState(int state) { current().setNpvrButtonState(state); }

    /**
     * The NPVR indicator and button state go only to the current target, so the inactive target is
     * not told of them.
     */
    @Override public void showNpvrIndicator(boolean visible) { current().showNpvrIndicator(visible); }
}
