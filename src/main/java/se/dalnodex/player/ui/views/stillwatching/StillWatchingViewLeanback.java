/*
 * Shows the still-watching prompt with an exit button and a keep-watching button, inflating its
 * layout into itself when constructed. Each button gets its own StillWatchingLeanbackClickHandler,
 * and the static onCloseClick and onKeepWatchingClick entry points lead to the base class's
 * onCloseButtonClick and onKeepWatchingButtonClick. When the view becomes visible, it moves focus
 * to the keep-watching button so key navigation starts there. The base class gets the tooltip text
 * and the background image through the two getters. Every player dispatch callback here has an
 * empty body.
 */
package se.dalnodex.player.ui.views.stillwatching;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import events.DispatchEvent;
import events.InteractionEvent;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.player.model.LeanbackButtonScaleOnFocusListener;
import se.dalnodex.player.ui.AppResources;
import se.dalnodex.player.ui.databinding.LayoutStillWatchingLeanbackBinding;

import tracks.AudioLanguageCallback;
import tracks.SubtitleAccessibilityType;

import playback.RequestPlayOptions;
import playback.TooltipInfo;

public final class StillWatchingViewLeanback extends StillWatchingViewBase {

    /**
     * Assigned once from the binding and handed out by getBackgroundImageView; it is never
     * replaced after construction.
     */
    private final ImageView backgroundImageView;

    /**
     * Kept as a field, unlike the exit button, because onVisibilityAggregated needs it later to
     * take focus.
     */
    private final Button keepWatchingButton;

    /**
     * Resolved from the STILL_WATCHING_USER_ACTIVITY_BUTTON resource once, in the constructor, and
     * returned unchanged by getLinearWarningTooltipPopupMessage, so later resource changes are not
     * picked up.
     */
    private final String linearWarningTooltipPopupMessage;

    /**
     * Builds the view in a fixed order: resolve the tooltip text, inflate the layout attached to
     * this view, pull out and null-check the views kept as fields, wire both buttons, then set the
     * not-visible state. keepWatchingButton must be assigned before the listener lines, because
     * they read it from the field.
     */
    public StillWatchingViewLeanback(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.linearWarningTooltipPopupMessage = getResources().getString(AppResources.string.STILL_WATCHING_USER_ACTIVITY_BUTTON);
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // the binding's views live inside it.
        LayoutStillWatchingLeanbackBinding binding = LayoutStillWatchingLeanbackBinding.inflate(LayoutInflater.from(context), this, true);
        ImageView stillWatchingViewBackgroundImage = binding.stillWatchingViewBackgroundImage;
        // Throws NullPointerException naming the binding field if the layout lacks that view, so
        // construction fails at once instead of on later use.
        Objects.requireNonNull(stillWatchingViewBackgroundImage, "binding.stillWatchingViewBackgroundImage");
        this.backgroundImageView = stillWatchingViewBackgroundImage;
        Button stillWatchingViewKeepWatchingButton = binding.stillWatchingViewKeepWatchingButton;
        Objects.requireNonNull(stillWatchingViewKeepWatchingButton, "binding.stillWatchingViewKeepWatchingButton");
        this.keepWatchingButton = stillWatchingViewKeepWatchingButton;
        // One focus listener instance is shared by both buttons.
        LeanbackButtonScaleOnFocusListener focusListener = new LeanbackButtonScaleOnFocusListener();
        // The exit and keep-watching buttons each get a separate handler, told apart by the
        // integer passed along with this view.
        binding.stillWatchingViewExitButton.setOnClickListener(new StillWatchingLeanbackClickHandler(this, 0));
        binding.stillWatchingViewExitButton.setOnFocusChangeListener(focusListener);
        this.keepWatchingButton.setOnClickListener(new StillWatchingLeanbackClickHandler(this, 1));
        this.keepWatchingButton.setOnFocusChangeListener(focusListener);
        // Starts in the not-visible state; once the view is shown, onVisibilityAggregated gives
        // the keep-watching button focus.
        updateVisibility(false);
    }

