// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.dispatch;

import android.view.KeyEvent;

import interaction.InteractionEvent;
import playback.RequestPlayOptions;
import playback.TooltipInfo;
import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;

/**
 * UI events of the player view. The presenter multicasts them to every attached dispatcher; an
 * implementation overrides only the events it handles.
 */
public interface Dispatcher {
    /** A short haptic pulse, e.g. when the seek bar is grabbed. */
    default void dispatchGrabFeedback() {}

    /** The user asked for landscape (full screen) or portrait. */
    default void dispatchRequestOrientation(boolean isLandscape) {}

    default void dispatchPortraitLayout() {}

    default void dispatchLandscapeLayout() {}

    /** Any touch or key on the player view. */
    default void dispatchUserInteraction() {}

    /** Play this item (e.g. the next episode, another channel, the cast item back on the device). */
    default void dispatchRequestPlay(PlayableItem item) {}

    /** Playback moved to a cast device. */
    default void dispatchCast() {}

    /** The player is to close (close button, pause timeout, end of content). */
    default void dispatchClose() {}

    /** Retry the playback that failed. */
    default void dispatchRetryPlayback() {}

    /** Play (resume) the current item. */
    default void dispatchPlay() {}

    /** Pause the current item. */
    default void dispatchPause() {}

    /** Seek the current item to the position (ms). */
    default void dispatchSeekTo(long position) {}

    /*
     * The player view's other events (its overlays and controls: the still-watching and zap prompts, tooltips,
     * scrubbing, record and watch, languages, skip intro, the network-recording indicator...), as the SDK's
     * views and dispatchers override them.
     */
    default void dismissNpvrIndicator() {}

    default void dispatchAdClickthrough(String url) {}

    default void dispatchControllerVisibilityChanged(boolean visible) {}

    default void dispatchDidDispatch(DispatchEvent event) {}

    default void dispatchEndCreditReached() {}

    default void dispatchEnterScrubbingMode() {}

    default void dispatchEpgButtonClick() {}

    default void dispatchFastForward() {}

    default void dispatchHideTooltipPopup(TooltipInfo tooltip) {}

    default void dispatchInteractionEvent(InteractionEvent event) {}

    default void dispatchInteractionTypePresentedEvent(InteractionEvent event) {}

    default void dispatchLanguage() {}

    default void dispatchLanguageTracksClosed() {}

    default void dispatchNext() {}

    default void dispatchOnClickTvGuideInMiniEPG() {}

    default void dispatchPictureInPictureClick() {}

    default void dispatchPictureInPicturePlaybackControlsUpdated(boolean first, boolean second, boolean third, boolean fourth) {}

    default void dispatchPlayNextEpisode() {}

    default void dispatchPlayerSwitch(boolean enabled) {}

    default void dispatchPrevious() {}

    default void dispatchRecordAndWatchBackClick() {}

    default void dispatchRecordAndWatchClick() {}

    default void dispatchRecordAndWatchView(Meta meta, PlaybackSpec spec) {}

    default void dispatchRecordAndWatchViewVisibility(Boolean visible) {}

    default void dispatchRecordAndWatchZappingView(Boolean visible) {}

    default void dispatchRelatedAssetsAvailable(boolean available) {}

    default void dispatchRelatedAssetsVisibility(boolean visible) {}

    default void dispatchRequestPlay(PlayableItem item, RequestPlayOptions options) {}

    default void dispatchRequestVideoResize(float x, float y, float scale, long duration) {}

    default void dispatchResetControllerTimeout() {}

    default void dispatchRestartDevice() {}

    default void dispatchRetry(long delay) {}

    default void dispatchRewind() {}

    default void dispatchScrubEnd(long start, long end, boolean committed) {}

    default void dispatchScrubMove(long position) {}

    default void dispatchScrubStart(long position) {}

    default void dispatchSeekMsOffset(long offset) {}

    default void dispatchSetAudioLanguage(String language, boolean persist, AudioLanguageCallback callback) {}

    default void dispatchSetSubtitleLanguage(String language, boolean persist, SubtitleAccessibilityType type) {}

    default void dispatchShowStillWatchingView() {}

    default void dispatchShowTooltipPopup(TooltipInfo tooltip, long duration, String text) {}

    default void dispatchShowZapConfirmationView(PresentableItem item) {}

    default void dispatchSkipIntroClick() {}

    default void dispatchSkipIntroFocusChanged(boolean focused) {}

    default void dispatchSkipIntroLongPress(KeyEvent event) {}

    default void dispatchStillWatchingViewIsVisible() {}

    default void dispatchStop() {}

    default void dispatchTimeTouched() {}

    default void dispatchToggleDebugView() {}

    default void dispatchTouch() {}

    default void dispatchVideoContainerFocusChanged(boolean focused) {}

    default void dispatchVideoContainerResize(VideoOutputReposition reposition, Runnable callback) {}

    default void dispatchWillDispatch(DispatchEvent event) {}

    default void dispatchZapConfirmationViewClosed(boolean confirmed) {}

    default void playerKeyEvent(KeyEvent event) {}

    default void setNpvrButtonState(int state) {}

    default void showNpvrIndicator(boolean visible) {}
}
