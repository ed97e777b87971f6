/*
 * Presents an OTT player and an optional second player built by the PlayerBuilder as one
 * ContentPlayer, forwarding most calls to whichever one is currentPlayer. When the ticket allows
 * timeshift, seeks and play/pause changes may switch between the two players around a 40-second
 * live-edge window. switchPlayer moves the surfaces and every registered listener across, so
 * callers keep one stable set of listeners. Pause bookkeeping (pausedAtMillis, assetDurationMs and
 * a delayed message on mainHandler) lets a later play spot that the same item stayed paused past
 * its timeout and close instead. Stop and release record the position, report playback ended at
 * most once, and tear down plugin host state.
 */
package se.b17g.player.drm;

import app.analytics5.SessionIds;
import app.config.RequestFactory;
import app.playback.statistics.StatisticsCallbacks;
import app.screens.ScreenComposablesKt;
import thumbnail.ThumbnailData;
import se.dalnodex.common.timeline.TimelineAds;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.plugin.PluginDispatcher;
import se.dalnodex.player.plugin.PluginHost;
import se.dalnodex.player.plugin.VideoSizeListener;
import se.dalnodex.player.api.PlaybackGateway;
import se.dalnodex.player.configuration.AssetConfigBuilder;
import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;
import playback.RequestPlayOptions;
import metadata.StringMetadataEntry;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import se.b17g.player.ads.engine.AdEngine;
import se.b17g.player.drm.base.AbstractPlayer;
import se.b17g.player.drm.base.OttPlayer;
import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;
import se.dalnodex.common.exceptions.CoreException;
import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.tickets.Ticket;
import app.player.factory.PlayerBuilder;

public final class PlaybackApiPlayer implements ContentPlayer {
    /**
     * What marks the delayed pause message on mainHandler: onViewPause posts it, the play, start
     * and release paths remove it, and handleMainMessage sends it to the current player's
     * onPauseTimeout.
     */
    public final int delayedPauseMessage = 34799;
    public final PlayerConfiguration playerConfiguration;
    public final AdEngine adEngine;
    public final StatisticsCallbacks statisticsProvider;
    public Ticket ticket;
    public boolean paused;
    public boolean wasPlayingWhenPaused;
    public long pausedAtMillis;
    /**
     * Holds the computeCrc32Id value of the item that was paused or stopped, or 0 when there was
     * none; isPauseTimeoutExpired compares it with the current item's value.
     */
    public long assetDurationMs;
    public final AbstractPlayer dvbPlayer;
    public final String tag;
    public SurfaceView videoSurfaceView;
    public SurfaceView subtitleSurfaceView;
    public final PlaybackGateway playbackReporter;
    /**
     * Starts true, so recordPlaybackPosition reports nothing until this flag has been cleared.
     */
    public boolean playbackEnded = true;
    public final SdkListener baseListener;
    public final Handler mainHandler;
    public final OttPlayer ottPlayer;
    /**
     * Every listener added through this class; switchPlayer removes these from the old player and
     * adds them to the new one.
     */
    public final CopyOnWriteArraySet<Player.Listener> playerListeners;
    public final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners;
    public final AssetConfig.PositionTracker positionTask;
    public final PlayerCore basePlayerListener;
    public final Lazy pluginHost;
    public boolean released = true;
    public final PlayerCallbacks castingController;
    public boolean timeshiftFlagUnused;
    /**
     * The player most calls go to; it starts as ottPlayer and changes only in switchPlayer.
     */
    public AbstractPlayer currentPlayer;

    public final PluginHost getPluginHost() {
        return (PluginHost) pluginHost.getValue();
    }

