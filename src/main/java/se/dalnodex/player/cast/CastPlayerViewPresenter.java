/*
 * Connects the player UI to a cast receiver through the shared CastManagerHolder.manager.
 * initialize registers this object under a per-instance key, prepare loads an asset, and teardown
 * unregisters that same key. Receiver events update the cached playback state and position and are
 * passed on to every attached view as play-state changes, while session events go to the
 * CastListener. The feature flags and the pinned controller are cached, so requestState can replay
 * them to a view that attaches later.
 */
package se.dalnodex.player.cast;

import android.view.KeyEvent;
import android.view.SurfaceView;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import app.streaming.types.ConnectionState;
import app.streaming.types.PlaybackState;
import callbacks.CastCallbacks;
import cast.CastEventListener;
import casting.CastManagerHolder;
import player.session.events.ContentStopped;
import player.session.events.PlaybackStateChanged;
import player.session.events.TimeUpdated;
import sender.events.ConnectionStateChanged;
import sender.events.DevicesChanged;
import sender.events.SenderEvent;
import sender.events.SessionEnded;
import sender.events.SessionStarted;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.PlayerMediaItem;
import se.dalnodex.common.npvr.NpvrControl;
import se.dalnodex.common.providers.ImageScale;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.dispatch.Dispatcher;
import se.dalnodex.player.logic.PresenterCallback;
import se.dalnodex.player.logic.PresenterProperties;
import se.dalnodex.player.ui.components.ImageLoader;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

/**
 * The presenter of playback on a cast device (MultiPresenter switches to it while a cast session is
 * connected; the expanded cast controls hold one of their own). Once initialized it follows the cast
 * session and the receiver's player; prepare sends the configuration's asset to the receiver. It
 * keeps the views and dispatchers attached to it; its dispatcher passes every UI event on to the
 * attached dispatchers, and play, pause and seek go to the receiver. No local player is drawn: the
 * position is the one the receiver reports.
 */
public final class CastPlayerViewPresenter implements PlayerViewContract.Presenter, PresenterCallback, CastCallbacks, CastEventListener {
    /** Told when casting starts or stops, and while a session connects. */
    public interface CastListener {
        void onCastingStateChanged(boolean casting);

        void onConnectingEvent(boolean connecting, boolean reconnecting);
    }

    /**
     * removeListener and unregisterCastListener take the same key as the add calls, so it must
     * stay fixed for the instance's life. The UUID keeps two presenters' keys apart.
     */
    private final String identifier = "CastPlayerViewPresenter" + UUID.randomUUID();
    private CastListener castListener;
    /**
     * Starts as Idle and goes back to Idle when the receiver reports that content stopped.
     */
    private PlaybackState playbackState = PlaybackState.Idle;
    /**
     * Copy-on-write sets iterate over a snapshot, so a dispatcher or view may attach or detach
     * during a loop without a ConcurrentModificationException. Adding the same object twice has no
     * effect.
     */
    private final Set<Dispatcher> dispatchers = new CopyOnWriteArraySet<>();
    private final Set<PlayerViewContract.View> views = new CopyOnWriteArraySet<>();
    private String name = "";
    /**
     * Cached so that requestState can hand the last flags to a view that attaches later.
     */
    private int featureFlags;
    private boolean initialized;
    /**
     * Set by maybeShowController(keepVisible) and cleared by maybeHideController. requestState
     * shows the controller to a new view only while it is true.
     */
    private boolean controllerPinned;
    private boolean playNextContentAvailable;
    private PlayerConfiguration playerConfiguration;
    private PlayableItem currentPlayableItem;
    /**
     * Reset to 0 by initialize, set to the asset's start position by prepare, then overwritten by
     * each receiver time update.
     */
    private long currentPositionMs;

