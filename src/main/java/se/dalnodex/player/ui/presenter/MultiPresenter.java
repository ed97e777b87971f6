/*
 * Combines a local player presenter and a cast presenter behind one Presenter, routing each call
 * to the side that is active. useBase selects the side. Queries such as position, duration and
 * back handling go to the active presenter, while image and time formatting, the media model and
 * NPVR always come from the local one. A SwitchingUiDispatcher joins both presenters' dispatchers
 * and is switched along with useBase. Session start or the first connection state moves playback
 * to the cast side at the current position, and session end moves it back with the cast position.
 */
package se.dalnodex.player.ui.presenter;

import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;

import app.util.AppUtils;

import se.dalnodex.player.configuration.AssetConfigBuilder;

import cast.CastEventListener;
import cast.CastManager;

import casting.CastManagerHolder;

import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;

import se.dalnodex.player.dispatch.Dispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sender.events.ConnectionStateChanged;
import sender.events.DevicesChanged;
import sender.events.Initialized;
import sender.events.SenderEvent;
import sender.events.SessionEnded;
import sender.events.SessionStarted;

import java.util.UUID;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.common.PlayerMediaItem;
import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.common.npvr.NpvrControl;
import se.dalnodex.common.providers.ImageScale;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.player.cast.CastPlayerViewPresenter;
import se.dalnodex.player.logic.PresenterCallback;
import se.dalnodex.player.logic.PresenterProperties;
import se.dalnodex.player.ui.components.ImageLoader;

public final class MultiPresenter implements PlayerViewContract.Presenter, CastEventListener {
    @NotNull
    private final String tag;
    @NotNull
    private final PlayerViewContract.Presenter basePresenter;
    @NotNull
    private final CastPlayerViewPresenter castPresenter;
    @NotNull
    private final SwitchingUiDispatcher dispatcher;
    /**
     * Returned by getFeatureFlags; starts at 1 until featureFlags is called.
     */
    private int currentFeatureFlags = 1;
    /**
     * True while playing locally. Only setCast and setLocal change it, and every routed call reads
     * it.
     */
    private boolean useBase = true;
    private ContentPlayer player;
    /**
     * The last item handed to the cast presenter. prepare compares against it so the same item
     * gets only initializeIfNeeded instead of a full initialize and prepare.
     */
    private PlayableItem currentlyCastedPlayableItem;
    @NotNull
    private final String identifier;


    public MultiPresenter(@NotNull PlayerViewContract.Presenter basePresenter) {
        AppUtils.checkParameterNotNull(basePresenter, "basePresenter");
        this.basePresenter = basePresenter;
        this.tag = ClassExtensionsKt.getClassName(this);
        this.castPresenter = new CastPlayerViewPresenter();
        
        // The local dispatcher must be non-null. The cast presenter's dispatcher becomes the
        // alternate that setCast switches to.
        Dispatcher baseDispatcher = this.basePresenter.getDispatcher();
        AppUtils.requireNonNullConcat(baseDispatcher, "basePresenter.dispatcher");
        Dispatcher castDispatcher = this.castPresenter.getDispatcher();
        this.dispatcher = new SwitchingUiDispatcher(baseDispatcher, castDispatcher);


        // A random suffix keeps each instance's cast listener registration distinct, so release
        // removes only this instance.
        this.identifier = "MultiPresenter" + UUID.randomUUID();
        this.castPresenter.setName("Multi");

    }

    /**
     * Does nothing without a player whose configuration has an asset config. The position is read
     * before setCast and onViewPause, so the cast side resumes where local playback was. The asset
     * config is then rebuilt with that start position and stored on the configuration before
     * prepare hands the configuration to the cast presenter.
     */
    private void switchToCast() {
        if (this.player != null) {
            long pos = this.player.getCurrentPosition();
            PlayerConfiguration config = this.player.getPlayerConfiguration();
            if (config != null && config.assetConfig != null) {
                this.setCast();
                if (this.player != null) {
                    this.player.onViewPause();
                }
                AssetConfigBuilder builder = config.assetConfig.newBuilder();
                builder.startPositionMs(pos);
                config.assetConfig = builder.build();
                this.prepare();
            }
        }
    }