    public PlaybackApiPlayer(
            Context context,
            RequestFactory dataSourceFactoryProvider, PlayerConfiguration playerConfiguration,
            AdEngine adEngine, StatisticsCallbacks statisticsProvider,
            PlayerCallbacks castingController,
            PlayerBuilder dvbPlayerFactory) {

        this.playerConfiguration = playerConfiguration;
        this.adEngine = adEngine;
        this.statisticsProvider = statisticsProvider;
        this.castingController = castingController;
        playbackReporter = playerConfiguration.getGateway();

        tag = ClassExtensionsKt.getClassName(this);
        // The plugin host is built on first use, with this player passed in.
        pluginHost = LazyKt.lazy(() -> new PluginHost(this));
        // Handler callbacks run on the main thread and all go through handleMainMessage, which
        // also serves the OTT player's own messages.
        mainHandler = new Handler(Looper.getMainLooper(), this::handleMainMessage);

        // A separate PlayerCore is registered with the gateway; basePlayerListener is the one
        // handed to both players, and release reaches its player field.
        PlayerCore reporterListener = new PlayerCore(this);
        basePlayerListener = new PlayerCore(this);

        // Installed on each AssetConfig in playContentFromCurrentConfiguration, so the config can
        // write back a resume position.
        positionTask = this::updateResumePosition;

        playerListeners = new CopyOnWriteArraySet();
        analyticsListeners = new CopyOnWriteArraySet();
        baseListener = new SdkListener(this);
        playbackReporter.registerListener(reporterListener);

        ottPlayer = new OttPlayer(
                context,
                dataSourceFactoryProvider,
                mainHandler,
                basePlayerListener,
                adEngine);

        // The OTT player is current until a switch happens; dvbPlayer may be null, so any path
        // that needs it checks for null first.
        currentPlayer = ottPlayer;
        statisticsProvider.provideStatistics(context, (ContentPlayer) this, playerConfiguration);
        dvbPlayer = dvbPlayerFactory.build(basePlayerListener);
    }

    public static final void setTimeshiftDisabled(PlaybackApiPlayer player, boolean disabled) {
        Ticket ticket = player.ticket;
        // Acts only when the ticket's restriction state differs from the request, so a repeated
        // call with the same value neither logs nor posts anything.
        if (ticket != null && ticket.hasPlaybackRestrictions() != disabled) {
            String message = "Disable timeshift: " + disabled;
            android.util.Log.d(player.tag, message);
            if (disabled) {
                ticket.enablePlaybackRestrictions();
            } else {
                ticket.disablePlaybackRestrictions();
            }
            Handler handler = player.getPluginHost().handler;
            // The changed ticket is posted to the plugin host handler, so plugins see the new
            // restriction state.
            handler.sendMessage(handler.obtainMessage(117, ticket));
        }
    }