    /**
     * Most methods only fan the event out to the attached dispatchers. Play, pause and seek first
     * command the receiver, then fan out.
     */
    private final Dispatcher dispatcher = new Dispatcher() {
        @Override public void dispatchGrabFeedback() { for (Dispatcher d : dispatchers) d.dispatchGrabFeedback(); }

        @Override public void dispatchRequestOrientation(boolean isLandscape) { for (Dispatcher d : dispatchers) d.dispatchRequestOrientation(isLandscape); }

        @Override public void dispatchPortraitLayout() { for (Dispatcher d : dispatchers) d.dispatchPortraitLayout(); }

        @Override public void dispatchLandscapeLayout() { for (Dispatcher d : dispatchers) d.dispatchLandscapeLayout(); }

        @Override public void dispatchUserInteraction() { for (Dispatcher d : dispatchers) d.dispatchUserInteraction(); }

        @Override public void dispatchRequestPlay(PlayableItem item) { for (Dispatcher d : dispatchers) d.dispatchRequestPlay(item); }

        @Override public void dispatchCast() { for (Dispatcher d : dispatchers) d.dispatchCast(); }

        @Override public void dispatchClose() { for (Dispatcher d : dispatchers) d.dispatchClose(); }

        @Override public void dispatchRetryPlayback() { for (Dispatcher d : dispatchers) d.dispatchRetryPlayback(); }

        @Override public void dispatchPlay() {
            // The receiver is commanded before the attached dispatchers hear the event.
            CastManagerHolder.manager.play();
            for (Dispatcher d : dispatchers) d.dispatchPlay();
        }

        @Override public void dispatchPause() {
            CastManagerHolder.manager.pause();
            for (Dispatcher d : dispatchers) d.dispatchPause();
        }

        @Override public void dispatchSeekTo(long position) {
            // The position is passed to the receiver and the dispatchers unchanged.
            CastManagerHolder.manager.seekTo(position);
            for (Dispatcher d : dispatchers) d.dispatchSeekTo(position);
        }
    };

    /** A name for the presenter's log lines (the MultiPresenter names its cast presenter "Multi"). */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Who hears casting start and stop; null for none. */
    public void setCastListener(CastListener castListener) {
        this.castListener = castListener;
    }

    /**
     * Follows the cast session and the receiver's player (again): the receiver's current media,
     * state and position arrive at once, and the cast listener hears whether a session is connected.
     */
    public void initialize() {
        // Set before registering, so that initializeIfNeeded skips any further registration.
        initialized = true;
        currentPositionMs = 0L;
        CastManagerHolder.manager.addListener(identifier, this);
        CastManagerHolder.manager.registerCastListener(identifier, this);
        // The listener hears the current connection state once here. Later changes arrive through
        // onSessionStarted and onSessionEnded.
        if (castListener != null) castListener.onCastingStateChanged(CastManagerHolder.manager.isConnected());
    }

    /** Keeps the running cast session of the same item. */
    public void initializeIfNeeded() {
        // initialize resets the cached position to 0, so calling it only when not yet initialized
        // keeps the position of a session already being followed.
        if (!initialized) initialize();
    }

    /** Sends the configuration's asset to the cast device, to play from its start position. */
    public void prepare(PlayerConfiguration configuration) {
        playerConfiguration = configuration;
        AssetConfig asset = configuration.assetConfig;
        // Without an asset config the item is cleared, nothing is loaded and the cached position
        // stays as it was.
        currentPlayableItem = asset != null ? asset.playableItem : null;
        if (asset != null) {
            currentPositionMs = asset.startPositionMs;
            CastManagerHolder.manager.load(currentPlayableItem, asset.startPositionMs);
        }
    }

