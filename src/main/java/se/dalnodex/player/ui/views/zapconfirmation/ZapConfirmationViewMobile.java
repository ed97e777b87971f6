/*
 * Mobile zap-confirmation overlay. The constructor inflates the portrait binding into this view
 * and keeps the background image, constraint layout and change-channel button. It wires both
 * buttons to ZapMobileClickListener instances and a ViewTouchListener, then starts the view
 * hidden. Two ConstraintSet objects are prepared from the portrait and landscape layout resources,
 * and dispatchPortraitLayout or dispatchLandscapeLayout hands the matching set to the constraint
 * layout through onOrientationChange. The last visibility passed to updateVisibility is
 * remembered, so an orientation switch can pass it again. Every other dispatch callback, the key
 * event hook and the NPVR hooks have empty bodies.
 */
package se.dalnodex.player.ui.views.zapconfirmation;

import events.DispatchEvent;
import events.InteractionEvent;

import app.player.ui.ViewTouchListener;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.zap.confirmation.ZapMobileClickListener;

import playback.RequestPlayOptions;
import playback.TooltipInfo;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.ui.AppResources;
import se.dalnodex.player.ui.databinding.LayoutZapConfirmationViewMobilePortraitBinding;

import tracks.AudioLanguageCallback;
import tracks.SubtitleAccessibilityType;

/**
 * Suppresses the lint check raised when a touch listener is set on a view without performClick
 * handling, as the constructor does for the root view.
 */
@SuppressLint("ClickableViewAccessibility")
public final class ZapConfirmationViewMobile extends ZapConfirmationViewBase {

    /**
     * Set once from the binding and handed out unchanged by getBackgroundImageView for the whole
     * life of this view.
     */
    private final ImageView backgroundImageView;
    /**
     * Inner constraint layout from the binding; onOrientationChange passes it to the portrait or
     * landscape ConstraintSet.
     */
    private final ConstraintLayout baseConstraintLayout;
    private final Button changeToChannelButton;

    /**
     * Both sets are created here and prepared once in the constructor, then reused on every
     * orientation switch.
     */
    private ConstraintSet constraintSetPortrait = new ConstraintSet();
    private ConstraintSet constraintSetLandscape = new ConstraintSet();

    /**
     * Copy of the flag last passed to updateVisibility. It is false from construction until a
     * caller shows the view, and onOrientationChange reads it to repeat the current state.
     */
    private boolean isCurrentlyVisible;

    /**
     * A defStyleAttr of 0 means no theme attribute supplies default styling.
     */
    public ZapConfirmationViewMobile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZapConfirmationViewMobile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppUtils.checkParameterNotNull(context, "context");

        // attachToRoot is true, so the inflated views become children of this view, and the
        // binding exposes them as fields.
        final LayoutZapConfirmationViewMobilePortraitBinding binding =
            LayoutZapConfirmationViewMobilePortraitBinding.inflate(
                LayoutInflater.from(context), this, true);
        AppUtils.requireNonNullConcat(binding, "inflate(LayoutInflater.from(context), this, true)");

        // Each set is prepared with the same context and its own layout resource; neither is
        // touched again until an orientation callback arrives.
        constraintSetPortrait.e(context, AppResources.layout.layout_zap_confirmation_view_mobile_portrait);
        constraintSetLandscape.e(context, AppResources.layout.layout_zap_confirmation_view_mobile_landscape);

        final ImageView zapConfirmationViewBackgroundImage = binding.zapConfirmationViewBackgroundImage;
        AppUtils.requireNonNullConcat(zapConfirmationViewBackgroundImage, "binding.zapConfirmationViewBackgroundImage");
        this.backgroundImageView = zapConfirmationViewBackgroundImage;

        final ConstraintLayout zapConfirmationViewConstraintLayout = binding.zapConfirmationViewConstraintLayout;
        AppUtils.requireNonNullConcat(zapConfirmationViewConstraintLayout, "binding.zapConfirmationViewConstraintLayout");
        this.baseConstraintLayout = zapConfirmationViewConstraintLayout;

        final Button zapConfirmationViewChangeChannelButton = binding.zapConfirmationViewChangeChannelButton;
        AppUtils.requireNonNullConcat(zapConfirmationViewChangeChannelButton, "binding.zapConfirmationViewChangeChannelButton");
        // The integer passed with this view is the only difference between this listener and the
        // keep-watching one built with 1; both hold a reference to this view.
        final ZapMobileClickListener changeChannelClickListener = new ZapMobileClickListener(this, 0);
        zapConfirmationViewChangeChannelButton.setOnClickListener(changeChannelClickListener);
        this.changeToChannelButton = zapConfirmationViewChangeChannelButton;

        final ZapMobileClickListener keepWatchingClickListener = new ZapMobileClickListener(this, 1);
        binding.zapConfirmationViewKeepWatchingButton
            .setOnClickListener(keepWatchingClickListener);

        // The view has no parent yet, so getRootView returns this view itself and the listener is
        // set on it; it stays on this view after the view is attached elsewhere.
        final ViewTouchListener rootTouchListener = new ViewTouchListener(2);
        this.getRootView().setOnTouchListener(rootTouchListener);