    /* True when the same item has stayed paused longer than its pause timeout */
    public final boolean isPauseTimeoutExpired() {
        AssetConfig assetConfig = playerConfiguration.assetConfig;
        if (assetConfig != null) {
            long assetDurationMs = ScreenComposablesKt.computeCrc32Id(assetConfig.playableItem);
            // A zero value never matches, so the reset in startCurrentContent disables this check.
            // Example: pausedAtMillis 1000, pauseTimeoutMs 5000, now 7000 gives 6000 < 7000, which
            // counts as expired.
            if (assetDurationMs != 0 && assetDurationMs == this.assetDurationMs &&
                    this.pausedAtMillis + playerConfiguration.assetConfig.pauseTimeoutMs < System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public final void switchPlayer(AbstractPlayer newPlayer, boolean suspendOldPlayer)
    {
        // Objects.equals means switching to the current player does nothing: no metadata, no
        // suspend, no plugin message.
        if(Objects.equals(newPlayer, this.currentPlayer)){
            android.util.Log.d(this.tag, "No need to set new player, player is the same: " + ClassExtensionsKt.getClassName(newPlayer));
            return;
        }

        String str = "Switch from player: " + ClassExtensionsKt.getClassName(this.currentPlayer) + " to " + ClassExtensionsKt.getClassName(newPlayer);
        android.util.Log.d(this.tag, str);
        if(suspendOldPlayer) {
            // The switch metadata goes out while listeners are still attached to the old player.
            this.dispatchMetadata((newPlayer.isOTT() ? "SWITCH_TO_OTT" : "SWITCH_TO_DVB"));
        }

        // Surfaces and listeners are detached from the old player before it is suspended, so it no
        // longer renders or reports events once the new player takes over.
        this.currentPlayer.clearVideoSurfaceView(this.videoSurfaceView);

        this.currentPlayer.clearSubtitleSurfaceView(this.subtitleSurfaceView);
        for (Player.Listener listener: this.playerListeners) {
            this.currentPlayer.removeListener(listener);
        }
        for (AnalyticsListener listener: this.analyticsListeners) {
            this.currentPlayer.removeAnalyticsListener(listener);
        }
        if(suspendOldPlayer) {
            this.currentPlayer.suspend();
        }

        // Listeners and surfaces are added to the new player only after currentPlayer is
        // reassigned, so every later forwarded call reaches the new player.
        this.currentPlayer = newPlayer;
        for (Player.Listener playerListenerHolder: this.playerListeners) {
            this.currentPlayer.addListener(playerListenerHolder);
        }

        for (AnalyticsListener analyticsListenerHolder: this.analyticsListeners) {
            this.currentPlayer.addAnalyticsListener(analyticsListenerHolder);
        }

        this.currentPlayer.setVideoSurfaceView(this.videoSurfaceView);
        this.currentPlayer.setSubtitleSurfaceView(this.subtitleSurfaceView);
        PluginHost host = this.getPluginHost();
        boolean ott = newPlayer.isOTT();
        Handler handler = host.dispatcher.host.handler;
        // Tells the plugin host whether the new player is OTT, before the new player resumes.
        handler.sendMessage(handler.obtainMessage(12, Boolean.valueOf(ott)));
        if(suspendOldPlayer) {
            this.currentPlayer.resumeAfterSuspend();
        }
    }

    public static boolean canTimeshift(Ticket ticket) {
        // Timeshift needs a ticket with both broadcasting and streaming and no playback
        // restrictions; a null ticket means no timeshift.
        return ticket != null && ticket.hasBroadcasting() && ticket.hasStreaming() && !ticket.hasPlaybackRestrictions();
    }

    public final void applyToPlayers(PlayerStateAction action) {
        // The OTT player always receives the action; dvbPlayer receives it only when it was built.
        action.invoke(ottPlayer);
        if (dvbPlayer != null) {
            action.invoke(dvbPlayer);
        }
    }

    /* Broadcasts onMetadata event */
    public final void dispatchMetadata(String message) {
        // Player.Listener
        for (Player.Listener listener : playerListeners) {
            // Each listener gets its own Metadata instance carrying the message as one string
            // entry.
            listener.onMetadata(new Metadata(new Metadata.Entry[]{new StringMetadataEntry(message)}));
        }

        // AnalyticsListener
        for (AnalyticsListener listener : analyticsListeners) {
            // The event time uses wall-clock milliseconds and empty timelines, since there is no
            // real playback position behind these events.
            EventTime time = new EventTime(System.currentTimeMillis(), Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
            listener.onMetadata(time, new Metadata(new Metadata.Entry[]{new StringMetadataEntry(message)}));
        }
    }

    public final void reportError(CoreException exception) {
        android.util.Log.e(this.tag, "Error in PlaybackApiPlayer: ", ((Exception) exception));
        // The CoreException is wrapped as a source error, so listeners receive the standard
        // ExoPlayer error type.
        ExoPlaybackException error = ExoPlaybackException.createForSource(exception, 1);
        for (Player.Listener listener : this.playerListeners) {
            listener.onPlayerError(error);
        }
        for (AnalyticsListener listener : this.analyticsListeners) {
            listener.onPlayerError(new EventTime(System.currentTimeMillis(), Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0), error);
        }
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        // Kept in the set so that switchPlayer can carry the listener over; the set keeps a single
        // entry for a duplicate add.
        analyticsListeners.add(listener);
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.addAnalyticsListener(listener);
    }

    @Override
    public void addListener(Player.Listener listener) {
        playerListeners.add(listener);
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.addListener(listener);
    }

    @Override
    public void attachPlugin(VideoSizeListener corePlugin) {
        PluginHost host = getPluginHost();
        host.plugins.add(corePlugin);
        // When the host is already active, the new plugin receives the current state at once
        // instead of waiting for the next change.
        if (host.active) {
            ContentPlayer contentPlayer = host.player;
            corePlugin.onStateChanged(contentPlayer.getPlaybackState(), contentPlayer.getPlayWhenReady(), contentPlayer.isPlayingAd());
        }
    }

    @Override
    public void clearSubtitleSurfaceView(SurfaceView surface) {
        // Only dvbPlayer is told to clear the subtitle surface; the field is nulled, so a later
        // switch passes null to setSubtitleSurfaceView.
        subtitleSurfaceView = null;
        AbstractPlayer abstractPlayer = dvbPlayer;
        if (abstractPlayer != null) {
            abstractPlayer.clearSubtitleSurfaceView(surface);
        }
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surface) {
        // Nulling the field means a later switchPlayer sets no video surface on the new player.
        videoSurfaceView = null;
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.clearVideoSurfaceView(surface);
    }

    @Override
    public void detachPlugin(VideoSizeListener corePlugin) {
        getPluginHost().plugins.remove(corePlugin);
    }

    @Override
    public List getAudioTracks() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getAudioTracks();
    }

    @Override
    public long getContentBufferedPosition() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getContentBufferedPosition();
    }

    @Override
    public long getContentDuration() {
        AbstractPlayer abstractPlayer = currentPlayer;
        // While a non-OTT player plays with timeshift allowed, duration is taken from the OTT
        // player's live offset, so the seek bar spans the timeshift window.
        if (!abstractPlayer.isOTT()) {
            if (canTimeshift(ticket)) {
                return ottPlayer.computeLiveOffset();
            }
        }
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getContentDuration();
    }

    @Override
    public long getContentPosition() {
        AbstractPlayer abstractPlayer = currentPlayer;
        if (!abstractPlayer.isOTT() && canTimeshift(ticket)) {
            ContentPlayer contentPlayer = currentPlayer;
            // While playing, the position equals the live offset, so it sits at the end of the
            // range that getContentDuration reports. While paused, it is the OTT player's
            // position, which setPlayWhenReady(false) set to the live offset at the moment of
            // pausing.
            return contentPlayer.getPlayWhenReady()
                    ? ottPlayer.computeLiveOffset()
                    : ottPlayer.getCurrentPosition();
        }
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getContentPosition();
    }

    @Override
    public long getCurrentDuration() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getCurrentDuration();
    }

    @Override
    public Object getCurrentManifest() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getCurrentManifest();
    }

