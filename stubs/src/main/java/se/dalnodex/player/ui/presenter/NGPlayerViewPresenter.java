// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.ui.presenter;

import android.view.KeyEvent;
import android.view.SurfaceView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.Player;


import interaction.InteractionEvent;
import playback.TooltipInfo;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.PlayerMediaItem;
import se.dalnodex.common.npvr.NpvrControl;
import se.dalnodex.common.providers.ImageScale;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.RequestInfo;
import se.dalnodex.common.providers.RequestReason;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.dispatch.Dispatcher;
import se.dalnodex.player.logic.PresenterCallback;
import se.dalnodex.player.logic.PresenterProperties;
import se.dalnodex.player.ui.components.ImageLoader;

/**
 * Presenter between the player view and the player. UI events go through {@link #getDispatcher()},
 * which updates the model and passes each event on to every attached dispatcher. The online player
 * (TVMPlayer) attaches its content player; the offline stand-in player attaches its ExoPlayer. Once the
 * content player is ready with an asset, the online player's media view model is asked for its metadata, which
 * goes to the views (onMediaMetadata).
 */
public final class NGPlayerViewPresenter implements PlayerViewContract.Presenter, PresenterCallback {
    private final PresenterModel model;
    private final MediaViewModel mediaViewModel;
    private final CopyOnWriteArraySet<Dispatcher> dispatchers = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<PlayerViewContract.View> views = new CopyOnWriteArraySet<>();
    private Runnable modelListener;
    private Player player;
    private ContentPlayer contentPlayer;
    private boolean playNextContentAvailable;
    private boolean stillWatchingLimitReached;
    private se.dalnodex.common.VideoOutputReposition videoOutputReposition;
    private AssetConfig metadataAsset;

    private final Dispatcher dispatcher = new Dispatcher() {
        @Override public void dispatchGrabFeedback() {
            for (Dispatcher d : dispatchers) d.dispatchGrabFeedback();
        }

        @Override public void dispatchRequestOrientation(boolean isLandscape) {
            model.landscapeRequested = isLandscape;
            for (Dispatcher d : dispatchers) d.dispatchRequestOrientation(isLandscape);
        }

        @Override public void dispatchPortraitLayout() {
            model.landscape = false;
            changed();
            for (Dispatcher d : dispatchers) d.dispatchPortraitLayout();
        }

        @Override public void dispatchLandscapeLayout() {
            model.landscape = true;
            changed();
            for (Dispatcher d : dispatchers) d.dispatchLandscapeLayout();
        }

        /** A touch or key on the player shows its controls. */
        @Override public void dispatchUserInteraction() {
            maybeShowController(false);
            for (Dispatcher d : dispatchers) d.dispatchUserInteraction();
        }

        @Override public void dispatchRequestPlay(PlayableItem item) {
            for (Dispatcher d : dispatchers) d.dispatchRequestPlay(item);
        }

        @Override public void dispatchCast() {
            for (Dispatcher d : dispatchers) d.dispatchCast();
        }

        @Override public void dispatchClose() {
            for (Dispatcher d : dispatchers) d.dispatchClose();
        }

        @Override public void dispatchRetryPlayback() {
            for (Dispatcher d : dispatchers) d.dispatchRetryPlayback();
        }

        /** The play control: the content player (or the offline ExoPlayer) plays; a stopped one plays its asset again. */
        @Override public void dispatchPlay() {
            AssetConfig asset = getPlayerConfig() != null ? getPlayerConfig().assetConfig : null;
            if (contentPlayer != null && contentPlayer.getPlaybackState() == Player.STATE_IDLE && asset != null) {
                contentPlayer.playContentFromCurrentConfiguration(asset);
            } else {
                setPlayWhenReady(true);
            }
            for (Dispatcher d : dispatchers) d.dispatchPlay();
        }

        /** An overlay stops the content (the still-watching prompt, while it asks). */
        @Override public void dispatchStop() {
            if (contentPlayer != null) contentPlayer.stop();
            for (Dispatcher d : dispatchers) d.dispatchStop();
        }

        @Override public void dispatchShowStillWatchingView() {
            for (Dispatcher d : dispatchers) d.dispatchShowStillWatchingView();
        }

        @Override public void dispatchStillWatchingViewIsVisible() {
            for (Dispatcher d : dispatchers) d.dispatchStillWatchingViewIsVisible();
        }

        @Override public void dispatchPlayNextEpisode() {
            for (Dispatcher d : dispatchers) d.dispatchPlayNextEpisode();
        }

        @Override public void dispatchShowTooltipPopup(TooltipInfo tooltip, long duration, String text) {
            for (Dispatcher d : dispatchers) d.dispatchShowTooltipPopup(tooltip, duration, text);
        }

        @Override public void dispatchHideTooltipPopup(TooltipInfo tooltip) {
            for (Dispatcher d : dispatchers) d.dispatchHideTooltipPopup(tooltip);
        }

        @Override public void dispatchInteractionEvent(InteractionEvent event) {
            for (Dispatcher d : dispatchers) d.dispatchInteractionEvent(event);
        }

        @Override public void dispatchInteractionTypePresentedEvent(InteractionEvent event) {
            for (Dispatcher d : dispatchers) d.dispatchInteractionTypePresentedEvent(event);
        }

        /** The pause control: the content player (or the offline ExoPlayer) pauses. */
        @Override public void dispatchPause() {
            setPlayWhenReady(false);
            for (Dispatcher d : dispatchers) d.dispatchPause();
        }
    };