        // Starts hidden and, through the override below, sets isCurrentlyVisible to false, so a
        // rotation before any show passes false again.
        this.updateVisibility(false);
    }

    /**
     * Static body for the keep-watching click. this$0 is the owning view, and the clicked View
     * argument is ignored.
     */
    private static final void keepWatchingButtonClick$lambda$6(ZapConfirmationViewMobile this$0, View it) {
        AppUtils.checkParameterNotNull(this$0, "this$0");
        this$0.onKeepWatchingButtonClicked();
    }

    /**
     * Returning true tells Android the listener handled the event, so this view's own onTouchEvent
     * is not called for it.
     */
    private static final boolean consumeTouch$lambda$7(View v, MotionEvent e) {
        // Consume every touch on the root view.
        return true;
    }

    /**
     * Same shape as the keep-watching body, forwarding to onChangeToChannelButtonClick instead.
     */
    private static final void changeToChannelButtonClick$lambda$8(ZapConfirmationViewMobile this$0, View it) {
        AppUtils.checkParameterNotNull(this$0, "this$0");
        this$0.onChangeToChannelButtonClick();
    }

    /**
     * The public static wrappers below forward unchanged to the private bodies above, so code
     * outside this class can reach them.
     */
    public static void keepWatchingButtonClick(ZapConfirmationViewMobile mobile, View view) {
        keepWatchingButtonClick$lambda$6(mobile, view);
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        return consumeTouch$lambda$7(view, event);
    }

    public static void changeToChannelButtonClick(ZapConfirmationViewMobile mobile, View view) {
        changeToChannelButtonClick$lambda$8(mobile, view);
    }

    /**
     * Applies the chosen set to baseConstraintLayout, then repeats updateVisibility with the
     * stored flag. For example, rotating to landscape while shown calls constraintSetLandscape.b
     * and then updateVisibility(true).
     */
    private final void onOrientationChange(boolean isPortrait) {
        if (isPortrait) {
            constraintSetPortrait.b(baseConstraintLayout);
        } else {
            constraintSetLandscape.b(baseConstraintLayout);
        }

        updateVisibility(isCurrentlyVisible);
    }

    @Override
    public void dismissNpvrIndicator() {
    }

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
    public void dispatchControllerVisibilityChanged(boolean z) {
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

    /**
     * Landscape notification; the stored visibility is passed again after the landscape set is
     * applied.
     */
    @Override
    public void dispatchLandscapeLayout() {
        onOrientationChange(false);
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
    public void dispatchPlayerSwitch(boolean z) {
    }

    /**
     * Portrait counterpart of dispatchLandscapeLayout, applying constraintSetPortrait.
     */
    @Override
    public void dispatchPortraitLayout() {
        onOrientationChange(true);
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
    public void dispatchRecordAndWatchView(Meta meta, PlaybackSpec playbackSpec) {
    }

    @Override
    public void dispatchRecordAndWatchViewVisibility(Boolean bool) {
    }

    @Override
    public void dispatchRecordAndWatchZappingView(Boolean bool) {
    }

    @Override
    public void dispatchRelatedAssetsAvailable(boolean z) {
    }

    @Override
    public void dispatchRelatedAssetsVisibility(boolean z) {
    }

    @Override
    public void dispatchRequestOrientation(boolean z) {
    }

    @Override
    public void dispatchRequestPlay(PlayableItem playableItem, RequestPlayOptions requestPlayOptions) {
    }

    @Override
    public void dispatchRequestPlay(PlayableItem playableItem) {
    }

    @Override
    public void dispatchRequestVideoResize(float f, float f2, float f3, long j) {
    }

    @Override
    public void dispatchResetControllerTimeout() {
    }

    @Override
    public void dispatchRestartDevice() {
    }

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

    @Override
    public void dispatchScrubEnd(long j, long j2, boolean z) {
    }

    @Override
    public void dispatchScrubMove(long j) {
    }

    @Override
    public void dispatchScrubStart(long j) {
    }

    @Override
    public void dispatchSeekMsOffset(long j) {
    }

    @Override
    public void dispatchSeekTo(long j) {
    }

    @Override
    public void dispatchSetAudioLanguage(String str, boolean z, AudioLanguageCallback audioLanguageCallback) {
    }

    @Override
    public void dispatchSetSubtitleLanguage(String str, boolean z, SubtitleAccessibilityType subtitleAccessibilityType) {
    }

    @Override
    public void dispatchShowStillWatchingView() {
    }

    @Override
    public void dispatchShowTooltipPopup(TooltipInfo tooltipInfo, long j, String str) {
    }

    @Override
    public void dispatchSkipIntroClick() {
    }

    @Override
    public void dispatchSkipIntroFocusChanged(boolean z) {
    }

    @Override
    public void dispatchSkipIntroLongPress(KeyEvent keyEvent) {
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
    public void dispatchVideoContainerFocusChanged(boolean z) {
    }

    @Override
    public void dispatchVideoContainerResize(VideoOutputReposition videoOutputReposition, Runnable runnable) {
    }

    @Override
    public void dispatchWillDispatch(DispatchEvent dispatchEvent) {
    }

    @Override
    public void dispatchZapConfirmationViewClosed(boolean z) {
    }

    /**
     * The field is final and assigned in the constructor, so every call returns the same
     * ImageView.
     */
    @Override
    public ImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    @Override
    public void playerKeyEvent(KeyEvent keyEvent) {
    }

    @Override
    public void setNpvrButtonState(int i) {
    }

    @Override
    public void showNpvrIndicator(boolean z) {
    }

    /**
     * The parameter shadows the field, hence the explicit this. The base class runs first and the
     * flag is stored afterwards, so the field holds the last value passed in, including the false
     * from the constructor.
     */
    @Override
    public void updateVisibility(boolean isCurrentlyVisible) {
        super.updateVisibility(isCurrentlyVisible);
        this.isCurrentlyVisible = isCurrentlyVisible;
    }
}