    @Override
    public long getCurrentPosition() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getCurrentPosition();
    }

    @Override
    public Format getCurrentVideoFormat() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getCurrentVideoFormat();
    }

    @Override
    public int getCurrentWindowIndex() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getCurrentWindowIndex();
    }

    @Override
    public long getDuration() {
        AbstractPlayer abstractPlayer = currentPlayer;
        if (!abstractPlayer.isOTT()) {
            // Same rule as getContentDuration.
            if (canTimeshift(ticket))
                return ottPlayer.computeLiveOffset();
        }

        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getDuration();
    }

    @Override
    public long getManifestTimeDifference() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getManifestTimeDifference();
    }

    @Override
    public boolean getPlayWhenReady() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getPlayWhenReady();
    }

    @Override
    public int getPlaybackState() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getPlaybackState();
    }

    @Override
    public PlayerConfiguration getPlayerConfiguration() {
        return playerConfiguration;
    }

    @Override
    public ExoPlaybackException getExoPlaybackError() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getExoPlaybackError();
    }

    @Override
    public List getSubtitleTracks() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getSubtitleTracks();
    }

    @Override
    public ThumbnailData getThumbnails() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getThumbnails();
    }

    @Override
    public TimelineAds getTimelineAds() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.getTimelineAds();
    }

    public final void recordPlaybackPosition() {
        AssetConfig assetConfig;
        // Records the time and item value even when nothing is reported, so a later
        // isPauseTimeoutExpired can compare against them.
        pausedAtMillis = System.currentTimeMillis();
        assetDurationMs = 0L;
        assetConfig = playerConfiguration.assetConfig;
        if (assetConfig != null) {
            assetDurationMs = ScreenComposablesKt.computeCrc32Id(assetConfig.playableItem);
        }
        // Reports the end with the current player's position, then sets playbackEnded so that the
        // next stop or release does not report again.
        if (!playbackEnded) {
            ContentPlayer contentPlayer = currentPlayer;
            Long currentPosition = contentPlayer.getCurrentPosition();
            playbackReporter.reportPlaybackEnded(currentPosition);
            playbackEnded = true;
        }
    }

    @Override
    public void onHDMIStatusChanged(AudioHDMIStatus audioHdmiStatus) {
        dispatchMetadata(audioHdmiStatus.toString());
    }

    @Override
    public void onMemoryUsageChanged(MemoryUsage memoryUsage) {
        dispatchMetadata(memoryUsage.toString());
    }

    @Override
    public void onViewPause() {
        AbstractPlayer abstractPlayer = currentPlayer;
        // Only an initialized player that is not playing live gets the delayed-pause handling;
        // this branch returns before viewPauseAction runs.
        if (abstractPlayer.isInitialized()) {
            ContentPlayer contentPlayer = currentPlayer;
            if (!contentPlayer.isPlayingLive()) {
                paused = true;
                pausedAtMillis = System.currentTimeMillis();
                PlayableItem playableItem = null;
                AssetConfig assetConfig = playerConfiguration.assetConfig;
                if (assetConfig != null) {
                    playableItem = assetConfig.playableItem;
                }
                long assetDurationMs = 0L;
                if (playableItem != null) {
                    assetDurationMs = ScreenComposablesKt.computeCrc32Id(playableItem);
                }
                this.assetDurationMs = assetDurationMs;
                // While casting, the statistics session is ended; otherwise it is only paused, so
                // it can go on after the view returns.
                if (castingController.isCasting()) {
                    statisticsProvider.endStatistics(this, 2);
                } else {
                    statisticsProvider.pauseStatistics();
                }
                ContentPlayer contentPlayer3 = currentPlayer;
                // Saved before onPauseWhenNotLive runs, so it holds the play state from before the
                // view paused.
                wasPlayingWhenPaused = contentPlayer3.getPlayWhenReady();
                currentPlayer.onPauseWhenNotLive(castingController.isCasting());
                if (playerConfiguration.assetConfig != null) {
                    // The delayed message later calls onPauseTimeout, unless a play, start or
                    // release removes it first. The delay is pauseDelayMs, or 10000 ms when there
                    // is no asset config.
                    mainHandler.sendMessageDelayed(mainHandler.obtainMessage(delayedPauseMessage), playerConfiguration.assetConfig.pauseDelayMs);
                } else {
                    mainHandler.sendMessageDelayed(mainHandler.obtainMessage(delayedPauseMessage), 10000L);
                }
                return;
            }
        }

        if (currentPlayer.isInitialized()) {
            ContentPlayer contentPlayer = currentPlayer;
            // A live, non-casting playback ends its statistics before both players receive
            // viewPauseAction.
            if (contentPlayer.isPlayingLive() && !castingController.isCasting()) {
                statisticsProvider.endStatistics(this, 1);
            }
        }
        applyToPlayers(PlayerStateAction.viewPauseAction);
    }

    @Override
    public void playContentFromCurrentConfiguration(AssetConfig videoConfiguration) {
        // A pending delayed pause is cancelled first, so a quick return to the view does not time
        // out.
        mainHandler.removeMessages(delayedPauseMessage);
        if (castingController.isCastingSessionConnected()) {
            return;
        }
        // An item that stayed paused past its timeout is closed through the casting controller
        // instead of being resumed.
        if (isPauseTimeoutExpired()) {
            castingController.dispatchClose();
            return;
        }

        paused = false;
        PluginDispatcher pc = getPluginHost().dispatcher;

        castingController.onPrepareWithVideoConfiguration(adEngine, pc);
        // The position task is attached before the config is installed, so the new config can
        // update the resume position.
        videoConfiguration.positionTask = positionTask;
        playerConfiguration.setAssetConfig(videoConfiguration);
        startCurrentContent();
    }

    @Override
    public void playNewContent(PlayableItem playableItem, RequestPlayOptions autoPlayType) {
        // stop records the previous position and reports the previous playback as ended before the
        // new item is set up.
        stop();
        mainHandler.removeMessages(delayedPauseMessage);
        // A start position of zero or below becomes 0, so negative positions are never passed on.
        long playItemStartPositionMs = playableItem.getStartPositionMs() > 0 ? playableItem.getStartPositionMs() : 0L;
        AssetConfig assetConfig = playerConfiguration.assetConfig;
        AudioLanguageCallback audioLanguageCallback = assetConfig.audioCallback;
        // Missing audio and subtitle preferences default to NONE before they are copied in as
        // fallbacks.
        if (audioLanguageCallback == null) {
            audioLanguageCallback = AudioLanguageCallback.NONE;
        }

        SubtitleAccessibilityType subtitleAccessibilityType = assetConfig.subtitleType;
        if (subtitleAccessibilityType == null) {
            subtitleAccessibilityType = SubtitleAccessibilityType.NONE;
        }

        AssetConfigBuilder builder = assetConfig.toBuilder();

        ((AssetConfig) builder.config).audioFallbackCallback = audioLanguageCallback;
        ((AssetConfig) builder.config).subtitleFallbackType = subtitleAccessibilityType;
        builder.setPlayableItem(playableItem);
        builder.setStartPositionMs(playItemStartPositionMs);
        ((AssetConfig) builder.config).autoPlayType = autoPlayType;
        startCurrentContent();
    }

    @Override
    public void release() {
        mainHandler.removeMessages(delayedPauseMessage);
        // Statistics and casting are closed first, then the position is recorded, while
        // currentPlayer can still report it.
        statisticsProvider.endStatistics(this, 1);
        castingController.onRelease();
        recordPlaybackPosition();
        PlaybackApiPlayer playerListener = basePlayerListener.player;
        playerListener.released = true;
        playerListener.playbackReporter.abort();
        // Marks the player held by basePlayerListener as released and stores its release time and
        // item value, so isPauseTimeoutExpired keeps working after release.
        playerListener.pausedAtMillis = System.currentTimeMillis();
        playerListener.assetDurationMs = 0L;
        AssetConfig assetConfig = playerListener.playerConfiguration.assetConfig;
        if (assetConfig != null) {
            playerListener.assetDurationMs = ScreenComposablesKt.computeCrc32Id(assetConfig.playableItem);
        }
        PluginHost pluginHost = getPluginHost();
        CopyOnWriteArraySet<VideoSizeListener> plugins = pluginHost.plugins;
        boolean flag = pluginHost.released;
        Handler handler = pluginHost.handler;
        Runnable dispatchRunnable = pluginHost.dispatchRunnable;
        // A host that is already released only loses its pending dispatch runnable; plugins are
        // not notified a second time.
        if (flag) {
            handler.removeCallbacks(dispatchRunnable);
        } else {
            handler.removeCallbacks(dispatchRunnable);
            // Exceptions thrown by a plugin's onReleased are swallowed, so the remaining plugins
            // are still notified and the cleanup below still runs.
            try {
                for (VideoSizeListener plugin : plugins) {
                    plugin.onReleased();
                }
            } catch (Exception ignored) {
            }

            // Pending plugin-host messages are dropped, so none reach plugins after release.
            handler.removeMessages(109);
            handler.removeMessages(108);
            handler.removeMessages(105);
            handler.removeMessages(104);
            handler.removeMessages(103);
            handler.removeMessages(102);
            handler.removeMessages(112);
            ContentPlayer contentPlayer = pluginHost.player;
            if (contentPlayer != null) {
                contentPlayer.removeAnalyticsListener(pluginHost.analyticsListener);
            }
            plugins.clear();
        }
        // The players themselves are released last, after plugins and listeners have been
        // detached.
        applyToPlayers(PlayerStateAction.releaseAction);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.removeAnalyticsListener(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        playerListeners.remove(listener);
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.removeListener(listener);
    }

    @Override
    public void seekTo(long position, long timeline) {
        // Without timeshift, a seek goes straight to the current player with no switching.
        if (canTimeshift(ticket)) {
            // Within 40 s of the end counts as the live edge
            boolean nowLive = timeline - position < 40000L;
            if (nowLive) {
                AbstractPlayer abstractPlayer = currentPlayer;
                if (abstractPlayer.isOTT()) {
                    ContentPlayer contentPlayer = currentPlayer;
                    // A paused OTT player stays on OTT and seeks, because switching would resume
                    // playback at the live edge.
                    if (!contentPlayer.getPlayWhenReady()) {
                        android.util.Log.d(tag, "seekTo: Live edge and OTT but paused -> Seek to position");
                        ContentPlayer contentPlayer2 = currentPlayer;
                        contentPlayer2.seekTo(position, timeline);
                        return;
                    }

                    android.util.Log.d(tag, "seekTo: Live edge and OTT -> Switch to DVB");
                    // A playing OTT player at the live edge hands over to dvbPlayer, which
                    // requireNonNull insists is present.
                    switchPlayer(Objects.requireNonNull(dvbPlayer), true);
                    return;
                }

                android.util.Log.d(tag, "seekTo: Live edge and DVB -> Do nothing");
                return;
            }

            AbstractPlayer abstractPlayer = currentPlayer;
            if (abstractPlayer.isOTT()) {
                android.util.Log.d(tag, "seekTo: Not live edge and OTT -> Seek to position");
                ContentPlayer contentPlayer = currentPlayer;
                contentPlayer.seekTo(position, timeline);
                return;
            }

            android.util.Log.d(tag, "seekTo: Not live edge and DVB -> Switch player and seek to position");
            // Behind the live edge only the OTT player can seek, so it is switched in first and
            // then seeks.
            switchPlayer(ottPlayer, true);
            ContentPlayer contentPlayer = currentPlayer;
            contentPlayer.seekTo(position, timeline);
        } else {
            ContentPlayer contentPlayer = currentPlayer;
            contentPlayer.seekTo(position, timeline);
        }

    } // seekTo

    @Override
    public void setPlayWhenReady(boolean value) {
        ContentPlayer contentPlayer = currentPlayer;
        // An unchanged value returns early, so no switch or seek happens twice.
        if (value == contentPlayer.getPlayWhenReady()) return;

        AbstractPlayer abstractPlayer = currentPlayer;
        String logMessage = "setPlayWhenReady: " + value + " on player: " + ClassExtensionsKt.getClassName(abstractPlayer);
        android.util.Log.d(tag, logMessage);

        if (!currentPlayer.isOTT()) {
            if (canTimeshift(ticket)) {
                OttPlayer ottPlayer = this.ottPlayer;
                if (value) {
                    long contentPosition = getContentPosition();
                    long contentDuration = getContentDuration();
                    // When resuming, the gap is the OTT live offset minus the OTT position
                    // recorded at pause. Example: 100000 − 55000 = 45000 ≥ 40000, so the OTT
                    // player takes over; a smaller gap stays on the current player.
                    if (contentDuration - contentPosition >= 40000L) {
                        switchPlayer(ottPlayer, true);
                    }
                } else {
                    // When pausing, the OTT player is parked at the live offset, so the resume
                    // check above measures from that point.
                    ottPlayer.seekTo(ottPlayer.computeLiveOffset());
                }
            }
        }

        ContentPlayer contentPlayer2 = currentPlayer;
        // The value is applied to whichever player is current after any switch above.
        contentPlayer2.setPlayWhenReady(value);
    }

    @Override
    public void setSubtitleSurfaceView(SurfaceView surface) {
        subtitleSurfaceView = surface;
        AbstractPlayer abstractPlayer = dvbPlayer;
        if (abstractPlayer != null) {
            // Only dvbPlayer receives the subtitle surface; the field lets switchPlayer reapply
            // it.
            dvbPlayer.setSubtitleSurfaceView(surface);
        }
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surface) {
        videoSurfaceView = surface;
        ContentPlayer contentPlayer = currentPlayer;
        contentPlayer.setVideoSurfaceView(surface);
    }

    public final void startCurrentContent() {
        mainHandler.removeMessages(delayedPauseMessage);
        // Does nothing while a casting session is connected or when no asset config is set.
        if (!castingController.isCastingSessionConnected()) {
            if (playerConfiguration.assetConfig != null) {
                // baseListener is removed from the OTT player and both players drop their
                // resources before anything new is requested.
                ottPlayer.removeListener(baseListener);
                applyToPlayers(PlayerStateAction.clearResourcesAction);

                if (isPauseTimeoutExpired()) {
                    // An expired pause closes through the plugin dispatcher instead of fetching
                    // the asset.
                    getPluginHost().dispatcher.dispatchClose();
                    return;
                }

                // Clearing both values makes isPauseTimeoutExpired false until the next pause or
                // stop, because a zero item value never matches.
                pausedAtMillis = 0L;
                assetDurationMs = 0L;
                Handler handler = getPluginHost().handler;
                handler.sendMessage(handler.obtainMessage(114));

                AssetConfig assetConfig = playerConfiguration.assetConfig;
                // Each start gets a fresh session id before the gateway is asked for the asset.
                assetConfig.sessionId = SessionIds.newSessionId();
                playbackReporter.retrieveAsset(playerConfiguration);
            }
        }
    }

    @Override
    public void stop() {
        // The position is recorded before the players stop, so currentPlayer still reports it.
        recordPlaybackPosition();
        applyToPlayers(PlayerStateAction.stopAction);
    }

    @Override
    public boolean isPlaying() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.isPlaying();
    }

    @Override
    public boolean isPlayingAd() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.isPlayingAd();
    }

    @Override
    public boolean isPlayingLive() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.isPlayingLive();
    }

    @Override
    public boolean isReleased() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.isReleased();
    }

    @Override
    public boolean isTunnelingEnabled() {
        ContentPlayer contentPlayer = currentPlayer;
        return contentPlayer.isTunnelingEnabled();
    }

    /**
     * Messages on mainHandler: the delayed pause ends in the current player's pause timeout; the
     * rest are the OTT player's own timeline and metadata messages.
     */
    private boolean handleMainMessage(Message message) {
        if (message.what == delayedPauseMessage) {
            currentPlayer.onPauseTimeout();
        } else {
            ottPlayer.handleMessage(message);
        }
        // Every message counts as handled, so the handler takes no further default action on it.
        return true;
    }

    /** The position task: a paused item that is released resumes from positionMs when played again. */
    private void updateResumePosition(long positionMs) {
        AssetConfig assetConfig = playerConfiguration.assetConfig;
        // Without an asset config the position is dropped.
        if (assetConfig != null) {
            assetConfig.startPositionMs = positionMs;
        }
    }
}
