/*
 * Shows the still-watching prompt on a touch layout with close and keep-watching buttons, and
 * swaps between portrait and landscape constraint sets when the player dispatches a layout change.
 * Orientation changes go through onOrientationChange. It reapplies the last visibility recorded by
 * the updateVisibility override and restarts the inactivity timer when the prompt is hidden. The
 * still-watching timer is reported disabled while the cast manager is connecting or connected, and
 * a cast dispatch also restarts the inactivity timer. Apart from the two layout callbacks and
 * dispatchCast, the player dispatch callbacks have empty bodies.
 */
package se.dalnodex.player.ui.views.stillwatching;

import app.player.ui.ViewTouchListenerStillWatching;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Objects;

import app.streaming.types.ConnectionState;

import casting.CastManagerHolder;

import cast.CastManager;

import se.dalnodex.player.dispatch.DispatchEvent;
import interaction.InteractionEvent;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.player.ui.AppResources;
import se.dalnodex.player.ui.databinding.LayoutStillWatchingMobilePortraitBinding;

import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;

import playback.RequestPlayOptions;
import playback.TooltipInfo;

/**
 * The lint suppression covers the touch listener set on the root view without a matching
 * performClick call.
 */
@SuppressLint({"ClickableViewAccessibility"})
public final class StillWatchingViewMobile extends StillWatchingViewBase {

    // Target of both constraint sets; applyTo repositions its children to match whichever set is
    // applied.
    private final ConstraintLayout baseConstraintLayout;

    // Cloned from the portrait layout resource in the constructor and applied when
    // dispatchPortraitLayout arrives.
    private ConstraintSet constraintSetPortrait;

    // Cloned from the landscape layout resource in the constructor and applied when
    // dispatchLandscapeLayout arrives.
    private ConstraintSet constraintSetLandscape;

    private final ImageView backgroundImageView;

    private final String linearWarningTooltipPopupMessage;

    // Mirrors the last value passed to updateVisibility, so onOrientationChange can restore it
    // after applying a constraint set; it is false until the first call.
    private boolean isCurrentlyVisible;

    // Inflates the portrait layout into this view, then reads constraints from both the portrait
    // and the landscape layout resources, so a rotation only needs to swap sets. Views are
    // null-checked before the click and touch listeners are set, and the view ends in the
    // not-visible state.
    public StillWatchingViewMobile(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.constraintSetPortrait = new ConstraintSet();
        this.constraintSetLandscape = new ConstraintSet();
        LayoutStillWatchingMobilePortraitBinding binding = LayoutStillWatchingMobilePortraitBinding.inflate(LayoutInflater.from(context), this, true);
        this.linearWarningTooltipPopupMessage = getResources().getString(AppResources.string.STILL_WATCHING_USER_ACTIVITY_TAP_SCREEN);
        // clone(context, layoutId) inflates the layout resource only to copy its constraints;
        // those inflated views are not added to this view.
        this.constraintSetPortrait.clone(context, AppResources.layout.layout_still_watching_mobile_portrait);
        this.constraintSetLandscape.clone(context, AppResources.layout.layout_still_watching_mobile_landscape);
        ConstraintLayout stillWatchingViewConstraintLayout = binding.stillWatchingViewConstraintLayout;
        Objects.requireNonNull(stillWatchingViewConstraintLayout, "binding.stillWatchingViewConstraintLayout");
        this.baseConstraintLayout = stillWatchingViewConstraintLayout;
        ImageView stillWatchingViewBackgroundImage = binding.stillWatchingViewBackgroundImage;
        Objects.requireNonNull(stillWatchingViewBackgroundImage, "binding.stillWatchingViewBackgroundImage");
        this.backgroundImageView = stillWatchingViewBackgroundImage;
        // Each button gets its own handler, told apart by the integer passed along with this view.
        binding.stillWatchingViewCloseButton.setOnClickListener(new StillWatchingMobileClickHandler(this, 0));
        binding.stillWatchingViewKeepWatchingButton.setOnClickListener(new StillWatchingMobileClickHandler(this, 1));
        // During construction the view has no parent yet, so getRootView returns this view itself
        // and the listener is set on it.
        getRootView().setOnTouchListener(new ViewTouchListenerStillWatching(1));
        // Also sets isCurrentlyVisible to false, through the override below.
        updateVisibility(false);
    }


