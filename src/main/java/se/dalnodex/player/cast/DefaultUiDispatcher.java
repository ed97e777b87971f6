/*
 * Base Dispatcher implementation in which every method has an empty body and holds no state. A
 * subclass can override only the UI events it handles, and every other event it receives does
 * nothing. The class and its methods are left non-final so they can be overridden one at a time.
 */
package se.dalnodex.player.cast;

import dispatch.DispatchEvent;
import dispatch.Dispatcher;
import dispatch.InteractionEvent;

import android.view.KeyEvent;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;

import tracks.AudioLanguageCallback;
import tracks.SubtitleAccessibilityType;

import playerui.RequestPlayOptions;
import playerui.TooltipInfo;

public /* open */ class DefaultUiDispatcher implements Dispatcher {
    /**
     * Both request-play overloads are empty, so a subclass that handles playback requests has to
     * override each one to cover calls with and without options.
     */
    @Override
    public /* open */ void dispatchRequestPlay(PlayableItem playableItem) {

    }

    @Override
    public /* open */ void dispatchRequestPlay(PlayableItem playableItem, RequestPlayOptions requestPlayOptions) {

    }

    @Override
    public /* open */ void dispatchShowZapConfirmationView(PresentableItem presentableItem) {

    }

    @Override
    public /* open */ void dispatchZapConfirmationViewClosed(boolean channelChanged) {

    }

    @Override
    public /* open */ void dispatchShowStillWatchingView() {

    }

    @Override
    public /* open */ void dispatchStillWatchingViewIsVisible() {

    }

    /**
     * The tooltip info, the long and the string are all discarded; the hide call below likewise
     * ignores its tooltip.
     */
    @Override
    public /* open */ void dispatchShowTooltipPopup(TooltipInfo tooltipInfo, long p1, String p2) {

    }

    @Override
    public /* open */ void dispatchHideTooltipPopup(TooltipInfo tooltipInfo) {

    }

    @Override
    public /* open */ void dispatchClose() {

    }

    @Override
    public /* open */ void dispatchControllerVisibilityChanged(boolean isVisible) {

    }

    @Override
    public /* open */ void dispatchResetControllerTimeout() {

    }

    /**
     * The clickthrough URL is discarded, so nothing opens unless a subclass overrides this.
     */
    @Override
    public /* open */ void dispatchAdClickthrough(String url) {

    }

    @Override
    public /* open */ void dispatchSkipIntroFocusChanged(boolean isFocused) {

    }

    @Override
    public /* open */ void dispatchSkipIntroClick() {

    }

    @Override
    public /* open */ void dispatchSkipIntroLongPress(KeyEvent event) {

    }

    /**
     * The callback is never run here, so a subclass that overrides this must run it itself if
     * callers rely on it.
     */
    @Override
    public /* open */ void dispatchVideoContainerResize(VideoOutputReposition reposition, Runnable callback) {

    }

    @Override
    public /* open */ void dispatchVideoContainerFocusChanged(boolean isFocused) {

    }

    /**
     * Position, scale and duration are ignored in this base version.
     */
    @Override
    public /* open */ void dispatchRequestVideoResize(float x, float y, float s, long duration) {

    }

    @Override
    public /* open */ void playerKeyEvent(KeyEvent keyEvent) {

    }

    @Override
    public /* open */ void dismissNpvrIndicator() {

    }

    public /* open */ void setNpvrButtonState(int state) {

    }

    @Override
    public /* open */ void showNpvrIndicator(boolean background) {

    }

    @Override
    public /* open */ void dispatchLandscapeLayout() {

    }

    @Override
    public /* open */ void dispatchPortraitLayout() {

    }

    @Override
    public /* open */ void dispatchToggleDebugView() {

    }

    @Override
    public /* open */ void dispatchUserInteraction() {

    }

    /**
     * The four flags arrive in this order and are all ignored here.
     */
    @Override
    public /* open */ void dispatchPictureInPicturePlaybackControlsUpdated(boolean soundtrack, boolean hideTVSelector, boolean hideCloseButton, boolean hideSettingsButton) {

    }

    @Override
    public /* open */ void dispatchPictureInPictureClick() {

    }

    @Override
    public /* open */ void dispatchGrabFeedback() {

    }

    @Override
    public /* open */ void dispatchOnClickTvGuideInMiniEPG() {

    }

    @Override
    public /* open */ void dispatchCast() {

    }

    @Override
    public /* open */ void dispatchRestartDevice() {

    }

    @Override
    public /* open */ void dispatchRelatedAssetsVisibility(boolean isVisible) {

    }

    @Override
    public /* open */ void dispatchRelatedAssetsAvailable(boolean isAvailable) {

    }

    @Override
    public /* open */ void dispatchRequestOrientation(boolean landscape) {

    }

    @Override
    public /* open */ void dispatchEndCreditReached() {

    }

    @Override
    public /* open */ void dispatchPlayNextEpisode() {

    }

    public /* open */ void dispatchPlayerSwitch(boolean enable) {

    }

    @Override
    public /* open */ void dispatchEpgButtonClick() {

    }

    @Override
    public /* open */ void dispatchRecordAndWatchZappingView(Boolean latest) {

    }

    @Override
    public /* open */ void dispatchRecordAndWatchViewVisibility(Boolean latest) {

    }

    @Override
    public /* open */ void dispatchRecordAndWatchClick() {

    }

    @Override
    public /* open */ void dispatchRecordAndWatchBackClick() {

    }

    @Override
    public /* open */ void dispatchRecordAndWatchView(Meta meta, PlaybackSpec playbackSpec) {

    }

    /**
     * Deprecated, so callers compile with a warning; the retry count is ignored.
     */
    @Override
    @Deprecated
    /* open */ public void dispatchRetry(long nrErrs) {

    }

    @Override
    public /* open */ void dispatchRetryPlayback() {

    }

    /**
     * The will-dispatch and did-dispatch hooks bracket an event, and both are empty here.
     */
    @Override
    public /* open */ void dispatchWillDispatch(DispatchEvent dispatchEvent) {

    }

    @Override
    public /* open */ void dispatchDidDispatch(DispatchEvent dispatchEvent) {

    }

    @Override
    public /* open */ void dispatchPlay() {

    }

    @Override
    public /* open */ void dispatchStop() {

    }

    @Override
    public /* open */ void dispatchPause() {

    }

    @Override
    public /* open */ void dispatchNext() {

    }

    @Override
    public /* open */ void dispatchPrevious() {

    }

    @Override
    public /* open */ void dispatchRewind() {

    }

    @Override
    public /* open */ void dispatchFastForward() {

    }

    @Override
    public /* open */ void dispatchLanguage() {

    }

    @Override
    public /* open */ void dispatchLanguageTracksClosed() {

    }

    /**
     * The language code, enabled flag and accessibility type are ignored.
     */
    @Override
    public /* open */ void dispatchSetSubtitleLanguage(String audioLanguage, boolean enabled, SubtitleAccessibilityType accessibilityType) {

    }

    /**
     * The callback is never invoked in this base version, so a caller waiting on it gets no answer
     * unless a subclass calls it.
     */
    @Override
    public /* open */ void dispatchSetAudioLanguage(String audioLanguage, boolean enabled, AudioLanguageCallback callback) {

    }

    @Override
    public /* open */ void dispatchEnterScrubbingMode() {

    }

    /**
     * Seek, scrub and offset methods drop their positions unless overridden.
     */
    @Override
    public /* open */ void dispatchSeekTo(long p0) {

    }

    @Override
    public /* open */ void dispatchScrubStart(long p0) {

    }

    @Override
    public /* open */ void dispatchScrubMove(long pos) {

    }

    /**
     * The two positions and the flag are discarded.
     */
    @Override
    public /* open */ void dispatchScrubEnd(long start, long end, boolean restart) {

    }

    @Override
    public /* open */ void dispatchTimeTouched() {

    }

    @Override
    public /* open */ void dispatchTouch() {

    }

    @Override
    public /* open */ void dispatchSeekMsOffset(long offset) {

    }

    /**
     * Interaction events and the matching presented events are ignored in this base version.
     */
    @Override
    public /* open */ void dispatchInteractionEvent(InteractionEvent interactionEvent) {

    }

    @Override
    public /* open */ void dispatchInteractionTypePresentedEvent(InteractionEvent interactionEvent) {

    }
}
