/*
 * Cast mini controller variant for use inside a dialog, in which every override except
 * getDescription has an empty body. Play, seek, scrub, language, record, tooltip, layout and key
 * events sent to it therefore do nothing at this level. getDescription shortens long text for
 * display and turns null into an empty string. The one- and two-argument constructors pass -1
 * through to the three-argument one.
 */
package se.dalnodex.player.cast;

import app.util.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import dispatch.DispatchEvent;
import dispatch.InteractionEvent;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;

import tracks.AudioLanguageCallback;
import tracks.SubtitleAccessibilityType;

import playerui.RequestPlayOptions;
import playerui.TooltipInfo;

public final class CastMiniControllerForDialog extends CastMiniController {
    /**
     * Java requires the delegating this(...) call to come first, so the context check runs only
     * after the whole constructor chain, including the superclass, has already received the
     * context.
     */
    public CastMiniControllerForDialog(Context context) {
        this(context, null, -1);
        AppUtils.checkParameterNotNull(context, "context");
    }

    public CastMiniControllerForDialog(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
        AppUtils.checkParameterNotNull(context, "context");
    }

    /**
     * The -1 from the shorter constructors reaches the superclass unchanged, as does a null
     * attribute set.
     */
    public CastMiniControllerForDialog(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        AppUtils.checkParameterNotNull(context, "context");
    }

    /**
     * This and the other Npvr members, setNpvrButtonState and showNpvrIndicator, ignore their
     * arguments.
     */
    @Override
    public void dismissNpvrIndicator() {

    }

    /**
     * The clickthrough target string is discarded, so calls here open nothing.
     */
    @Override
    public void dispatchAdClickthrough(String str) {

    }

    @Override
    public void dispatchCast() {

    }

    @Override
    public void dispatchClose() {

    }

    @Override
    public void dispatchControllerVisibilityChanged(boolean isVisible) {

    }

    @Override
    public void dispatchDidDispatch(DispatchEvent dispatchEvent) {

    }

    @Override
    public void dispatchEndCreditReached() {

    }

    @Override
    public void dispatchEnterScrubbingMode() {

    }

    @Override
    public void dispatchEpgButtonClick() {

    }

    /**
     * Transport commands (fast forward, pause, play, rewind, stop, next, previous) all have empty
     * bodies here.
     */
    @Override
    public void dispatchFastForward() {

    }

    @Override
    public void dispatchGrabFeedback() {

    }

    @Override
    public void dispatchHideTooltipPopup(TooltipInfo tooltipInfo) {

    }

    @Override
    public void dispatchInteractionEvent(InteractionEvent interactionEvent) {

    }

    @Override
    public void dispatchInteractionTypePresentedEvent(InteractionEvent interactionEvent) {

    }

    @Override
    public void dispatchLanguage() {

    }

    @Override
    public void dispatchLanguageTracksClosed() {

    }

    @Override
    public void dispatchNext() {

    }

    @Override
    public void dispatchOnClickTvGuideInMiniEPG() {

    }

    @Override
    public void dispatchPause() {

    }

    @Override
    public void dispatchPictureInPictureClick() {

    }

    /**
     * All four flags are discarded; no picture-in-picture controls change through this class.
     */
    @Override
    public void dispatchPictureInPicturePlaybackControlsUpdated(boolean z, boolean z2, boolean z3, boolean z4) {

    }

    @Override
    public void dispatchPlay() {

    }

    @Override
    public void dispatchPlayNextEpisode() {

    }

    @Override
    public void dispatchPlayerSwitch(boolean switchedToCast) {

    }

    @Override
    public void dispatchPrevious() {

    }

    @Override
    public void dispatchRecordAndWatchBackClick() {

    }

    @Override
    public void dispatchRecordAndWatchClick() {

    }

    @Override
    public void dispatchRecordAndWatchView(Meta meta, PlaybackSpec cpsPlaybackSpec) {

    }

    @Override
    public void dispatchRecordAndWatchViewVisibility(Boolean bool) {

    }

    @Override
    public void dispatchRecordAndWatchZappingView(Boolean bool) {

    }

    @Override
    public void dispatchRelatedAssetsAvailable(boolean available) {

    }

    @Override
    public void dispatchRelatedAssetsVisibility(boolean isVisible) {

    }