    /**
     * Shows the local controller, then switches routing back before dispatching, so the play
     * request goes to the local dispatcher. The cast position is used as the start only when it is
     * positive. A position of 0 keeps the item's own start position.
     */
    private void switchToLocal() {
        PlayableItem castedItem;
        PlayerViewContract.Presenter basePresenter = this.basePresenter;
        if (basePresenter instanceof PresenterCallback) {
            (((PresenterCallback)basePresenter)).maybeShowController(true);
        }

        this.setLocal();
        castedItem = castPresenter.getCurrentPlayableItem();
        if (castedItem != null) {
            long position = this.castPresenter.getCurrentPositionMs();
            if (position > 0L) {
                castedItem.setStartPositionMs(position);
            }

            this.dispatcher.dispatchRequestPlay(castedItem);
        }

    }

    /**
     * Both presenters receive the dispatcher, so either one can act on it after a switch.
     */
    @Override
    public void attachDispatcher(@NotNull Dispatcher dispatcher) {
        AppUtils.checkParameterNotNull(dispatcher, "dispatcher");
        this.basePresenter.attachDispatcher(dispatcher);
        this.castPresenter.attachDispatcher(dispatcher);
    }

    /**
     * Only the local presenter gets the player. The cast presenter is prepared later from the
     * player's configuration in prepare.
     */
    @Override
    public void attachPlayer(@NotNull ContentPlayer player) {
        this.player = player;
        this.basePresenter.attachPlayer(player);
    }

    /**
     * Surfaces go straight to the player in either mode. With no player attached, the call has no
     * effect.
     */
    @Override
    public void attachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {
        if (this.player != null) {
            this.player.setVideoSurfaceView(videoSurfaceView);
        }

        if (this.player != null) {
            this.player.setSubtitleSurfaceView(subtitleSurfaceView);
        }

    }

    @Override
    public NpvrControl buildNpvrControl() {
        return this.basePresenter.buildNpvrControl();
    }

    /**
     * True when the shared cast manager reports a connection.
     */
    public final boolean checkIfShouldPrepareRemote() {
        CastManager manager = CastManagerHolder.manager;
        return manager.isConnected();
    }

    @Override
    public void detachDispatcher(@NotNull Dispatcher dispatcher) {
        AppUtils.checkParameterNotNull(dispatcher, "dispatcher");
        this.basePresenter.detachDispatcher(dispatcher);
        this.castPresenter.detachDispatcher(dispatcher);
    }

    @Override
    public void detachSurface(SurfaceView videoSurfaceView, SurfaceView subtitleSurfaceView) {
        if (this.player != null) {
            this.player.clearVideoSurfaceView(videoSurfaceView);
        }

        if (this.player != null) {
            this.player.clearSubtitleSurfaceView(subtitleSurfaceView);
        }

    }

    /**
     * Stored for getFeatureFlags and forwarded to both presenters, so a later switch keeps the
     * same features.
     */
    @Override
    public void featureFlags(int features) {
        this.currentFeatureFlags = features;
        this.basePresenter.featureFlags(features);
        this.castPresenter.featureFlags(features);
    }

    @Override
    @NotNull
    public String formatImageUrl(@NotNull ImageScale scale, @NotNull String url) {
        String formattedUrl = this.basePresenter.formatImageUrl(scale, url);
        AppUtils.requireNonNullConcat(formattedUrl, "basePresenter.formatImageUrl(scale, url)");
        return formattedUrl;
    }

    @Override
    @NotNull
    public String formatTime(long timeSinceEpoch, @Nullable String fmt) {
        String formattedTime = this.basePresenter.formatTime(timeSinceEpoch, fmt);
        AppUtils.requireNonNullConcat(formattedTime, "basePresenter.formatTime(timeSinceEpoch, pattern)");
        return formattedTime;
    }