    private static final void handleCloseClick(StillWatchingViewMobile this$0, View it) {
        // Throws NullPointerException with the message this$0 if no view is passed.
        Objects.requireNonNull(this$0, "this$0");
        this$0.onCloseButtonClick();
    }

    private static final void handleKeepWatchingClick(StillWatchingViewMobile this$0, View it) {
        Objects.requireNonNull(this$0, "this$0");
        this$0.onKeepWatchingButtonClick();
    }

    // Consumes every touch on the root view
    private static final boolean handleRootTouch(View view, MotionEvent event) {

        return true;
    }

    @Override
    public String getLinearWarningTooltipPopupMessage() {
        return this.linearWarningTooltipPopupMessage;
    }

    @Override
    public ImageView getBackgroundImageView() {
        return this.backgroundImageView;
    }

    // Passes 0 as defStyleAttr, meaning no default style attribute; the context null check runs
    // only after this(...) has finished.
    public StillWatchingViewMobile(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Objects.requireNonNull(context, "context");
    }

    // Example: rotating to landscape while the prompt is shown applies the landscape set, calls
    // updateVisibility(true) and leaves the timer alone. Rotating while the prompt is hidden calls
    // updateVisibility(false) and also resetInactivityTimer.
    private final void onOrientationChange(boolean isPortrait) {
        if (isPortrait) {
            this.constraintSetPortrait.applyTo(this.baseConstraintLayout);
        } else {
            this.constraintSetLandscape.applyTo(this.baseConstraintLayout);
        }
        // Needed after applyTo, because a ConstraintSet also carries each child's visibility,
        // which can overwrite what updateVisibility had set.
        updateVisibility(this.isCurrentlyVisible);
        // Only the hidden state restarts the countdown; a visible prompt is not reset here.
        if (!this.isCurrentlyVisible) {
            resetInactivityTimer();
        }
    }

    @Override
    public void updateVisibility(boolean isVisible) {
        // super runs first, then the value is stored so onOrientationChange can replay it.
        super.updateVisibility(isVisible);
        this.isCurrentlyVisible = isVisible;
    }

    // Example: base true with state Connected gives false; base true with a null manager, or with
    // any other state, gives true; base false gives false without reading the manager.
    @Override
    public boolean isStillWatchingTimerEnabled() {
        // The timer stays off while a session is connecting or connected
        if (super.isStillWatchingTimerEnabled()) {
            CastManager sessionEngine = CastManagerHolder.manager;
            CastManager getInstance = CastManagerHolder.manager;
            // With no manager set, the connection state is not checked at all, and the result
            // follows the base class alone.
            if (getInstance != null) {
                ConnectionState state = getInstance.getConnectionState();
                if (state == ConnectionState.Connecting || state == ConnectionState.Connected) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Static form of the root-touch handler; it takes the view and event explicitly and returns
    // the private handler's result.
    public static boolean onRootTouch(View view, MotionEvent motionEvent){
        return handleRootTouch(view, motionEvent);
    }

    // Static entry point that takes the view explicitly and forwards to the private handler, which
    // calls the base class's keep-watching click method.
    public static void onKeepWatchingClick(StillWatchingViewMobile stillWatchingViewMobile, View view){
        handleKeepWatchingClick(stillWatchingViewMobile, view);
    }

    // Same pattern for the close button, ending in the base class's onCloseButtonClick.
    public static void onCloseClick(StillWatchingViewMobile stillWatchingViewMobile, View view){
        handleCloseClick(stillWatchingViewMobile, view);
    }

    // Key events from the player are ignored on this layout.
    @Override
    public void playerKeyEvent(@NonNull KeyEvent keyEvent) {
    }

    // Player dispatch callbacks from here on are no-ops, except the two layout callbacks and
    // dispatchCast.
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
        // Portrait and landscape dispatches both go through onOrientationChange, so both get the
        // same visibility and timer handling.
        onOrientationChange(true);
    }

    @Override
    public void dispatchLandscapeLayout() {
        onOrientationChange(false);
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

    // Resize arguments are ignored.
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
        // Besides the layout callbacks, this is the only dispatch here that touches the timer;
        // isStillWatchingTimerEnabled separately reports the timer off while the connection is
        // connecting or connected.
        resetInactivityTimer();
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
    // Empty override of the deprecated retry callback.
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

    // Empty; visibility here is tracked through the updateVisibility override.
    @Override
    public void dispatchStillWatchingViewIsVisible() {
    }
}