    @Override
    public void dispatchRequestOrientation(boolean isPortraitMode) {

    }

    /**
     * Both request-play overloads are empty, so a caller gets no effect whether or not it passes
     * options.
     */
    @Override
    public void dispatchRequestPlay(PlayableItem contentDePart) {

    }

    @Override
    public void dispatchRequestPlay(PlayableItem contentDePart, RequestPlayOptions requestPlayOptions) {

    }

    /**
     * The position, scale and duration arguments are ignored.
     */
    @Override
    public void dispatchRequestVideoResize(float f, float f2, float f3, long j) {

    }

    @Override
    public void dispatchResetControllerTimeout() {

    }

    @Override
    public void dispatchRestartDevice() {

    }

    /**
     * Deprecated and empty; calls compile with a deprecation warning and have no effect.
     */
    @Override
    @Deprecated
    public void dispatchRetry(long j) {

    }

    @Override
    public void dispatchRetryPlayback() {

    }

    @Override
    public void dispatchRewind() {

    }

    /**
     * The scrub start, move and end callbacks and the seek methods drop their positions.
     */
    @Override
    public void dispatchScrubEnd(long time, long duration, boolean isSeekingForward) {

    }

    @Override
    public void dispatchScrubMove(long time) {

    }

    @Override
    public void dispatchScrubStart(long time) {

    }

    @Override
    public void dispatchSeekMsOffset(long offsetMs) {

    }

    @Override
    public void dispatchSeekTo(long position) {

    }

    /**
     * The callback passed in is never invoked, so a caller waiting on AudioLanguageCallback gets
     * no reply from this class.
     */
    @Override
    public void dispatchSetAudioLanguage(String languageCode, boolean preferCommentaryTrack, AudioLanguageCallback audioLanguageCallback) {

    }

    @Override
    public void dispatchSetSubtitleLanguage(String languageCode, boolean subtitlesEnabled, SubtitleAccessibilityType subtitleAccessibilityType) {

    }

    @Override
    public void dispatchShowStillWatchingView() {

    }

    /**
     * The tooltip info and the two extra arguments are discarded, as in the matching hide call.
     */
    @Override
    public void dispatchShowTooltipPopup(TooltipInfo tooltipInfo, long p1, String p2) {

    }

    @Override
    public void dispatchShowZapConfirmationView(PresentableItem presentableItem) {

    }

    @Override
    public void dispatchSkipIntroClick() {

    }

    @Override
    public void dispatchSkipIntroFocusChanged(boolean skipIntroFocusChanged) {

    }

    @Override
    public void dispatchSkipIntroLongPress(KeyEvent keyEvent) {

    }

    @Override
    public void dispatchStillWatchingViewIsVisible() {

    }

    @Override
    public void dispatchStop() {

    }

    @Override
    public void dispatchTimeTouched() {

    }

    @Override
    public void dispatchToggleDebugView() {

    }

    @Override
    public void dispatchTouch() {

    }

    @Override
    public void dispatchUserInteraction() {

    }

    @Override
    public void dispatchVideoContainerFocusChanged(boolean hasFocus) {

    }

    /**
     * The Runnable is never run, so work a caller hands over here does not happen.
     */
    @Override
    public void dispatchVideoContainerResize(VideoOutputReposition videoOutputReposition, Runnable runnable) {

    }

    @Override
    public void dispatchWillDispatch(DispatchEvent dispatchEvent) {

    }

    @Override
    public void dispatchZapConfirmationViewClosed(boolean isConfirmed) {

    }

    /**
     * Text longer than 30 characters keeps its first 27 and gains "...", giving exactly 30. A
     * 40-character description therefore becomes 30 characters, while one of 30 or fewer is
     * returned unchanged.
     */
    @Override
    public String getDescription(String description) {
        if (description != null && description.length() > 30) {
            String substring = description.substring(0, 27);
            AppUtils.requireNonNullConcat(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            description = substring.concat("...");
        }
        // Checked after the length test, which already skips null, so callers always get a string
        // and never null.
        if (description == null) {
            description = "";
        }
        return description;
    }

    /**
     * Key events passed in are dropped here.
     */
    @Override
    public void playerKeyEvent(KeyEvent keyEvent) {

    }

    @Override
    public void setNpvrButtonState(int i) {

    }

    @Override
    public void showNpvrIndicator(boolean isVisible) {

    }

}
