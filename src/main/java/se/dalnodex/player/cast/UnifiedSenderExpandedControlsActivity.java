/*
 * Hosts an NGPlayerView for the expanded cast controls and wires it to a CastPlayerViewPresenter,
 * acting as that presenter's dispatcher and cast listener. onCreate binds the view, then
 * configures and initializes the presenter. onPause detaches the dispatcher and tears the
 * presenter down, and onResume attaches and initializes it again. Most dispatch callbacks do
 * nothing here; closing finishes the activity, orientation requests change the requested screen
 * orientation, and the player layout follows the device orientation. The activity also finishes
 * itself when casting stops.
 */
package se.dalnodex.player.cast;

import se.dalnodex.player.dispatch.DispatchEvent;
import se.dalnodex.player.dispatch.Dispatcher;
import interaction.InteractionEvent;

import app.util.AppUtils;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import base.BaseActivity;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.player.nextgen.NGPlayerView;
import se.dalnodex.player.ui.AppResources;

import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;

import playback.RequestPlayOptions;
import playback.TooltipInfo;

public abstract class UnifiedSenderExpandedControlsActivity extends BaseActivity implements Dispatcher, CastPlayerViewPresenter.CastListener {
   /**
    * Created with the activity and kept for its whole life; onPause and onResume tear it down and
    * reinitialize it rather than replacing it.
    */
   private final CastPlayerViewPresenter presenter = new CastPlayerViewPresenter();
   /**
    * Null if the layout lacks the player view, and again after onDestroy.
    */
   private NGPlayerView playerView;

   private final void setOrientationOnPlayer(Configuration configuration) {
      // 1 is Configuration.ORIENTATION_PORTRAIT; any other value, including undefined, is treated
      // as landscape, so a phone turned sideways reports 2 and gets the landscape layout.
      if (configuration.orientation == 1) {
         this.presenter.getDispatcher().dispatchPortraitLayout();
      } else {
         this.presenter.getDispatcher().dispatchLandscapeLayout();
      }

   }

   public void dismissNpvrIndicator() {
   }

   public void dispatchAdClickthrough(String url) {
   }

   public void dispatchCast() {
   }

   public void dispatchClose() {
      // The close control only ends the activity; presenter cleanup follows from the lifecycle
      // callbacks.
      this.finish();
   }

   public void dispatchControllerVisibilityChanged(boolean visible) {
   }

   public void dispatchDidDispatch(DispatchEvent event) {
   }

   public void dispatchEndCreditReached() {
   }

   public void dispatchEnterScrubbingMode() {
   }

   public void dispatchEpgButtonClick() {
   }

   public void dispatchFastForward() {
   }

   public void dispatchGrabFeedback() {
   }

   public void dispatchHideTooltipPopup(TooltipInfo tooltip) {
   }

   public void dispatchInteractionEvent(InteractionEvent event) {
   }

   public void dispatchInteractionTypePresentedEvent(InteractionEvent event) {
   }

   public void dispatchLandscapeLayout() {
   }

   public void dispatchLanguage() {
   }

   public void dispatchLanguageTracksClosed() {
   }

   public void dispatchNext() {
   }

   public void dispatchOnClickTvGuideInMiniEPG() {
   }

   public void dispatchPause() {
   }

   public void dispatchPictureInPictureClick() {
   }

   public void dispatchPictureInPicturePlaybackControlsUpdated(boolean first, boolean second, boolean third, boolean fourth) {
   }

   public void dispatchPlay() {
   }

   public void dispatchPlayNextEpisode() {
   }

   public void dispatchPlayerSwitch(boolean enabled) {
   }

   public void dispatchPortraitLayout() {
   }

   public void dispatchPrevious() {
   }

   public void dispatchRecordAndWatchBackClick() {
   }

   public void dispatchRecordAndWatchClick() {
   }

   public void dispatchRecordAndWatchView(Meta meta, PlaybackSpec spec) {
   }

   public void dispatchRecordAndWatchViewVisibility(Boolean visible) {
   }

   public void dispatchRecordAndWatchZappingView(Boolean visible) {
   }

   public void dispatchRelatedAssetsAvailable(boolean available) {
   }

   public void dispatchRelatedAssetsVisibility(boolean visible) {
   }

   public void dispatchRequestOrientation(boolean landscape) {
      // In ActivityInfo 6 is sensor landscape and 1 is portrait, so a landscape request still lets
      // the sensor pick either landscape side.
      this.setRequestedOrientation(landscape ? 6 : 1);
   }

   public void dispatchRequestPlay(PlayableItem item) {
   }

   public void dispatchRequestPlay(PlayableItem item, RequestPlayOptions options) {
   }