    /**
     * Static entry point that takes the view explicitly; it forwards to the private handler, which
     * null-checks the view and then calls the base class's keep-watching click method.
     */
    public static void onKeepWatchingClick(StillWatchingViewLeanback leanback, View view) {
        handleKeepWatchingClick(leanback, view);
    }

    /**
     * Same pattern for the exit button, ending in the base class's onCloseButtonClick.
     */
    public static void onCloseClick(StillWatchingViewLeanback leanback, View view) {
        handleCloseClick(leanback, view);
    }

    private static final void handleKeepWatchingClick(StillWatchingViewLeanback this$0, View it) {
        // Throws NullPointerException with the message this$0 when no view is passed, before any
        // base-class call is made.
        Objects.requireNonNull(this$0, "this$0");
        this$0.onKeepWatchingButtonClick();
    }

    private static final void handleCloseClick(StillWatchingViewLeanback this$0, View it) {
        Objects.requireNonNull(this$0, "this$0");
        this$0.onCloseButtonClick();
    }

    @Override
    public String getLinearWarningTooltipPopupMessage() {
        return this.linearWarningTooltipPopupMessage;
    }

    @Override
    public ImageView getBackgroundImageView() {
        return this.backgroundImageView;
    }

    /**
     * Passes 0 as defStyleAttr, meaning no default style attribute. The context null check can
     * only run after this(...) has finished, because Java requires the delegating call to come
     * first.
     */
    public StillWatchingViewLeanback(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Objects.requireNonNull(context, "context");
    }

    /**
     * Key events from the player are ignored here; a focused Button still reacts to select keys
     * through normal click handling, which reaches the click handlers set in the constructor.
     */
    @Override
    public void playerKeyEvent(@NonNull KeyEvent keyEvent) {
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        // super runs first, so View's own aggregated-visibility handling is kept.
        super.onVisibilityAggregated(isVisible);
        // Focus is only changed on becoming visible; hiding the view leaves focus untouched.
        if (isVisible) {
            this.keepWatchingButton.requestFocus();
        }
    }

    /**
     * From here to the end, each player dispatch callback has an empty body, so this view acts on
     * none of these events.
     */
    @Override
    public void dispatchPlay() {
    }

    @Override
    public void dispatchStop() {
    }

    @Override
    public void dispatchTouch() {
    }

    @Override
    public void dispatchPortraitLayout() {
    }

    @Override
    public void dispatchLandscapeLayout() {
    }

    @Override
    public void dispatchPlayNextEpisode() {
    }

    @Override
    public void dispatchLanguage() {
    }

    @Override
    public void dispatchRetryPlayback() {
    }

    /**
     * All four resize arguments are ignored.
     */
    @Override
    public void dispatchRequestVideoResize(float w, float h, float vw, long ms) {
    }

    @Override
    public void dispatchResetControllerTimeout() {
    }

    @Override
    public void dispatchControllerVisibilityChanged(boolean isVisible) {
    }

    @Override
    public void dispatchSeekTo(long ms) {
    }

    @Override
    public void dispatchSeekMsOffset(long offsetMs) {
    }

    @Override
    public void dispatchSetAudioLanguage(@NonNull String lang, boolean persist, @Nullable AudioLanguageCallback callback) {
    }

    @Override
    public void dispatchSetSubtitleLanguage(@NonNull String lang, boolean persist, @NonNull SubtitleAccessibilityType accessibility) {
    }

    @Override
    public void dispatchSkipIntroClick() {
    }

    @Override
    public void dispatchSkipIntroLongPress(@NonNull KeyEvent keyEvent) {
    }

    @Override
    public void dispatchSkipIntroFocusChanged(boolean isFocused) {
    }

    @Override
    public void dispatchNext() {
    }

    @Override
    public void dispatchPrevious() {
    }

    @Override
    public void dispatchToggleDebugView() {
    }

    @Override
    public void dispatchGrabFeedback() {
    }

    @Override
    public void dispatchClose() {
    }

    @Override
    public void dispatchCast() {
    }

    @Override
    public void dispatchFastForward() {
    }