    /**
     * Reads from whichever presenter is active. The getters and checks below that test useBase
     * follow the same pattern.
     */
    @Override
    @Nullable
    public PlayerMediaItem getCurrentPlayerMediaItem() {
        return this.useBase ? this.basePresenter.getCurrentPlayerMediaItem() : this.castPresenter.getCurrentPlayerMediaItem();
    }

    @Override
    @NotNull
    public Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public long getDuration() {
        return this.useBase ? this.basePresenter.getDuration() : this.castPresenter.getDuration();
    }

    @Override
    public int getFeatureFlags() {
        return this.currentFeatureFlags;
    }

    @Override
    @NotNull
    public ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.basePresenter.getImageLoader();
        AppUtils.requireNonNullConcat(imageLoader, "basePresenter.imageLoader");
        return imageLoader;
    }

    @Override
    @NotNull
    public MediaViewModel getMediaViewModel() {
        MediaViewModel mediaViewModel = this.basePresenter.getMediaViewModel();
        AppUtils.requireNonNullConcat(mediaViewModel, "basePresenter.mediaViewModel");
        return mediaViewModel;
    }

    @Override
    @Nullable
    public ContentPlayer getPlayer() {
        return this.player;
    }


    @Override
    @Nullable
    public PlayerConfiguration getPlayerConfig() {
        ContentPlayer currentPlayer = this.player;
        return currentPlayer != null ? currentPlayer.getPlayerConfiguration() : null;
    }

    @Override
    public long getPosition() {
        return this.useBase ? this.basePresenter.getPosition() : this.castPresenter.getPosition();
    }

    @Override
    public boolean handleOnBackPressed() {
        return this.useBase ? this.basePresenter.handleOnBackPressed() : this.castPresenter.handleOnBackPressed();
    }

    public final boolean isCasting() {
        return !this.useBase;
    }

    @Override
    public boolean isPlayNextContentAvailable() {
        return this.useBase ? this.basePresenter.isPlayNextContentAvailable() : this.castPresenter.isPlayNextContentAvailable();
    }

    @Override
    public boolean isStillWatchingTimeLimitReached() {
        return this.useBase ? this.basePresenter.isStillWatchingTimeLimitReached() : this.castPresenter.isStillWatchingTimeLimitReached();
    }

    @Override
    public boolean isZapConfirmationNeededWhenChangingChannel() {
        return this.useBase ? this.basePresenter.isZapConfirmationNeededWhenChangingChannel() : this.castPresenter.isZapConfirmationNeededWhenChangingChannel();
    }

    @Override
    public void onConnectionStateChanged(@NotNull ConnectionStateChanged event) {
        AppUtils.checkParameterNotNull(event, "event");
        // The first connection state switches playback over to the cast device
        if (event.connectionState.ordinal() == 0) {
            this.switchToCast();
        }

    }

    @Override
    public void onDestroyed(@Nullable SenderEvent event) {
        AppUtils.checkParameterNotNull(event, "event");
    }

    @Override
    public void onDevicesChanged(@NotNull DevicesChanged event) {
        AppUtils.checkParameterNotNull(event, "event");
    }

    @Override
    public void onInitialized(@NotNull Initialized event) {
        CastEventListener.super.onInitialized(event);
    }

    /**
     * While casting, key events are reported as unhandled.
     */
    @Override
    public boolean onKeyEvent(@NotNull View view, @NotNull KeyEvent event) {
        return this.useBase ? this.basePresenter.onKeyEvent(view, event) : false;
    }

    /**
     * Mode changes go only to the local presenter, while support updates below go to both.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPictureMode) {
        this.basePresenter.onPictureInPictureModeChanged(inPictureInPictureMode);
    }

    @Override
    public void onPictureInPictureSupportUpdated(boolean supported) {
        this.basePresenter.onPictureInPictureSupportUpdated(supported);
        this.castPresenter.onPictureInPictureSupportUpdated(supported);
    }

    @Override
    public void onSessionEnded(@NotNull SessionEnded event) {
        AppUtils.checkParameterNotNull(event, "event");
        this.switchToLocal();
    }

    @Override
    public void onSessionStarted(@NotNull SessionStarted event) {
        AppUtils.checkParameterNotNull(event, "event");
        this.switchToCast();
    }

    /**
     * Registers the cast listener under this instance's identifier on every call. In local mode it
     * only forgets the last cast item. When casting, the same playable item as last time only
     * triggers initializeIfNeeded. A different or null item records the item, fully initializes
     * the cast presenter and prepares it with the player's configuration if one exists.
     */
    public final void prepare() {
        CastManager manager = CastManagerHolder.manager;
        manager.addListener(this.identifier, this);
        PlayableItem item = null;
        if (this.useBase) {
            this.currentlyCastedPlayableItem = null;
        } else {
            if (this.player != null) {
                PlayerConfiguration config = this.player.getPlayerConfiguration();
                if (config != null) {
                    AssetConfig asset = config.assetConfig;
                    if (asset != null) {
                        item = asset.playableItem;
                    }
                }
            }

            if (item != null && item.equals(this.currentlyCastedPlayableItem)) {
                this.castPresenter.initializeIfNeeded();
            } else {
                this.currentlyCastedPlayableItem = item;
                this.castPresenter.initialize();
                if (this.player != null) {
                    PlayerConfiguration config = this.player.getPlayerConfiguration();
                    if (config != null) {
                        this.castPresenter.prepare(config);
                    }
                }
            }

        }
    }

    /**
     * The cast presenter is torn down only when casting, but the listener is removed in both
     * modes.
     */
    public final void release() {
        if (!this.useBase) {
            this.castPresenter.teardown();
        }

        CastManager manager = CastManagerHolder.manager;
        manager.removeListener(this.identifier);
    }

    /**
     * Replays state into the view from the active presenter only.
     */
    @Override
    public void requestState(
                             @NotNull PlayerViewContract.View targetView) {
        AppUtils.checkParameterNotNull(targetView, "targetView");
        if (this.useBase) {
            this.basePresenter.requestState(targetView);
        } else {
            this.castPresenter.requestState(targetView);
        }

    }

    /**
     * Marks cast mode, shows the cast controller and routes dispatches to the cast dispatcher. It
     * then signals the cast start through that dispatcher.
     */
    public final void setCast() {
        this.useBase = false;
        this.castPresenter.maybeShowController(true);
        this.dispatcher.setUseAlternate(true);
        this.dispatcher.getAlt().dispatchCast();
    }

    /**
     * Always goes to the local presenter, whatever the mode.
     */
    @Override
    public void setIsStillWatchingLimitReached(boolean reached) {
        this.basePresenter.setIsStillWatchingLimitReached(reached);
    }

    /**
     * Hides the local controller without delay when the base presenter supports it, then routes
     * dispatches back to the local dispatcher.
     */
    public final void setLocal() {
        this.useBase = true;
        PlayerViewContract.Presenter basePresenter = this.basePresenter;
        if (basePresenter instanceof PresenterCallback) {
            (((PresenterCallback)basePresenter)).maybeHideController(PresenterProperties.TIMEOUT.DIRECT);
        }

        this.dispatcher.setUseAlternate(false);
    }

    @Override
    public void setPlayNextContentAvailable(boolean available) {
        if (this.useBase) {
            this.basePresenter.setPlayNextContentAvailable(available);
        } else {
            this.castPresenter.setPlayNextContentAvailable(available);
        }

    }

    /**
     * The view is attached to both presenters, cast first, so either one can drive it after a
     * switch. detach removes it from both in the same order.
     */
    @Override
    public void attach(final PlayerViewContract.View view) {
        this.castPresenter.attach(view);
        this.basePresenter.attach(view);
    }

    @Override
    public void detach(final PlayerViewContract.View view) {
        this.castPresenter.detach(view);
        this.basePresenter.detach(view);
    }
    
}