   public void dispatchRequestVideoResize(float x, float y, float scale, long duration) {
   }

   public void dispatchResetControllerTimeout() {
   }

   public void dispatchRestartDevice() {
   }

   @Deprecated
   public void dispatchRetry(long delay) {
   }

   public void dispatchRetryPlayback() {
   }

   public void dispatchRewind() {
   }

   public void dispatchScrubEnd(long start, long end, boolean committed) {
   }

   public void dispatchScrubMove(long position) {
   }

   public void dispatchScrubStart(long position) {
   }

   public void dispatchSeekMsOffset(long offset) {
   }

   public void dispatchSeekTo(long position) {
   }

   public void dispatchSetAudioLanguage(String language, boolean persist, AudioLanguageCallback callback) {
   }

   public void dispatchSetSubtitleLanguage(String language, boolean persist, SubtitleAccessibilityType type) {
   }

   public void dispatchShowStillWatchingView() {
   }

   public void dispatchShowTooltipPopup(TooltipInfo tooltip, long duration, String text) {
   }

   public void dispatchShowZapConfirmationView(PresentableItem item) {
   }

   public void dispatchSkipIntroClick() {
   }

   public void dispatchSkipIntroFocusChanged(boolean focused) {
   }

   public void dispatchSkipIntroLongPress(KeyEvent event) {
   }

   public void dispatchStillWatchingViewIsVisible() {
   }

   public void dispatchStop() {
   }

   public void dispatchTimeTouched() {
   }

   public void dispatchToggleDebugView() {
   }

   public void dispatchTouch() {
   }

   public void dispatchUserInteraction() {
   }

   public void dispatchVideoContainerFocusChanged(boolean focused) {
   }

   public void dispatchVideoContainerResize(VideoOutputReposition reposition, Runnable callback) {
   }

   public void dispatchWillDispatch(DispatchEvent event) {
   }

   public void dispatchZapConfirmationViewClosed(boolean confirmed) {
   }

   public final NGPlayerView getPlayerView() {
      return this.playerView;
   }

   public final CastPlayerViewPresenter getPresenter() {
      return this.presenter;
   }

   public void onCastingStateChanged(boolean casting) {
      // Only the end of casting matters here; a true value is ignored.
      if (!casting) {
         this.finish();
      }

   }

   public void onConfigurationChanged(Configuration newConfig) {
      AppUtils.checkParameterNotNull(newConfig, "newConfig");
      // Calls super first, then pushes the new orientation to the player layout.
      super.onConfigurationChanged(newConfig);
      this.setOrientationOnPlayer(newConfig);
   }

   public void onConnectingEvent(boolean connecting, boolean reconnecting) {
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(AppResources.layout.activity_layout_unifiedsender_expanded_controls);
      // Looked up first so the presenter can be given to the view; a missing view only skips that
      // step.
      NGPlayerView view = (NGPlayerView)this.findViewById(AppResources.ViewIds.ng_player_view);
      this.playerView = view;
      if (view != null) {
         CastPlayerViewPresenter viewPresenter = this.presenter;
         view.setPresenter(viewPresenter);
      }

      // Flags, dispatcher, orientation and cast listener are all set before initialize at the end
      // of onCreate.
      this.presenter.featureFlags(4104);
      this.presenter.attachDispatcher(this);
      Configuration configuration = this.getResources().getConfiguration();
      AppUtils.requireNonNullConcat(configuration, "resources.configuration");
      this.setOrientationOnPlayer(configuration);
      this.presenter.setCastListener(this);
      // onResume follows onCreate in the activity lifecycle, so on first launch attachDispatcher
      // and initialize run again there.
      this.presenter.initialize();
   }

   public void onDestroy() {
      super.onDestroy();
      // Unlike onPause, this also clears the cast listener and the player view reference; detach
      // and teardown run here even though onPause has already run them.
      this.presenter.detachDispatcher(this);
      this.presenter.setCastListener(null);
      this.presenter.teardown();
      this.playerView = null;
   }

   public void onPause() {
      super.onPause();
      // Pause keeps the cast listener set, and onResume only reattaches the dispatcher and
      // reinitializes.
      this.presenter.detachDispatcher(this);
      this.presenter.teardown();
   }

   public void onResume() {
      super.onResume();
      this.presenter.attachDispatcher(this);
      this.presenter.initialize();
   }

   public void playerKeyEvent(KeyEvent event) {
   }

   public void setNpvrButtonState(int state) {
   }

   public final void setPlayerView(NGPlayerView playerView) {
      this.playerView = playerView;
   }

   public void showNpvrIndicator(boolean visible) {
   }
}
