package se.dalnodex.player.ui.presenter;

import android.view.KeyEvent;
import android.view.SurfaceView;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.PlayerMediaItem;
import se.dalnodex.common.npvr.NpvrControl;
import se.dalnodex.common.providers.ImageScale;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.dispatch.Dispatcher;
import se.dalnodex.player.ui.components.ImageLoader;

/**
 * The player's view contract: a presenter sits between the content player and the views that show
 * it. The presenter holds the player and the dispatchers that UI events go to; a view is attached
 * to it and asks it for the state it has missed (requestState).
 */
public interface PlayerViewContract {

    /** What the player's views and the player host (TVMPlayer, the player fragments) ask of a presenter. */
    interface Presenter {
        void attach(View view);

        void detach(View view);

        void attachPlayer(ContentPlayer player);

        ContentPlayer getPlayer();

        PlayerConfiguration getPlayerConfig();

        void attachDispatcher(Dispatcher dispatcher);

        void detachDispatcher(Dispatcher dispatcher);

        /** The dispatcher UI events are sent to; it passes each on to every attached dispatcher. */
        Dispatcher getDispatcher();

        void attachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView);

        void detachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView);

        /** Enables the UI features in the bit set. */
        void featureFlags(int features);

        int getFeatureFlags();

        NpvrControl buildNpvrControl();

        String formatImageUrl(ImageScale scale, String url);

        String formatTime(long timeSinceEpoch, String pattern);

        PlayerMediaItem getCurrentPlayerMediaItem();

        long getDuration();

        long getPosition();

        ImageLoader getImageLoader();

        MediaViewModel getMediaViewModel();

        /** True when the presenter consumed the back press. */
        boolean handleOnBackPressed();

        boolean onKeyEvent(android.view.View view, KeyEvent event);

        boolean isPlayNextContentAvailable();

        void setPlayNextContentAvailable(boolean available);

        boolean isStillWatchingTimeLimitReached();

        void setIsStillWatchingLimitReached(boolean reached);

        boolean isZapConfirmationNeededWhenChangingChannel();

        void onPictureInPictureModeChanged(boolean inPictureInPictureMode);

        void onPictureInPictureSupportUpdated(boolean supported);

        /** Brings the view up to the state the presenter has seen. */
        void requestState(View targetView);
    }

    /** A view of the player: every callback has an empty default, so a view overrides only what it shows. */
    interface View {
        default void setPresenter(Presenter presenter) {}

        default void showController() {}

        default void hideController(boolean isAnimationEnabled) {}

        default void onFeatureFlags(int flags) {}

        default void onBuffering(boolean isBuffering) {}

        default void onPlayStateChanged(int playbackState, boolean playWhenReady, boolean isPlayingAd) {}

        default void onVideoContentStart() {}

        /** The metadata of the item playing (its media view model's presentable item), as it comes. */
        default void onMediaMetadata(se.dalnodex.common.providers.PresentableItem item) {}

        default void onDetachedFromWindow() {}
    }
}