    /** Tells the views the content player's state, as it changes (the content player reports both at once). */
    private final Player.Listener stateListener = new Player.Listener() {
        @SuppressWarnings("deprecation")
        @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            notifyPlayState();
        }
    };

    /**
     * Once the content player is ready with an asset, its media view model is asked for the asset's metadata
     * (once per asset).
     */
    private void requestMetadataOnce() {
        PlayerConfiguration configuration = getPlayerConfig();
        AssetConfig asset = configuration != null ? configuration.assetConfig : null;
        if (mediaViewModel == null || asset == null || asset == metadataAsset || asset.playableItem == null
                || contentPlayer.getPlaybackState() != Player.STATE_READY) return;
        metadataAsset = asset;
        mediaViewModel.requestMetadata(RequestReason.METADATA, asset.playableItem, new RequestInfo(System.currentTimeMillis()));
    }

    private void setPlayWhenReady(boolean playWhenReady) {
        if (contentPlayer != null) contentPlayer.setPlayWhenReady(playWhenReady);
        else if (player != null) player.setPlayWhenReady(playWhenReady);
        model.playing = playWhenReady;
        changed();
    }

    private void notifyPlayState() {
        if (contentPlayer == null) return;
        requestMetadataOnce();
        for (PlayerViewContract.View view : views) {
            view.onPlayStateChanged(contentPlayer.getPlaybackState(), contentPlayer.getPlayWhenReady(), contentPlayer.isPlayingAd());
        }
    }

    /** uiDispatcher is attached from the start; others come and go with attachDispatcher. */
    public NGPlayerViewPresenter(PresenterModel model, Dispatcher uiDispatcher) {
        this(model, null, uiDispatcher);
    }

    /** The online player's presenter: the media view model tells it about the media and the video area. */
    public NGPlayerViewPresenter(MediaViewModel mediaViewModel, Dispatcher uiDispatcher) {
        this(new PresenterModel(), mediaViewModel, uiDispatcher);
    }

    private NGPlayerViewPresenter(PresenterModel model, MediaViewModel mediaViewModel, Dispatcher uiDispatcher) {
        this.model = model;
        this.mediaViewModel = mediaViewModel;
        if (uiDispatcher != null) dispatchers.add(uiDispatcher);
        if (mediaViewModel != null) {
            // The metadata the media view model answers goes to the views.
            mediaViewModel.getPresentableItem().observeForever(item -> {
                for (PlayerViewContract.View view : views) view.onMediaMetadata(item);
            });
            // The host's reposition requests are applied and answered (created on the main thread, with the view model).
            mediaViewModel.resizeVideoContainer.observeForever(reposition -> {
                if (reposition == null) return;
                applyVideoOutputReposition(this, mediaViewModel, reposition);
                mediaViewModel.resizeVideoContainerDone.setValue(true);
            });
        }
    }

    public PresenterModel getModel() { return model; }

    /** The ExoPlayer whose video and progress the view shows (the offline player). */
    public void attachPlayer(Player player) { this.player = player; }

    public Player getExoPlayer() { return player; }

    /** The online player's content player: the views follow its play state. */
    @Override public void attachPlayer(ContentPlayer player) {
        if (player == contentPlayer) return;
        if (contentPlayer != null) contentPlayer.removeListener(stateListener);
        this.contentPlayer = player;
        if (player != null) player.addListener(stateListener);
    }

    @Override public ContentPlayer getPlayer() { return contentPlayer; }

    @Override public PlayerConfiguration getPlayerConfig() {
        return contentPlayer != null ? contentPlayer.getPlayerConfiguration() : null;
    }

    @Override public Dispatcher getDispatcher() { return dispatcher; }

    @Override public void attachDispatcher(Dispatcher d) { dispatchers.add(d); }

    @Override public void detachDispatcher(Dispatcher d) { dispatchers.remove(d); }

    @Override public void attach(PlayerViewContract.View view) {
        views.add(view);
        requestState(view);
    }

    @Override public void detach(PlayerViewContract.View view) { views.remove(view); }

    /** The content player renders to the view's surfaces. */
    @Override public void attachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {
        if (contentPlayer == null) return;
        contentPlayer.setVideoSurfaceView(videoSurfaceView);
        if (subtitleSurfaceView != null) contentPlayer.setSubtitleSurfaceView(subtitleSurfaceView);
    }

    @Override public void detachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {
        if (contentPlayer == null) return;
        contentPlayer.clearVideoSurfaceView(videoSurfaceView);
        if (subtitleSurfaceView != null) contentPlayer.clearSubtitleSurfaceView(subtitleSurfaceView);
    }

    /** Enables the UI features in the bit set (e.g. seek buttons, language tracks, full screen). */
    @Override public void featureFlags(int flags) {
        model.featureFlags = flags;
        for (PlayerViewContract.View view : views) view.onFeatureFlags(flags);
        changed();
    }

    @Override public int getFeatureFlags() { return model.featureFlags; }

    /** No network-recording control: the stand-in views show no record-and-watch button. */
    @Override public NpvrControl buildNpvrControl() { return null; }

    /** Image URLs are used as given. */
    @Override public String formatImageUrl(ImageScale scale, String url) { return url; }

    @Override public String formatTime(long timeSinceEpoch, String pattern) {
        return new SimpleDateFormat(pattern != null ? pattern : "HH:mm", Locale.getDefault()).format(new Date(timeSinceEpoch));
    }

    /** The media of the content player's current asset (its playback spec's id), or null when none plays. */
    @Override public PlayerMediaItem getCurrentPlayerMediaItem() {
        PlayerConfiguration configuration = getPlayerConfig();
        AssetConfig asset = configuration != null ? configuration.assetConfig : null;
        if (asset == null || !(asset.playableItem instanceof PlaybackSpec)) return null;
        return new PlayerMediaItem(((PlaybackSpec) asset.playableItem).getVideoId(), null, null, null, null, null, null);
    }

    @Override public long getDuration() {
        return contentPlayer != null ? contentPlayer.getDuration() : model.duration;
    }

    @Override public long getPosition() {
        return contentPlayer != null ? contentPlayer.getCurrentPosition() : model.position;
    }

    /** The stand-in views load no images. */
    @Override public ImageLoader getImageLoader() { return null; }

    @Override public MediaViewModel getMediaViewModel() { return mediaViewModel; }

    /** Back while in a user-requested landscape first returns to portrait; then it is not consumed. */
    @Override public boolean handleOnBackPressed() {
        if (model.landscape && model.landscapeRequested) {
            dispatcher.dispatchRequestOrientation(false);
            return true;
        }
        return false;
    }

    @Override public boolean onKeyEvent(android.view.View view, KeyEvent event) {
        dispatcher.dispatchUserInteraction();
        return false;
    }

    @Override public boolean isPlayNextContentAvailable() { return playNextContentAvailable; }

    @Override public void setPlayNextContentAvailable(boolean available) { playNextContentAvailable = available; }

    @Override public boolean isStillWatchingTimeLimitReached() { return stillWatchingLimitReached; }

    @Override public void setIsStillWatchingLimitReached(boolean reached) { stillWatchingLimitReached = reached; }

    @Override public boolean isZapConfirmationNeededWhenChangingChannel() { return false; }

    @Override public void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        if (inPictureInPictureMode) maybeHideController(PresenterProperties.TIMEOUT.DIRECT);
    }

    @Override public void onPictureInPictureSupportUpdated(boolean supported) {}

    @Override public void requestState(PlayerViewContract.View targetView) {
        targetView.onFeatureFlags(model.featureFlags);
        if (mediaViewModel != null && mediaViewModel.getPresentableItem().getValue() != null) {
            targetView.onMediaMetadata(mediaViewModel.getPresentableItem().getValue());
        }
        if (contentPlayer != null) {
            targetView.onPlayStateChanged(contentPlayer.getPlaybackState(), contentPlayer.getPlayWhenReady(), contentPlayer.isPlayingAd());
        }
    }

    @Override public void maybeShowController(boolean keepVisible) {
        for (PlayerViewContract.View view : views) view.showController();
    }

    @Override public void maybeHideController(PresenterProperties.TIMEOUT timeout) {
        for (PlayerViewContract.View view : views) view.hideController(timeout != PresenterProperties.TIMEOUT.DIRECT);
    }

    public void setModelListener(Runnable listener) { this.modelListener = listener; }

    /** Called by the player with its progress. */
    public void updateProgress(long position, long duration, boolean playing) {
        model.position = position;
        model.duration = duration;
        model.playing = playing;
        changed();
    }

    /** Applies an overlay's reposition of the video output (observed from the media view model) and redraws. */
    public static void applyVideoOutputReposition(NGPlayerViewPresenter presenter,
            se.dalnodex.common.providers.MediaViewModel mediaViewModel, se.dalnodex.common.VideoOutputReposition reposition) {
        presenter.videoOutputReposition = reposition;
        presenter.changed();
    }

    private void changed() {
        if (modelListener != null) modelListener.run();
    }
}