    /** Stops following the cast session; the session itself goes on. */
    public void teardown() {
        // Clearing the flag makes the next initializeIfNeeded register again. The cached playback
        // state and position are kept.
        initialized = false;
        currentPlayableItem = null;
        playerConfiguration = null;
        CastManagerHolder.manager.removeListener(identifier);
        CastManagerHolder.manager.unregisterCastListener(identifier);
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    @Override public void onPlaybackStateChanged(PlaybackStateChanged event) {
        playbackState = event.playbackState;
        // A view hears playing as true only for Playing; any other receiver state shows as not
        // playing.
        for (PlayerViewContract.View view : views) view.onPlayStateChanged(3, playbackState == PlaybackState.Playing, false);
    }

    @Override public void onTimeUpdate(TimeUpdated event) {
        // The receiver's time is in seconds and the cast truncates toward zero: 12.3456 s becomes
        // 12345.6, stored as 12345 ms.
        currentPositionMs = (long) (event.currentTime * 1000.0);
    }

    @Override public void onContentStopped(ContentStopped event) {
        // Resetting to Idle makes getPlaybackState and later requestState calls report not
        // playing.
        playbackState = PlaybackState.Idle;
        for (PlayerViewContract.View view : views) view.onPlayStateChanged(3, false, false);
    }

    @Override public void onConnectionStateChanged(ConnectionStateChanged event) {
        // Connecting is true only for the Connecting state. Reconnecting is always reported as
        // false.
        if (castListener != null) castListener.onConnectingEvent(event.connectionState == ConnectionState.Connecting, false);
    }

    @Override public void onDestroyed(SenderEvent event) {}

    @Override public void onDevicesChanged(DevicesChanged event) {}

    @Override public void onSessionStarted(SessionStarted event) {
        if (castListener != null) castListener.onCastingStateChanged(true);
    }

    @Override public void onSessionEnded(SessionEnded event) {
        if (castListener != null) castListener.onCastingStateChanged(false);
    }

    public PlayableItem getCurrentPlayableItem() {
        return currentPlayableItem;
    }

    public long getCurrentPositionMs() {
        return currentPositionMs;
    }

    @Override public void maybeShowController(boolean keepVisible) {
        controllerPinned = keepVisible;
        // Every view is shown the controller whatever keepVisible is; the flag is only remembered
        // for requestState.
        for (PlayerViewContract.View view : views) view.showController();
    }

    @Override public void maybeHideController(PresenterProperties.TIMEOUT timeout) {
        controllerPinned = false;
        // Passes false only for TIMEOUT.DIRECT and true for any other timeout.
        for (PlayerViewContract.View view : views) view.hideController(timeout != PresenterProperties.TIMEOUT.DIRECT);
    }

    @Override public void attach(PlayerViewContract.View view) {
        // A view attached twice is held once.
        views.add(view);
    }

    @Override public void detach(PlayerViewContract.View view) {
        views.remove(view);
    }

    /** The cast presenter draws no local player. */
    @Override public void attachPlayer(ContentPlayer player) {}

    @Override public ContentPlayer getPlayer() {
        // Callers must handle a null player while casting.
        return null;
    }

    @Override public PlayerConfiguration getPlayerConfig() {
        return playerConfiguration;
    }

    @Override public void attachDispatcher(Dispatcher d) {
        dispatchers.add(d);
    }

    @Override public void detachDispatcher(Dispatcher d) {
        dispatchers.remove(d);
    }

    @Override public Dispatcher getDispatcher() {
        return dispatcher;
    }

    @Override public void attachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {}

    @Override public void detachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {}

    @Override public void featureFlags(int features) {
        // Cached before fanning out, so a view attached afterwards still gets the same flags
        // through requestState.
        featureFlags = features;
        for (PlayerViewContract.View view : views) view.onFeatureFlags(features);
    }

    @Override public int getFeatureFlags() {
        return featureFlags;
    }

    @Override public NpvrControl buildNpvrControl() {
        return null;
    }

    @Override public String formatImageUrl(ImageScale scale, String url) {
        return url;
    }

    @Override public String formatTime(long timeSinceEpoch, String pattern) {
        // A null pattern falls back to "HH:mm", and the time is formatted in the device's default
        // locale and time zone with a new formatter on each call.
        return new java.text.SimpleDateFormat(pattern != null ? pattern : "HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(timeSinceEpoch));
    }

    @Override public PlayerMediaItem getCurrentPlayerMediaItem() {
        return null;
    }

    @Override public long getDuration() {
        // No duration is reported; only the position comes from the receiver.
        return 0L;
    }

    @Override public long getPosition() {
        // Returns the last position the receiver reported, or the one set by prepare or
        // initialize; the receiver is not queried.
        return currentPositionMs;
    }

    @Override public ImageLoader getImageLoader() {
        return null;
    }

    @Override public MediaViewModel getMediaViewModel() {
        return null;
    }

    /** Back leaves the cast controls like any screen. */
    @Override public boolean handleOnBackPressed() {
        return false;
    }

    @Override public boolean onKeyEvent(android.view.View view, KeyEvent event) {
        return false;
    }

    @Override public boolean isPlayNextContentAvailable() {
        return playNextContentAvailable;
    }

    @Override public void setPlayNextContentAvailable(boolean available) {
        playNextContentAvailable = available;
    }

    /** The still-watching prompt is the device's own; the cast device shows none. */
    @Override public boolean isStillWatchingTimeLimitReached() {
        return false;
    }

    @Override public void setIsStillWatchingLimitReached(boolean reached) {}

    @Override public boolean isZapConfirmationNeededWhenChangingChannel() {
        return false;
    }

    @Override public void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {}

    @Override public void onPictureInPictureSupportUpdated(boolean supported) {}

    @Override public void requestState(PlayerViewContract.View targetView) {
        // Replays the cached state to one view in the order flags, controller, then play state.
        // The controller is shown only if pinned, and the play state is derived from playbackState
        // as in onPlaybackStateChanged.
        targetView.onFeatureFlags(featureFlags);
        if (controllerPinned) targetView.showController();
        targetView.onPlayStateChanged(3, playbackState == PlaybackState.Playing, false);
    }
}