    @Override
    public void dispatchRewind() {
    }

    @Override
    public void dispatchRestartDevice() {
    }

    @Override
    public void dispatchScrubStart(long w) {
    }

    @Override
    public void dispatchScrubEnd(long w, long durationInMs, boolean isScrubbing) {
    }

    @Override
    public void dispatchScrubMove(long w) {
    }

    @Override
    public void dispatchEnterScrubbingMode() {
    }

    @Override
    public void dispatchTimeTouched() {
    }

    @Override
    public void dispatchPlayerSwitch(boolean isExoPlayerAvailable) {
    }

    @Override
    public void dispatchDidDispatch(@NonNull DispatchEvent dispatchEvent) {
    }

    @Override
    public void dispatchWillDispatch(@NonNull DispatchEvent dispatchEvent) {
    }

    @Override
    public void dispatchInteractionEvent(@NonNull InteractionEvent event) {
    }

    @Override
    public void dispatchEpgButtonClick() {
    }

    @Override
    public void dispatchRecordAndWatchView(@NonNull Meta thumbnailMeta, @NonNull PlaybackSpec playbackSpec) {
    }

    @Override
    public void dispatchRecordAndWatchViewVisibility(@Nullable Boolean show) {
    }

    @Override
    public void dispatchRecordAndWatchZappingView(@Nullable Boolean show) {
    }

    @Override
    public void dispatchPictureInPicturePlaybackControlsUpdated(boolean isSeekbarVisible, boolean isControllerVisible, boolean isRecordAndWatchPopupVisible, boolean isPlaying) {
    }

    @Override
    public void dispatchPictureInPictureClick() {
    }

    @Override
    public void showNpvrIndicator(boolean showAsPlayButton) {
    }

    @Override
    public void dispatchRequestOrientation(boolean isPortrait) {
    }

    @Override
    public void setNpvrButtonState(int indicatorButtonState) {
    }

    @Override
    public void dispatchRecordAndWatchBackClick() {
    }

    @Override
    public void dispatchRecordAndWatchClick() {
    }

    @Override
    public void dispatchRelatedAssetsAvailable(boolean relatedAssetsAvailable) {
    }

    @Override
    public void dispatchInteractionTypePresentedEvent(@NonNull InteractionEvent event) {
    }

    @Override
    public void dismissNpvrIndicator() {
    }

    @Override
    public void dispatchAdClickthrough(@NonNull String adClickthroughUrl) {
    }

    @Override
    public void dispatchRelatedAssetsVisibility(boolean show) {
    }

    @Override
    public void dispatchShowZapConfirmationView(@NonNull PresentableItem presentableItem) {
    }

    @Override
    public void dispatchZapConfirmationViewClosed(boolean fromUser) {
    }

    @Override
    public void dispatchLanguageTracksClosed() {
    }

    @Override
    public void dispatchRequestPlay(@NonNull PlayableItem playable, @NonNull RequestPlayOptions options) {
    }

    @Override
    public void dispatchRequestPlay(@NonNull PlayableItem playable) {
    }

    @Override
    public void dispatchEndCreditReached() {
    }

    @Override
    public void dispatchOnClickTvGuideInMiniEPG() {
    }

    /**
     * Empty override of the deprecated retry callback.
     */
    @Deprecated
    @Override
    public void dispatchRetry(long seekToMs) {
    }

    @Override
    public void dispatchVideoContainerFocusChanged(boolean hasFocus) {
    }

    @Override
    public void dispatchVideoContainerResize(@NonNull VideoOutputReposition videoOutputReposition, @NonNull Runnable action) {
    }

    @Override
    public void dispatchShowTooltipPopup(@NonNull TooltipInfo tooltipInfo, long durationInMillis, @NonNull String aboveAccessibilityViewId) {
    }

    @Override
    public void dispatchHideTooltipPopup(@NonNull TooltipInfo tooltipInfo) {
    }

    /**
     * Empty here; the focus move on showing happens in onVisibilityAggregated.
     */
    @Override
    public void dispatchStillWatchingViewIsVisible() {
    }
}
