/*
 * Wraps a replaceable ExoPlayer instance and forwards most Player and ExoPlayer calls to it,
 * returning fixed defaults while none exists. prepareTicketSource turns a Ticket into a
 * PlaybackRequest and a DASH, HLS or progressive MediaSource with a DRM session manager.
 * initializePlayer then builds the renderers, load control and ExoPlayer, and prepare starts
 * playback. Positions, durations and seeks go through the AdEngine, so callers see content time
 * net of ad breaks, and checkAdBreakTimeline reschedules itself through handler messages to
 * publish timeline item changes as metadata. savedPosition, autoPlay and the video surface outlive
 * each ExoPlayer, so pause, suspend and view-pause cycles can rebuild the player and resume.
 */
package se.b17g.player.drm.base;


import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;
import controller.AdPlayerController;
import ads.CoreAd;
import breaks.AdBreakScheduler;
import breaks.EndBreak;
import breaks.EndBreakItem;
import callbacks.UnstableApiDrmSessionManagerProvider;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import drmcallbacks.PlayerDrmCallback;
import metadata.TimelineMetadataEntry;
import app.network.retry.PreferredDecoderSelector;
import app.network.retry.ReconnectPolicy;
import se.dalnodex.player.plugin.VideoSizeListener;
import app.config.ConfigurableRequestFactory;
import app.config.RequestFactory;
import thumbnail.DashThumbnailParser;
import thumbnail.ThumbnailData;
import se.dalnodex.common.timeline.TimelineAds;
import tracks.TrackUtils;
import app.ui2.IntHashCombiner;

import se.b17g.player.ads.engine.AdEngine;
import se.b17g.player.drm.LoggingDrmCallback;
import se.b17g.player.drm.PlaybackApiPlayer;
import se.b17g.player.drm.PlayerCore;
import se.b17g.player.drm.PlayerHost;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AuxEffectInfo;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;
import android.view.TextureView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Size;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import app.screens.ScreenComposablesKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.RoleFlags;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.NoWhenBranchMatchedException;

import se.dalnodex.common.drm.WidevineDrm;
import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;
import se.dalnodex.common.stream.DashStream;
import se.dalnodex.common.stream.HlsStream;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;

/**
 * The audio, video, text and device component getters all return this instance, so component calls
 * take the same null-player fallbacks as the main interface.
 */
public final class OttPlayer extends AbstractPlayer implements ExoPlayer, ExoPlayer.AudioComponent, ExoPlayer.VideoComponent, ExoPlayer.TextComponent, ExoPlayer.DeviceComponent {
    /**
     * Its looper is also the ExoPlayer's application looper (set in initializePlayer), so player
     * calls belong on this thread; the ad-timeline, metadata and configuration messages handled in
     * handleMessage are posted here.
     */
    public final Handler handler;
    public final PlayerEventListener eventListener;
    public final Context context;
    /**
     * A local copy of the analytics listeners, kept so initializePlayer can attach them again when
     * the collector reports listenersDetached.
     */
    public final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners;
    /**
     * Null until initializePlayer builds it and again after releaseExoPlayer; the forwarding
     * methods check it before each call.
     */
    public ExoPlayer exoPlayer;
    /**
     * Set by releaseExoPlayer when it tears down a live player and cleared again by
     * initializePlayer and clearResourcesBeforeApiLoad; isReleased reports it.
     */
    public boolean released;
    public MediaSource currentMediaSource;
    /**
     * A position in milliseconds, with -1 meaning none. It holds the resume point while no player
     * exists or before prepare; prepare seeks to it when it is above 0 and seekOnPrepare is set,
     * then resets it to -1.
     */
    public long savedPosition;
    /**
     * Copied from the request's autoPlay in initializePlayer; it gates the resume seek in both
     * prepare overloads.
     */
    public boolean seekOnPrepare;
    /**
     * The last play-when-ready value. It is kept while there is no ExoPlayer so initializePlayer
     * can apply it to the next one.
     */
    public boolean autoPlay;
    public final DefaultBandwidthMeter bandwidthMeter;
    public final PreferredLanguageTrackSelector trackSelector;
    /**
     * When true, both seekTo variants raise any target below 2000 ms to 2000 ms.
     */
    public boolean minimumSeekEnabled;
    /**
     * Returned by getManifestTimeDifference; nothing in this class changes it from 0.
     */
    public long manifestTimeDifference;
    /**
     * Set in onApiLoaded; it supplies the timeline items for ads, the tunneling default and the ad
     * engine start.
     */
    public volatile Ticket ticket;
    public DefaultLoadControl loadControl;
    public boolean sourceFlagB;
    public boolean settingsApplied;
    public boolean pendingPrepare;
    /**
     * The request built from the current ticket. releaseExoPlayer sets it to null, so code that
     * reads it after a release has to handle that.
     */
    public PlaybackRequest mediaSourceSettings;
    /**
     * The source built by prepareTicketSource. While it is non-null, a later prepareTicketSource
     * reuses it instead of building a new one; onViewPause, release and
     * clearResourcesBeforeApiLoad clear it.
     */
    public MediaSource pendingMediaSource;
    public final RequestFactory dataSourceProvider;
    /**
     * Read by isPlayingAd and checkAdBreakTimeline; nothing in this class assigns it.
     */
    public boolean playingAd;
    /**
     * Tracks which timeline item contains the content position; startAdEngine rebuilds it from the
     * ticket, and checkAdBreakTimeline adds the end break to it.
     */
    public AdBreakScheduler adBreakScheduler;
    public boolean pausedByView;
    public final PlayerSession analyticsCollector;
    /**
     * Player listeners registered on this wrapper rather than on the ExoPlayer, so they survive
     * player rebuilds; metadata and audio session changes are relayed to them here.
     */
    public final CopyOnWriteArraySet<Player.Listener> listeners;
    public Surface videoSurface;
    public SurfaceHolder surfaceHolder;
    /**
     * When true, this class releases videoSurface itself once it is replaced or the player is
     * released.
     */
    public boolean ownsSurface;
    /**
     * Returned by both video format getters; nothing in this class assigns it.
     */
    public Format videoFormat;
    /**
     * The renderer array built in initializePlayer; video-output and audio-session messages are
     * addressed to its entries by track type.
     */
    public Renderer[] renderers;
    /**
     * The type of the last timeline item published as metadata. UNKNOWN makes the next timeline
     * check publish whatever item is current.
     */
    public TimelineItem.ItemType currentItemType;
    public final AdEngine adPlayback;
    public final PlayerHost playerHost;
    /**
     * Passed to the request factory when the DASH manifest data source is created.
     */
    public final TimelineClockListener internalListener;
    /**
     * Used with pendingSeekNanos only when trackSeekTiming is true: seeks and play-when-ready
     * changes record the target position and System.nanoTime here, and initializePlayer turns
     * tracking off.
     */
    public long pendingSeekPosition;
    public long pendingSeekNanos;
    public boolean trackSeekTiming;
    public static final int UNSET_INT = 0;
    /**
     * Passed to MediaCodecVideoRenderer as its dropped-frames threshold, so dropped-frame counts
     * are reported after at most 5 drops.
     */
    private static final int MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 5;

    /**
     * Fields are set before the ad controller is handed to adPlayback at the end.
     * prepareTicketSource casts the data source provider to ConfigurableRequestFactory, so a
     * caller must pass one of those or null; the playerHost must be a PlayerCore for the same
     * reason.
     */
    public OttPlayer(Context context, RequestFactory dataSourceProvider, Handler handler, PlayerCore playerHost, AdEngine adPlayback) {
        this.internalListener = new TimelineClockListener(this);
        this.analyticsListeners = new CopyOnWriteArraySet<>();
        this.released = false;
        this.savedPosition = -1L;
        this.seekOnPrepare = true;
        this.autoPlay = true;
        this.minimumSeekEnabled = false;
        this.manifestTimeDifference = 0L;
        this.sourceFlagB = false;
        this.settingsApplied = false;
        this.pendingPrepare = false;
        this.playingAd = false;
        this.pausedByView = false;
        this.currentItemType = TimelineItem.ItemType.UNKNOWN;
        // The controller starts with enabled false and points back at this player; adPlayback only
        // receives it in the last statement.
        AdPlayerController playerObject = new AdPlayerController();
        playerObject.player = this;
        playerObject.enabled = false;
        this.context = context;
        this.adBreakScheduler = new AdBreakScheduler(new ArrayList<>());
        // A null provider is replaced with a ConfigurableRequestFactory, which keeps the later
        // casts in prepareTicketSource valid.
        if (dataSourceProvider == null) {
            this.dataSourceProvider = new ConfigurableRequestFactory(null);
        } else {
            this.dataSourceProvider = dataSourceProvider;
        }
        this.eventListener = new PlayerEventListener(this);
        this.listeners = new CopyOnWriteArraySet<>();
        AudioAttributes defaultAudioAttributes = AudioAttributes.DEFAULT;
        this.handler = handler;
        DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(context);
        // Caps the total sample weight in the bandwidth meter's sliding window at 2000, which
        // bounds how much past throughput shapes the estimate.
        meterBuilder.setSlidingWindowMaxWeight(2000);
        meterBuilder.setClock(Clock.DEFAULT);
        bandwidthMeter = meterBuilder.build();
        AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();
        // The selector uses adaptive track selection, and the defaults built from the context are
        // applied at once, so the selector has parameters before updateTrackParameters narrows
        // them.
        trackSelector = new PreferredLanguageTrackSelector(context, selectionFactory);
        ImmutableList emptyList = ImmutableList.of();
        ImmutableMap emptyMap = ImmutableMap.of();
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector.Parameters.Builder defaultParameters = new DefaultTrackSelector.Parameters.Builder(context);
        DefaultTrackSelector.Parameters parameters = defaultParameters.build();
        trackSelector.setParameters(parameters);
        // The session starts attached, is bound to this player on the handler's looper, and is
        // registered as a Player.Listener and as the bandwidth meter's event listener, so both
        // playback and throughput events reach it.
        PlayerSession playerSession = new PlayerSession(Clock.DEFAULT);
        playerSession.listenersDetached = false;
        this.analyticsCollector = playerSession;
        playerSession.setPlayer(this, handler.getLooper());
        addListener(playerSession);
        DefaultBandwidthMeter bandwidthMeter = this.bandwidthMeter;
        Handler w = this.handler;
        PlayerSession playerSession2 = analyticsCollector;
        bandwidthMeter.addEventListener(w, playerSession2);
        this.adPlayback = adPlayback;
        this.playerHost = playerHost;
        adPlayback.setAdEnginePlayer(playerObject);
    }

    public final void cancelPositionUpdates() {
        // Removes any pending timeline re-check, so only one checkAdBreakTimeline chain is ever
        // scheduled at a time.
        handler.removeMessages(34687);
    }

    @Override
    public final void addAnalyticsListener(AnalyticsListener listener) {
        this.analyticsListeners.remove(listener);
        this.analyticsListeners.add(listener);
        this.analyticsCollector.removeListener(listener);
        listener.getClass();
        this.analyticsCollector.addListener(listener);
    }

    @Override
    public final void addAudioOffloadListener(ExoPlayer.AudioOffloadListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addAudioOffloadListener(listener);
        }
    }

    @Override
    public final void addListener(Player.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void addMediaItem(MediaItem mediaItem) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaItem(mediaItem);
        }
    }

    @Override
    public final void addMediaItems(List mediaItems) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaItems(mediaItems);
        }
    }

    @Override
    public final void addMediaSource(MediaSource mediaSource) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaSource(mediaSource);
        }
    }

    @Override
    public final void addMediaSources(List mediaSources) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaSources(mediaSources);
        }
    }

    @Override
    public final void attachPlugin(VideoSizeListener listener) {
        throw new UnsupportedOperationException("Should only be used in PlaybackApiPlayer");
    }

    /**
     * Sends every video renderer a video-output message (type 1) with a null payload, which
     * detaches the current surface, and then waits for delivery.
     */
    public final void clearVideoRenderers() {
        if (this.exoPlayer != null) {
            ArrayList messages = new ArrayList();
            for (Renderer renderer : this.renderers) {
                // Track type 2 is the library's video track type, so only video renderers get the
                // message.
                if (renderer.getTrackType() == 2) {
                    PlayerMessage createMessage = this.exoPlayer.createMessage(renderer);
                    createMessage.setType(1);
                    createMessage.setPayload(null);
                    createMessage.send();
                    messages.add(createMessage);
                }
            }
            // blockUntilDelivered waits until the playback thread has handled each message; an
            // interrupt restores the thread's flag and stops waiting for the remaining messages.
            try {
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    ((PlayerMessage) iterator.next()).blockUntilDelivered();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Sets the disabled flag on each renderer index the current player reports. With no ExoPlayer
     * the count is 0, so nothing changes; with 4 renderers the loop rebuilds and applies
     * parameters 4 times, each pass starting from the previous result.
     */
    public final void setRenderersDisabled(boolean disabled) {
        for(int i = 0; i < this.getRendererCount(); i++) {
            DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters();
            parameters.getClass();
            DefaultTrackSelector.Parameters.Builder defaultParameters = parameters.buildUpon();
            defaultParameters.setRendererDisabled(i, disabled);
            this.trackSelector.setParameters(defaultParameters.build());
        }
    }

    @Override
    public final boolean canAdvertiseSession() {
        // Returns true only while an ExoPlayer exists.
        if (this.exoPlayer != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void clearMediaItems() {
        if (this.exoPlayer != null) {
            this.exoPlayer.clearMediaItems();
        }
    }

    @Override
    public final void clearResourcesBeforeApiLoad() {
        this.adPlayback.stopEngine();
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = analyticsCollector;
            ((BaseMediaSource) currentMediaSource).removeEventListener(playerSession);
        }
        eventListener.playbackException = null;
        // UNKNOWN makes the next timeline check publish the first item of the new content.
        currentItemType = TimelineItem.ItemType.UNKNOWN;
        // With the player already released this only sets autoPlay, so the next initializePlayer
        // starts playing.
        setPlayWhenReady(true);
        eventListener.playbackException = null;
        pendingMediaSource = null;
        released = false;
    }

    @Override
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {
        SurfaceHolder surfaceHolder;
        if (surfaceView == null) {
            surfaceHolder = null;
        } else {
            surfaceHolder = surfaceView.getHolder();
        }
        if (surfaceHolder != null && surfaceHolder == this.surfaceHolder) {
            setVideoSurfaceHolder(null);
        }
    }

    @Override
    public final PlayerMessage createMessage(PlayerMessage.Target target) {
        // Returns null while no ExoPlayer exists.
        if (this.exoPlayer != null) {
            return this.exoPlayer.createMessage(target);
        }
        return null;
    }

    /**
     * Returns the wall-clock time minus the current window's start time, or TIME_UNSET when the
     * timeline is empty or the window start is unknown. Example: now 1,000,000 ms and a window
     * start of 990,000 ms give 10,000 ms.
     */
    public final long computeLiveOffset() {
        Timeline currentTimeline = this.getCurrentTimeline();
        boolean empty = currentTimeline.isEmpty();
        long liveOffset = -9223372036854775807L;
        if (!empty) {
            int currentWindowIndex = this.getCurrentWindowIndex();
            long windowStartTime = currentTimeline.getWindow(currentWindowIndex, new Timeline.Window(), 0L).windowStartTimeMs;
            if (windowStartTime != -9223372036854775807L) {
                liveOffset = System.currentTimeMillis() - windowStartTime;
            }
        }
        return liveOffset;
    }

    @Override
    public final void decreaseDeviceVolume() {
        if (this.exoPlayer != null) {
            this.exoPlayer.decreaseDeviceVolume();
        }
    }

    @Override
    public final void detachPlugin(VideoSizeListener listener) {
        throw new UnsupportedOperationException("Should only be used in PlaybackApiPlayer");
    }

    /**
     * Builds the playback request and media source from the ticket, creates the ExoPlayer and
     * prepares it. While pendingMediaSource is set, the build step is skipped and the existing
     * source is reused. Nothing is created when the host player is flagged released. Build
     * failures go to eventListener.onPlayerError instead of being thrown.
     */
    public final void prepareTicketSource(Ticket ticket) {
        DrmSessionManager progressiveDrmManager = null;

        // A null ticket leaves all state untouched.
        if (ticket == null) {
            return;
        }
        MediaSource mediaSource = this.pendingMediaSource;
        PlayerHost playerHost = this.playerHost;
        if (mediaSource == null) {
            this.mediaSourceSettings = new PlaybackRequest();
            // Stitched or live tickets turn autoPlay off in the request; initializePlayer copies
            // that into seekOnPrepare, so prepare then skips the resume seek to savedPosition.
            if (ticket.isStitched() || ticket.isLive()) {
                this.mediaSourceSettings.autoPlay = false;
            }
            // A DASH stream with Widevine DRM gets its manifest URL, license URL, license headers
            // (stored in tracks), the Widevine UUID and the widevine_dash type. A DASH stream with
            // any other DRM object is treated as clear dash.
            if (ticket.getStream() instanceof DashStream) {
                DashStream dashStream = (DashStream) ticket.getStream();
                if (dashStream.getDrm() instanceof WidevineDrm) {
                    WidevineDrm widevineDrm = (WidevineDrm) dashStream.getDrm();
                    PlaybackRequest playbackRequest = this.mediaSourceSettings;
                    String manifestUrl = dashStream.getManifestUrl();
                    String drmLicenseUrl = widevineDrm.getDrmLicenseUrl();
                    List<Pair<String, String>> drmHeaders = widevineDrm.getDrmHeaders();
                    // Setting offline to true marks the request as usable; the check below raises
                    // a source error when it is false.
                    playbackRequest.offline = true;
                    playbackRequest.contentUrl = manifestUrl;
                    playbackRequest.licenseUrl = drmLicenseUrl;
                    playbackRequest.tracks = drmHeaders;
                    playbackRequest.drmUuid = C.WIDEVINE_UUID;
                    playbackRequest.setMediaType("widevine_dash");
                    playbackRequest.adaptive = true;
                } else {
                    PlaybackRequest playbackRequest2 = this.mediaSourceSettings;
                    String manifestUrl2 = dashStream.getManifestUrl();
                    playbackRequest2.offline = true;
                    playbackRequest2.contentUrl = manifestUrl2;
                    playbackRequest2.setMediaType("dash");
                    playbackRequest2.adaptive = true;
                }
            }

            // The HLS branch mirrors the DASH one, giving widevine_hls or plain hls.
            if (ticket.getStream() instanceof HlsStream) {
                HlsStream hlsStream = (HlsStream) ticket.getStream();
                if (hlsStream.getDrm() instanceof WidevineDrm) {
                    WidevineDrm widevineDrm2 = (WidevineDrm) hlsStream.getDrm();
                    PlaybackRequest playbackRequest3 = this.mediaSourceSettings;
                    String manifestUrl3 = hlsStream.getManifestUrl();
                    String drmLicenseUrl2 = widevineDrm2.getDrmLicenseUrl();
                    List<Pair<String, String>> drmHeaders2 = widevineDrm2.getDrmHeaders();
                    playbackRequest3.offline = true;
                    playbackRequest3.contentUrl = manifestUrl3;
                    playbackRequest3.licenseUrl = drmLicenseUrl2;
                    playbackRequest3.tracks = drmHeaders2;
                    playbackRequest3.drmUuid = C.WIDEVINE_UUID;
                    playbackRequest3.setMediaType("widevine_hls");
                    playbackRequest3.adaptive = true;
                } else {
                    PlaybackRequest playbackRequest4 = this.mediaSourceSettings;
                    String manifestUrl4 = hlsStream.getManifestUrl();
                    playbackRequest4.offline = true;
                    playbackRequest4.contentUrl = manifestUrl4;
                    playbackRequest4.setMediaType("hls");
                    playbackRequest4.adaptive = true;
                }
            }

            // This has to run before the DRM setup below: it copies muted, startPosition and,
            // under forceL3Security, the live flag into the request, and live decides which
            // MediaDrm provider is used.
            updateTrackParameters(ticket, ((PlayerCore) playerHost).player.playerConfiguration.assetConfig);
            PlaybackRequest settings = this.mediaSourceSettings;
            MediaSource source = null;
            // Only the DASH and HLS branches above set offline to true. Any other stream type
            // reports a source error to eventListener, and pendingMediaSource ends up null.
            if (!settings.offline) {
                ExoPlaybackException exception = ExoPlaybackException.createForSource(new IOException("Settings not valid"), 1);
                eventListener.onPlayerError(exception);
            } else {
                // This default callback is used for any media type that gets no license-URL
                // callback in the branches that follow.
                MediaDrmCallback drmCallback = new PlayerDrmCallback(0, this);
                LoggingDrmCallback loggingCallback;
                // For the two Widevine types, license requests go to the request's license URL
                // through a LoggingDrmCallback. Each header pair from the ticket is then set as a
                // key request property.
                if ("widevine_dash".equals(settings.mediaType) || "widevine_hls".equals(settings.mediaType)) {
                    if (settings.drmUuid.equals(C.WIDEVINE_UUID)) {
                        String licenseUrl = settings.licenseUrl;
                        DataSource.Factory upstreamDataSource = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                        loggingCallback = new LoggingDrmCallback(licenseUrl, upstreamDataSource);
                        drmCallback = loggingCallback;
                        List tracks = settings.tracks;
                        if (tracks != null) {
                            for (Pair<String, String> track : (List<Pair<String, String>>) tracks) {
                                String key = track.getFirst();
                                String value = track.getSecond();
                                // A null header name or value throws here, before any further
                                // headers are applied.
                                Intrinsics.checkNotNullParameter(key, "name");
                                Intrinsics.checkNotNullParameter(value, "value");
                                loggingCallback.delegate.setKeyRequestProperty(key, value);
                            }
                        }
                    }
                }

                // A request carries no castlabs token, so the castlabs callbacks send no x-dt-auth-token.
                if ("castlabs_dash".equals(settings.mediaType) && settings.drmUuid.equals(C.WIDEVINE_UUID)) {
                    String licenseUrl2 = settings.licenseUrl;
                    DataSource.Factory upstreamDataSource2 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                    loggingCallback = new LoggingDrmCallback(licenseUrl2, upstreamDataSource2);
                    drmCallback = loggingCallback;
                    loggingCallback.delegate.clearKeyRequestProperty("x-dt-auth-token");
                }

                // Same as the branch above, for the HLS form of that media type.
                if ("castlabs_hls".equals(settings.mediaType) && settings.drmUuid.equals(C.WIDEVINE_UUID)) {
                    String licenseUrl3 = settings.licenseUrl;
                    DataSource.Factory upstreamDataSource3 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                    loggingCallback = new LoggingDrmCallback(licenseUrl3, upstreamDataSource3);
                    drmCallback = loggingCallback;
                    loggingCallback.delegate.clearKeyRequestProperty("x-dt-auth-token");
                }

                // Empty key request parameters: no extra parameters are added to key requests.
                HashMap hashMap = new HashMap();
                UUID uuid = C.WIDEVINE_UUID;
                ExoMediaDrm.Provider defaultProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;

                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                // Track types 2 (video) and 1 (audio) are the ones that use DRM sessions even for
                // clear content; the loop asserts that only those two values appear.
                int[] trackTypes = { 2, 1 };

                for (int i = 0; i < 2; i++) {
                    int trackType = trackTypes[i];
                    Assertions.checkArgument(trackType == 2 || trackType == 1);
                }

                int[] clonedTrackTypes = (int[]) trackTypes.clone();

                // The UnstableApiDrmSessionManagerProvider is used only when the request is live
                // and uses Widevine. With a null drmUuid, the Widevine UUID stays and the default
                // framework provider is used.
                ExoMediaDrm.Provider mediaDrmProvider = settings.live && C.WIDEVINE_UUID.equals(settings.drmUuid)
                        ? new UnstableApiDrmSessionManagerProvider() : defaultProvider;
                UUID requestedUuid = settings.drmUuid;
                if (requestedUuid != null) {
                    uuid = requestedUuid;
                } else {
                    mediaDrmProvider = defaultProvider;
                }

                // One session at a time, sessions also opened for clear video and audio, clear
                // samples played before keys arrive, and released sessions kept for 900,000 ms (15
                // minutes) so they can be reused.
                DefaultDrmSessionManager drmCallbackManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(uuid, mediaDrmProvider).setKeyRequestParameters(hashMap).setMultiSession(false).setUseDrmSessionsForClearContent(clonedTrackTypes).setPlayClearSamplesWithoutKeys(true).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setSessionKeepaliveMs(900000L).build(drmCallback);

                // getClass throws a NullPointerException when the request has no media type; an
                // unknown type leaves sourceType at -1 and falls to the default case.
                String mediaType = settings.mediaType;
                mediaType.getClass();
                int sourceType = -1;
                switch (mediaType) {
                    case "castlabs_dash":
                        sourceType = 0;
                        break;
                    case "castlabs_hls":
                        sourceType = 1;
                        break;
                    case "widevine_hls":
                        sourceType = 2;
                        break;
                    case "widevine_dash":
                        sourceType = 3;
                        break;
                    case "hls":
                        sourceType = 4;
                        break;
                    case "mp4":
                        sourceType = 5;
                        break;
                    case "dash":
                        sourceType = 6;
                        break;
                    default:
                        break;
                }

                // Types 0, 3 and 6 build DASH, 1, 2 and 4 build HLS, and 5 builds progressive MP4.
                // The default case builds nothing, so source below takes whatever
                // currentMediaSource already holds.
                switch (sourceType) {
                    case 0:
                    case 3:
                    case 6: {
                        DefaultBandwidthMeter bandwidthMeter = this.bandwidthMeter;
                        // Segment data is read through the bandwidth meter so throughput samples
                        // feed the estimate; the manifest is read through a second factory created
                        // with internalListener.
                        DataSource.Factory createDataSource = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeter);
                        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, bandwidthMeter, createDataSource);
                        DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(defaultDataSourceFactory);
                        DataSource.Factory manifestDataSourceFactory = ((ConfigurableRequestFactory) this.dataSourceProvider).create(this.internalListener);
                        DashMediaSource.Factory dashMediaSourceFactory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                        // ReconnectPolicy decides retries for load errors on this source.
                        dashMediaSourceFactory.setLoadErrorHandlingPolicy(new ReconnectPolicy());
                        // Every media item from this factory gets the same DRM session manager
                        // built above.
                        dashMediaSourceFactory.setDrmSessionManagerProvider(item -> drmCallbackManager);

                        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                        MediaItem.Builder drmBuilder = new MediaItem.Builder();
                        List emptyList = Collections.emptyList();
                        ImmutableList emptySubtitles = ImmutableList.of();
                        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;

                        String contentUrl = settings.contentUrl;
                        Uri uri;
                        // A null content URL leaves the item without a URI or MIME type.
                        if (contentUrl == null) {
                            uri = null;
                        } else {
                            uri = Uri.parse(contentUrl);
                        }

                        MediaItem.Builder localConfig = null;
                        if (uri != null) {
                            localConfig = drmBuilder.setUri(uri).setMimeType("application/dash+xml").setStreamKeys(emptyList).setSubtitleConfigurations(emptySubtitles);
                        }

                        BaseMediaSource dashSource = (BaseMediaSource) dashMediaSourceFactory.createMediaSource(drmBuilder.setMediaId("").setClippingConfiguration(clippingBuilder.build())
                                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                                .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build());
                        // The new source becomes currentMediaSource, and its DRM events are
                        // delivered to the analytics collector on the handler.
                        this.currentMediaSource = dashSource;
                        dashSource.addDrmEventListener(this.handler, this.analyticsCollector);
                        break;
                    }
                    case 1:
                    case 2:
                    case 4: {
                        // HLS uses a single data source factory for playlists and segments,
                        // wrapped around the bandwidth meter, with the HLS MIME type.
                        DefaultBandwidthMeter bandwidthMeterHLS = this.bandwidthMeter;
                        DataSource.Factory createDataSourceHLS = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeterHLS);
                        DefaultDataSourceFactory defaultDataSourceFactory3 = new DefaultDataSourceFactory(context, bandwidthMeterHLS, createDataSourceHLS);
                        HlsMediaSource.Factory factory3 = new HlsMediaSource.Factory(defaultDataSourceFactory3);
                        factory3.setLoadErrorHandlingPolicy(new ReconnectPolicy());
                        factory3.setDrmSessionManagerProvider(item -> drmCallbackManager);

                        MediaItem.ClippingConfiguration.Builder clippingBuilder2 = new MediaItem.ClippingConfiguration.Builder();
                        MediaItem.Builder drmBuilder2 = new MediaItem.Builder();
                        List emptyList2 = Collections.emptyList();
                        ImmutableList emptySubtitles2 = ImmutableList.of();
                        MediaItem.RequestMetadata requestMetadata2 = MediaItem.RequestMetadata.EMPTY;

                        String contentUrl2 = settings.contentUrl;
                        Uri uri2;
                        if (contentUrl2 == null) {
                            uri2 = null;
                        } else {
                            uri2 = Uri.parse(contentUrl2);
                        }

                        MediaItem.Builder localConfig2 = null;
                        if (uri2 != null) {
                            localConfig2 = drmBuilder2.setUri(uri2).setMimeType("application/x-mpegURL").setStreamKeys(emptyList2).setSubtitleConfigurations(emptySubtitles2);
                        }

                        BaseMediaSource hlsSource = (BaseMediaSource) factory3.createMediaSource(drmBuilder2.setMediaId("").setClippingConfiguration(clippingBuilder2.build())
                                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                                .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata2).build());
                        this.currentMediaSource = hlsSource;
                        hlsSource.addDrmEventListener(this.handler, this.analyticsCollector);
                        break;
                    }
                    case 5: {
                        // Progressive MP4 uses the bundled extractors and checks whether to keep
                        // loading after every 1,048,576 bytes (1 MiB).
                        DefaultBandwidthMeter bandwidthMeterMP4 = this.bandwidthMeter;
                        DataSource.Factory createDataSourceMP4 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeterMP4);
                        DefaultDataSourceFactory defaultDataSourceFactory4 = new DefaultDataSourceFactory(context, bandwidthMeterMP4, createDataSourceMP4);
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        ProgressiveMediaExtractor.Factory progressiveExtractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
                        Object lock = new Object();
                        DefaultLoadErrorHandlingPolicy progressiveLoadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                        MediaItem.ClippingConfiguration.Builder clippingBuilder3 = new MediaItem.ClippingConfiguration.Builder();
                        MediaItem.Builder drmBuilder3 = new MediaItem.Builder();
                        List emptyList3 = Collections.emptyList();
                        ImmutableList emptySubtitles3 = ImmutableList.of();
                        MediaItem.RequestMetadata requestMetadata3 = MediaItem.RequestMetadata.EMPTY;

                        String contentUrl3 = settings.contentUrl;
                        Uri uri3;
                        if (contentUrl3 == null) {
                            uri3 = null;
                        } else {
                            uri3 = Uri.parse(contentUrl3);
                        }

                        MediaItem.Builder localConfig3 = null;
                        if (uri3 != null) {
                            localConfig3 = drmBuilder3.setUri(uri3).setMimeType("application/mp4").setStreamKeys(emptyList3).setSubtitleConfigurations(emptySubtitles3);
                        }
                        MediaItem mediaItem = drmBuilder3.setMediaId("").setClippingConfiguration(clippingBuilder3.build())
                                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                                .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata3).build();
                        // Throws a NullPointerException when the request has no content URL,
                        // because the item then has no local configuration.
                        localConfig3.getClass();
                        mediaItem.localConfiguration.getClass();
                        // The item is built without setDrmConfiguration, so drmConfiguration is
                        // null here and the DRM_UNSUPPORTED manager is used.
                        MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                        DrmSessionManager drmSessionManager;
                        if (drmConfiguration != null && Util.SDK_INT >= 18) {
                            synchronized (lock) {
                                if (!Util.areEqual(drmConfiguration, null)) {
                                    progressiveDrmManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                                }
                                progressiveDrmManager.getClass();
                                drmSessionManager = progressiveDrmManager;
                            }
                        } else {
                            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                        }
                        this.currentMediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory4, progressiveExtractorFactory).setDrmSessionManagerProvider(item -> drmSessionManager).setLoadErrorHandlingPolicy(progressiveLoadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                        break;
                    }
                    default:
                        break;
                }
                // In the default case this still holds the previous source, which then becomes
                // pendingMediaSource.
                source = this.currentMediaSource;
            }
            this.pendingMediaSource = source;
        }

        PlaybackRequest request = this.mediaSourceSettings;
        // Nothing is created while the host player is flagged released; onViewPause sets that
        // flag.
        if (!((PlayerCore) playerHost).player.released) {
            try {
                // The ExoPlayer is created first so prepare has a player to hand the source to; a
                // request that is not offline creates no player.
                if (request.offline) {
                    initializePlayer(request);
                    prepare(this.pendingMediaSource);
                }
            } catch (Exception exception2) {
                // Failures while creating or preparing the player (only unchecked ones can be
                // thrown here) reach eventListener as an unexpected error.
                exception2.printStackTrace();
                eventListener.onPlayerError(ExoPlaybackException.createForUnexpected((RuntimeException) exception2, PlaybackException.ERROR_CODE_UNSPECIFIED));
            }
        }

    }

    @Override
    public final boolean experimentalIsSleepingForOffload() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.experimentalIsSleepingForOffload();
        }
        return false;
    }

    @Override
    public final void experimentalSetOffloadSchedulingEnabled(boolean isEnabled) {
        if (this.exoPlayer != null) {
            this.exoPlayer.experimentalSetOffloadSchedulingEnabled(isEnabled);
        }
    }

    /**
     * With a ticket, the scheduler and the engine's breaks are rebuilt from its timeline items.
     * The engine is started even when the ticket is null, using the host's player configuration.
     */
    public final void startAdEngine() {
        if (ticket != null) {
            this.adBreakScheduler = new AdBreakScheduler(this.ticket.getTimelineItems());
            this.adPlayback.setBreaks(this.ticket.getTimelineItems());
        }
        this.adPlayback.startEngine(this.ticket, ((PlayerCore) this.playerHost).player.playerConfiguration);
    }

    /**
     * The request is cleared even when there is no player. Otherwise the player is released, the
     * released flag is set, and the host's listeners get empty cues so no stale subtitles stay on
     * screen.
     */
    public final void releaseExoPlayer() {
        this.mediaSourceSettings = null;
        if (this.exoPlayer == null) {
            return;
        }
        this.released = true;
        this.exoPlayer.release();
        this.exoPlayer = null;
        CopyOnWriteArraySet playerListeners = ((PlayerCore) this.playerHost).player.playerListeners;
        Iterator iterator = playerListeners.iterator();
        Player.Listener obj;
        while (iterator.hasNext()) {
            obj = (Player.Listener) iterator.next();
            obj.onCues(CueGroup.EMPTY_TIME_ZERO);
        }
    }

    @Override
    public final Looper getApplicationLooper() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getApplicationLooper();
        }
        return this.handler.getLooper();
    }

    @Override
    public final List getAudioTracks() {
        TrackSelectionArray currentTrackSelections = this.getCurrentTrackSelections();
        return TrackUtils.audioTracks(this.trackSelector, currentTrackSelections);
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getAvailableCommands();
        }
        return Player.Commands.EMPTY;
    }

    @Override
    public final int getBufferedPercentage() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getBufferedPercentage();
        }
        return 0;
    }

    @Override
    public final long getBufferedPosition() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getBufferedPosition();
        }
        return 0L;
    }

    @Override
    public final Clock getClock() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getClock();
        }
        return null;
    }

    @Override
    public final long getContentBufferedPosition() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getContentBufferedPosition();
        }
        return 0L;
    }

    @Override
    public final long getContentDuration() {
        if (this.exoPlayer != null) {
            long contentDuration = this.exoPlayer.getContentDuration();
            return this.adPlayback.getNetDuration(contentDuration, true);
        }
        return 0L;
    }

    @Override
    public final long getContentPosition() {
        if (this.exoPlayer != null) {
            long currentPosition = this.exoPlayer.getContentPosition();
            return this.adPlayback.getNetPosition(currentPosition, true);
        }
        return this.adPlayback.getNetPosition(this.savedPosition, true);
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        return this.adPlayback.getCurrentAdGroupIndex();
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        return this.adPlayback.getCurrentAdIndexInAdGroup();
    }

    @Override
    public final CueGroup getCurrentCues() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getCurrentCues();
        }
        return CueGroup.EMPTY_TIME_ZERO;
    }

    @Override
    public final long getCurrentLiveOffset() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentLiveOffset();
        }
        return 0L;
    }

    @Override
    public final Object getCurrentManifest() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentManifest();
        }
        return null;
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentMediaItem();
        }
        return null;
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentMediaItemIndex();
        }
        return 0;
    }

    @Override
    public final int getCurrentPeriodIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentPeriodIndex();
        }
        return 0;
    }

    @Override
    public final long getCurrentPosition() {
        if (this.exoPlayer != null) {
            long currentPosition = this.exoPlayer.getCurrentPosition();
            return this.adPlayback.getNetPosition(currentPosition, false);
        }
        return this.savedPosition;
    }

    @Override
    public final Timeline getCurrentTimeline() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTimeline();
        }
        return Timeline.EMPTY;
    }

    @Override
    public final TrackGroupArray getCurrentTrackGroups() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTrackGroups();
        }
        return TrackGroupArray.EMPTY;
    }

    @Override
    public final TrackSelectionArray getCurrentTrackSelections() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTrackSelections();
        }
        return new TrackSelectionArray();
    }

    @Override
    public final Tracks getCurrentTracks() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTracks();
        }
        return Tracks.EMPTY;
    }

    @Override
    public final Format getCurrentVideoFormat() {
        return this.videoFormat;
    }

    @Override
    public final int getCurrentWindowIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentMediaItemIndex();
        }
        return 0;
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getDeviceInfo();
        }
        return DeviceInfo.UNKNOWN;
    }

    @Override
    public final int getDeviceVolume() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getDeviceVolume();
        }
        return 0;
    }

    @Override
    public final long getDuration() {
        if (this.exoPlayer != null) {
            return this.adPlayback.getNetDuration(this.exoPlayer.getDuration(), false);
        }
        return this.adPlayback.getNetDuration(0L, false);
    }

    @Override
    public final long getManifestTimeDifference() {
        return this.manifestTimeDifference;
    }

    @Override
    public final long getMaxSeekToPreviousPosition() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getMaxSeekToPreviousPosition();
        }
        return 0L;
    }

    @Override
    public final MediaItem getMediaItemAt(int n) {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getMediaItemAt(n);
        }
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.Builder drmBuilder = new MediaItem.Builder();
        List emptyList = Collections.emptyList();
        ImmutableList emptySubtitles = ImmutableList.of();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        Uri empty = Uri.EMPTY;
        MediaItem.Builder localConfig = null;
        if (empty != null) {
            MediaItem.DrmConfiguration drmConfiguration = null;
            localConfig = drmBuilder.setUri(empty).setDrmConfiguration(drmConfiguration).setStreamKeys(emptyList).setSubtitleConfigurations(emptySubtitles);
        }
        MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration.Builder().build();
        return drmBuilder.setMediaId("com.google.android.exoplayer2.Timeline").setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(liveConfiguration).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
    }

    @Override
    public final int getMediaItemCount() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getMediaItemCount();
        }
        return 0;
    }

    @Override
    public final int getNextMediaItemIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getNextMediaItemIndex();
        }
        return 0;
    }

    @Override
    public final int getNextWindowIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getNextMediaItemIndex();
        }
        return -1;
    }

    @Override
    public final boolean getPauseAtEndOfMediaItems() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getPauseAtEndOfMediaItems();
        }
        return false;
    }

    @Override
    public final boolean getPlayWhenReady() {
        if (this.exoPlayer != null) {
            this.autoPlay = this.exoPlayer.getPlayWhenReady();
            return this.autoPlay;
        }
        return this.autoPlay;
    }

    @Override
    public final Looper getPlaybackLooper() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackLooper();
        }
        return null;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackParameters();
        }
        return PlaybackParameters.DEFAULT;
    }

    @Override
    public final int getPlaybackState() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackState();
        }
        return 1;
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackSuppressionReason();
        }
        return 0;
    }

    @Override
    public final PlayerConfiguration getPlayerConfiguration() {
        return null;
    }

    @Override
    public final ExoPlaybackException getExoPlaybackError() {
        return getPlayerError();
    }

    @Override
    public final ExoPlaybackException getPlayerError() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlayerError();
        }
        return null;
    }

    @Override
    public final MediaMetadata getPlaylistMetadata() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getPlaylistMetadata();
        }
        return MediaMetadata.EMPTY;
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPreviousMediaItemIndex();
        }
        return 0;
    }

    @Override
    public final int getPreviousWindowIndex() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPreviousMediaItemIndex();
        }
        return -1;
    }

    @Override
    public final Renderer getRenderer(int n) {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getRenderer(n);
        }
        return null;
    }

    @Override
    public final int getRendererCount() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getRendererCount();
        }
        return 0;
    }

    @Override
    public final int getRendererType(int n) {
        // -2 is the library's "no track type" value, returned when there is no player.
        if (this.exoPlayer != null) {
            return this.exoPlayer.getRendererType(n);
        }
        return -2;
    }

    @Override
    public final int getRepeatMode() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getRepeatMode();
        }
        return 0;
    }

    @Override
    public final long getSeekBackIncrement() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getSeekBackIncrement();
        }
        return 0L;
    }

    @Override
    public final long getSeekForwardIncrement() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getSeekForwardIncrement();
        }
        return 0L;
    }

    @Override
    public final boolean getShuffleModeEnabled() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getShuffleModeEnabled();
        }
        return false;
    }

    @Override
    public final List getSubtitleTracks() {
        TrackSelectionArray currentTrackSelections = this.getCurrentTrackSelections();
        return TrackUtils.subtitleTracks(this.trackSelector, currentTrackSelections);
    }

    @Override
    public final Size getSurfaceSize() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getSurfaceSize();
        }
        return Size.UNKNOWN;
    }

    @Override
    public final ThumbnailData getThumbnails() {
        return DashThumbnailParser.instance.extractThumbnail(getCurrentTimeline());
    }

    @Override
    public final TimelineAds getTimelineAds() {
        Ticket ticket = this.ticket;
        ArrayList ads = new ArrayList();
        if (ticket != null) {
            List<TimelineItem> timelineItems = ticket.getTimelineItems();
            if (timelineItems != null) {
                for (TimelineItem timelineItem : timelineItems) {
                    if (timelineItem.itemType() == TimelineItem.ItemType.AD) {
                        ads.add(Long.valueOf(timelineItem.startMs()));
                    }
                }
            }
        }
        return new TimelineAds(CollectionsKt.toLongArray(ads), ads.size());
    }

    @Override
    public final long getTotalBufferedDuration() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getTotalBufferedDuration();
        }
        return 0L;
    }

    @Override
    public final TrackSelectionParameters getTrackSelectionParameters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getTrackSelectionParameters();
        }
        return TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    }

    @Override
    public final TrackSelector getTrackSelector() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getTrackSelector();
        }
        return null;
    }

    @Override
    public final int getVideoChangeFrameRateStrategy() {
        if (this.exoPlayer != null) {
            ExoPlayer exoPlayer = this.exoPlayer;
            return exoPlayer.getVideoChangeFrameRateStrategy();
        }
        return 0;
    }

    public final void removeSurfaceCallback() {
        // Detaches eventListener from the old holder so its surface callbacks stop before another
        // holder is set.
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this.eventListener);
            this.surfaceHolder = null;
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Scheduled re-check of the ad break timeline
            case 34687:
                this.checkAdBreakTimeline();
                break;
            // Metadata to forward to the player listeners
            case 34697: {
                Metadata metadata = (Metadata) msg.obj;
                // Metadata goes to the wrapper's own listener set, not through the ExoPlayer.
                for (Player.Listener listener : (CopyOnWriteArraySet<Player.Listener>) this.listeners) {
                    listener.onMetadata(metadata);
                }
                break;
            }
            // Changed video configuration
            case 34698: {
                AssetConfig config = (AssetConfig) msg.obj;
                // Applies the new asset config to the track selector on the handler's thread,
                // using the current ticket for the tunneling default.
                this.updateTrackParameters(this.ticket, config);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean hasNextMediaItem() {
        // The Window-named variants below are aliases of the MediaItem ones.
        if (this.exoPlayer != null) {
            return this.exoPlayer.hasNextMediaItem();
        }
        return false;
    }

    @Override
    public final boolean hasNextWindow() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.hasNextMediaItem();
        }
        return false;
    }

    @Override
    public final boolean hasPreviousMediaItem() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.hasPreviousMediaItem();
        }
        return false;
    }

    @Override
    public final boolean hasPreviousWindow() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.hasPreviousMediaItem();
        }
        return false;
    }

    /**
     * Re-arms itself through delayed 34687 messages. Each pass updates the scheduler with the
     * content position, publishes a metadata entry when the item type changes, and schedules the
     * next check for when the current item ends or the next one starts. At or past the content
     * end, it stops the host player.
     */
    public final void checkAdBreakTimeline() {
        // While an ad plays, the pending check is cancelled and none is scheduled, so the chain
        // resumes only when this method runs again or a 34687 message is posted.
        if (this.playingAd) {
            this.cancelPositionUpdates();
        } else {
            this.cancelPositionUpdates();
            // Dynamic (live) items get no timeline scheduling.
            if (!this.isCurrentMediaItemDynamic()) {
                boolean endBreakAdded = this.adBreakScheduler.endBreakAdded;
                PlayerHost playerHost = this.playerHost;
                // The end break is added once per scheduler. Example: a duration of 600,000 ms and
                // endBreakOffsetMs of 30,000 place an EndBreak at 570,000 ms.
                if (!endBreakAdded) {
                    long endOffset = ((PlayerCore) playerHost).player.playerConfiguration.assetConfig.endBreakOffsetMs;
                    if (endOffset > 0L && this.getDuration() > 0L) {
                        long breakStart = this.getDuration() - endOffset;
                        AdBreakScheduler timelineScheduler = this.adBreakScheduler;
                        EndBreak innerBreak = new EndBreak(breakStart);
                        timelineScheduler.endBreakAdded = true;
                        timelineScheduler.items.add(new EndBreakItem(innerBreak));
                    }
                }
                AdBreakScheduler scheduler = this.adBreakScheduler;
                if (scheduler != null && scheduler.items.size() > 0) {
                    // Negative content positions, such as the -1 saved-position value, are clamped
                    // to 0.
                    long position = Math.max(0L, this.getContentPosition());
                    this.adBreakScheduler.updatePosition(position);
                    TimelineItem item = this.adBreakScheduler.currentItem();
                    TimelineItem.ItemType type = item.itemType();
                    long delay;
                    // Inside an EMPTY item, the wait is the time until the next item. Otherwise it
                    // is the time until the current item ends: an item ending at 120,000 ms with
                    // the position at 100,000 ms waits 20,000 ms. A negative wait becomes -1.
                    if (item.itemType() == TimelineItem.ItemType.EMPTY) {
                        delay = this.adBreakScheduler.timeToNextItem(position);
                    } else {
                        delay = item.endMs() - position;
                        if (delay < 0L) {
                            delay = -1L;
                        }
                    }
                    // The metadata message is posted to the handler, so listeners receive it after
                    // this pass finishes.
                    if (this.currentItemType != type) {
                        this.currentItemType = type;
                        Metadata.Entry[] entries = { new TimelineMetadataEntry(item) };
                        this.handler.sendMessage(this.handler.obtainMessage(34697, new Metadata(entries)));
                    }
                    if (delay > 0L) {
                        this.handler.sendMessageDelayed(this.handler.obtainMessage(34687), delay);
                    } else {
                        long contentPosition = this.getContentPosition();
                        long contentDuration = this.getContentDuration();
                        // Past the content end while READY (state 3), the host player is stopped
                        // and the collector is told playback ENDED (state 4).
                        if (contentDuration > 0L && contentPosition > contentDuration) {
                            if (this.getPlaybackState() == 3) {
                                ((PlayerCore) playerHost).player.stop();
                                PlayerSession playerSession = this.analyticsCollector;
                                playerSession.onPlayerStateChanged(false, 4);
                                playerSession.onPlaybackStateChanged(4);
                            }
                        } else if (contentDuration > 0L && contentPosition < contentDuration) {
                            // Before the end, another check is scheduled one second after the
                            // remaining time. Example: duration 600,000 ms and position 598,500 ms
                            // re-check after 2,500 ms.
                            long remaining = contentDuration - contentPosition;
                            if (remaining > 0L) {
                                this.handler.sendMessageDelayed(this.handler.obtainMessage(34687), remaining + 1000L);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void increaseDeviceVolume() {
        if (this.exoPlayer != null) {
            this.exoPlayer.increaseDeviceVolume();
        }
    }

    @Override
    public final boolean isCommandAvailable(int n) {
        // Without a player, no command is available.
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCommandAvailable(n);
        }
        return false;
    }

    @Override
    public final boolean isCurrentMediaItemDynamic() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemDynamic();
        }
        return false;
    }

    @Override
    public final boolean isCurrentMediaItemLive() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemLive();
        }
        return false;
    }

    @Override
    public final boolean isCurrentMediaItemSeekable() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemSeekable();
        }
        return false;
    }

    @Override
    public final boolean isCurrentWindowDynamic() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemDynamic();
        }
        return false;
    }

    @Override
    public final boolean isCurrentWindowLive() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemLive();
        }
        return false;
    }

    @Override
    public final boolean isCurrentWindowSeekable() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isCurrentMediaItemSeekable();
        }
        return false;
    }

    @Override
    public final boolean isDeviceMuted() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isDeviceMuted();
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return this.exoPlayer != null;
    }

    @Override
    public final boolean isLoading() {
        // Reports loading while no player exists.
        if (this.exoPlayer != null) {
            return this.exoPlayer.isLoading();
        }
        return true;
    }

    @Override
    public final boolean isPlaying() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public final boolean isPlayingAd() {
        return this.playingAd;
    }

    @Override
    public final boolean isPlayingLive() {
        return this.isCurrentMediaItemDynamic();
    }

    @Override
    public final boolean isReleased() {
        return this.released;
    }

    @Override
    public final boolean isTunnelingEnabled() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isTunnelingEnabled();
        }
        return false;
    }

    /**
     * Wraps the ad event in a metadata entry and posts it as a 34697 message, so the wrapper's
     * listeners get it through onMetadata.
     */
    public final void postAdMetadata(CoreAd ad) {
        TimelineMetadataEntry metadataBuilder = new TimelineMetadataEntry(1);
        metadataBuilder.eventType = 5;
        metadataBuilder.ad = ad;
        // The event type ends up as 1 with no ad, 3 for adType 2, and 2 for any other ad; the
        // starting 5 is always overwritten.
        if (ad == null) {
            metadataBuilder.eventType = 1;
        } else {
            if (ad.adType == 2) {
                metadataBuilder.eventType = 3;
            } else {
                metadataBuilder.eventType = 2;
            }
            metadataBuilder.adId = ad.adId;
            metadataBuilder.label = "";
        }
        Metadata metadata = new Metadata(new Metadata.Entry[] { metadataBuilder });
        this.handler.sendMessage(this.handler.obtainMessage(34697, metadata));
    }

    /**
     * Sends message type 10, the library's audio-session-id message, with the given value to every
     * renderer of the given track type; initializePlayer uses it for audio (1) and video (2).
     */
    public final void sendRendererIntMessage(int rendererType, Integer value) {
        if (this.exoPlayer == null) {
            return;
        }
        for (Renderer renderer : this.renderers) {
            if (renderer.getTrackType() == rendererType) {
                PlayerMessage createMessage = this.exoPlayer.createMessage(renderer);
                createMessage.setType(10);
                createMessage.setPayload(value);
                createMessage.send();
            }
        }
    }

    /**
     * The old holder's callback is removed first, so eventListener follows only the new holder;
     * its current surface is passed on without taking ownership.
     */
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.removeSurfaceCallback();
        this.surfaceHolder = surfaceHolder;
        if (surfaceHolder == null) {
            this.setVideoSurfaceInternal(null, false);
        } else {
            surfaceHolder.addCallback(this.eventListener);
            this.setVideoSurfaceInternal(surfaceHolder.getSurface(), false);
        }
    }

    /**
     * Before initialization, the surface is only stored, and initializePlayer applies it later.
     * Afterwards, every video renderer gets it as its output and the call waits for delivery.
     */
    public final void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
        if (!this.isInitialized()) {
            this.ownsSurface = ownsSurface;
            this.videoSurface = surface;
            return;
        }
        Surface surface2 = surface;
        if (surface != null) {
            surface2 = surface;
            // An invalid surface is sent to the renderers as null, but the original reference is
            // still stored, so a later replay can send it again.
            if (!surface.isValid()) {
                surface2 = null;
            }
        }
        ArrayList messages = new ArrayList();
        for (Renderer renderer : this.renderers) {
            if (renderer.getTrackType() == 2) {
                PlayerMessage createMessage = this.exoPlayer.createMessage(renderer);
                createMessage.setType(1);
                createMessage.setPayload(surface2);
                createMessage.send();
                messages.add(createMessage);
            }
        }
        // Waiting for delivery ensures the renderers have stopped using the previous surface
        // before it is released below.
        try {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ((PlayerMessage) iterator.next()).blockUntilDelivered();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // The previous surface is released only when this class owns it and it is being replaced
        // by a different one.
        if (this.ownsSurface && this.videoSurface != surface && this.videoSurface != null) {
            this.videoSurface.release();
        }
        this.videoSurface = surface;
        this.ownsSurface = ownsSurface;
    }

    @Override
    public final void moveMediaItem(int n, int n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.moveMediaItem(n, n2);
        }
    }

    @Override
    public final void moveMediaItems(int n, int n2, int n3) {
        if (this.exoPlayer != null) {
            this.exoPlayer.moveMediaItems(n, n2, n3);
        }
    }

    /**
     * Builds a fresh ExoPlayer from the request and the state that outlives players: it releases
     * any old player, builds four renderers and the load control, replays autoPlay and the
     * surface, and sets a new audio session ID. The request is passed in because releaseExoPlayer
     * clears mediaSourceSettings.
     */
    public final void initializePlayer(PlaybackRequest request) {
        this.seekOnPrepare = request.autoPlay;
        // These checks on literal values always pass; they restate the builder's argument rules
        // for the buffer values used below.
        Assertions.checkState(!false);
        Assertions.checkState(!false);
        Assertions.checkArgument(15000 >= 0, "backBufferDurationMs cannot be less than 0");
        Assertions.checkState(!false);
        Assertions.checkArgument(4000 >= 0, "bufferForPlaybackMs cannot be less than 0");
        Assertions.checkArgument(6000 >= 0, "bufferForPlaybackAfterRebufferMs cannot be less than 0");
        Assertions.checkArgument(15000 >= 4000, "minBufferMs cannot be less than bufferForPlaybackMs");
        Assertions.checkArgument(15000 >= 6000, "minBufferMs cannot be less than bufferForPlaybackAfterRebufferMs");
        Assertions.checkArgument(50000 >= 15000, "maxBufferMs cannot be less than minBufferMs");
        Assertions.checkState(!false);
        DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // Buffers aim for a 15,000 to 50,000 ms range, start playback after 4,000 ms of media
        // (6,000 ms after a rebuffer), and keep 15,000 ms of back buffer without retaining it from
        // keyframes.
        this.loadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15000, 50000, 4000, 6000).setPrioritizeTimeOverSizeThresholds(false).setBackBuffer(15000, false).build();
        this.sourceFlagB = request.adaptive;
        this.settingsApplied = true;
        this.releaseExoPlayer();
        // Cleared after the release above so the new player is not reported as released.
        this.released = false;
        ArrayList rendererList = new ArrayList();
        PreferredDecoderSelector videoCodecSelector = new PreferredDecoderSelector(request.subtitleUrl, request.debug);
        // The video renderer's allowed joining time defaults to 8,000 ms unless the request
        // carries a start position. updateTrackParameters sets that from joiningTimeMs: 3,000
        // gives 3,000, and TIME_UNSET keeps 8,000.
        long allowedJoiningTimeMs = 8000L;
        long joiningTime = request.startPosition;
        if (joiningTime != -9223372036854775807L) {
            allowedJoiningTimeMs = joiningTime;
        }
        // The renderers are built in the order video, audio, text, metadata; updateTrackParameters
        // relies on the text renderer being at index 2.
        rendererList.add(new MediaCodecVideoRenderer(this.context, videoCodecSelector, allowedJoiningTimeMs, this.handler, this.eventListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        DefaultAudioSink.Builder audioSinkBuilder = new DefaultAudioSink.Builder(this.context);
        // An empty processor chain means no audio processing is added before the sink.
        AudioProcessor[] audioProcessors = new AudioProcessor[0];
        audioSinkBuilder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(audioProcessors));
        DefaultAudioSink audioSink = audioSinkBuilder.build();
        PreferredDecoderSelector audioCodecSelector = new PreferredDecoderSelector(request.adsUrl, false);
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(this.context, audioCodecSelector, this.handler, this.eventListener, audioSink);
        // A muted request sets the sink volume to 0 when it is created.
        if (request.muted) {
            audioSink.setVolume(0f);
        }
        rendererList.add(audioRenderer);
        Looper looper = this.handler.getLooper();
        SubtitleDecoderFactory subtitleDecoderFactory = SubtitleDecoderFactory.DEFAULT;
        rendererList.add(new TextRenderer(this.eventListener, looper, subtitleDecoderFactory));
        rendererList.add(new MetadataRenderer(this.eventListener, this.handler.getLooper()));
        this.renderers = (Renderer[]) rendererList.toArray(new Renderer[0]);
        PlayerRenderersFactory renderersSupplier = new PlayerRenderersFactory(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
        builder.setRenderersFactory(renderersSupplier);
        PreferredLanguageTrackSelector selector = this.trackSelector;
        selector.getClass();
        builder.setTrackSelector(selector);
        DefaultLoadControl control = this.loadControl;
        control.getClass();
        builder.setLoadControl(control);
        DefaultBandwidthMeter meter = this.bandwidthMeter;
        meter.getClass();
        builder.setBandwidthMeter(meter);
        Looper playerLooper = this.handler.getLooper();
        playerLooper.getClass();
        builder.setLooper(playerLooper);
        SeekParameters seekParameters = SeekParameters.DEFAULT;
        seekParameters.getClass();
        builder.setSeekParameters(seekParameters);
        PlayerSession collector = this.analyticsCollector;
        collector.getClass();
        builder.setAnalyticsCollector(collector);
        // Lazy preparation is off, so sources are prepared as soon as they are set; release waits
        // at most 2,000 ms.
        builder.setUseLazyPreparation(false);
        builder.setReleaseTimeoutMs(2000L);
        this.exoPlayer = builder.build();
        // Analytics listeners are attached again to the collector after it was detached
        if (collector.listenersDetached) {
            collector.listenersDetached = false;
            for (AnalyticsListener listener : this.analyticsListeners) {
                collector.removeListener(listener);
                listener.getClass();
                collector.addListener(listener);
            }
        }
        if (this.exoPlayer != null) {
            UUID commonUuid = C.UUID_NIL;
            // A new audio session ID is generated, sent to the audio and video renderers, and
            // reported to the collector and the wrapper's listeners.
            int audioSessionId = Util.generateAudioSessionIdV21(this.context);
            sendRendererIntMessage(1, audioSessionId);
            sendRendererIntMessage(2, audioSessionId);
            collector.onAudioSessionIdChanged(audioSessionId);
            for (Player.Listener listener : (CopyOnWriteArraySet<Player.Listener>) this.listeners) {
                listener.onAudioSessionIdChanged(audioSessionId);
            }
        }
        ExoPlayer player = this.exoPlayer;
        player.getClass();
        // eventListener must be re-added to each new player, because the previous one was released
        // together with its listeners.
        player.addListener(this.eventListener);
        setPlayWhenReady(this.autoPlay);
        this.trackSeekTiming = false;
        this.pendingPrepare = false;
        // A stored surface takes precedence; otherwise a stored holder is set again, which
        // re-registers its callback.
        Surface surface = this.videoSurface;
        if (surface != null) {
            setVideoSurfaceInternal(surface, this.ownsSurface);
        } else {
            SurfaceHolder holder = this.surfaceHolder;
            if (holder != null) {
                setVideoSurfaceHolder(holder);
            }
        }
    }

    @Override
    public final void onApiLoaded(Ticket ticket, AssetConfig assetConfig) {
        this.ticket = ticket;
        this.savedPosition = ((PlayerCore) this.playerHost).player.playerConfiguration.assetConfig.startPositionMs;
        this.startAdEngine();
        this.setRenderersDisabled(false);
    }

    @Override
    public final void onHDMIStatusChanged(AudioHDMIStatus audioHDMIStatus) {
        throw new UnsupportedOperationException("Should only be used in PlaybackApiPlayer");
    }

    @Override
    public final void onMemoryUsageChanged(MemoryUsage memoryUsage) {
        throw new UnsupportedOperationException("Should only be used in PlaybackApiPlayer");
    }

    @Override
    public final void onPauseTimeout() {
        long savedPosition = this.savedPosition;
        ((PlayerCore) this.playerHost).player.playerConfiguration.assetConfig.positionTracker().update(savedPosition);
        this.onViewPause();
    }

    @Override
    public final void onPauseWhenNotLive(final boolean b) {
        if (b) {
            this.adPlayback.stopEngine();
        }
        this.savedPosition = this.getContentPosition();
        this.setPlayWhenReady(false);
    }

    @Override
    public final void onResumeFromPausedState(final boolean b) {
        this.setPlayWhenReady(b);
    }

    @Override
    public final void onVideoConfigurationChanged(AssetConfig assetConfig) {
        handler.sendMessage(handler.obtainMessage(34698, assetConfig));
    }

    @Override
    public final void onViewPause() {
        this.savedPosition = this.getContentPosition();
        this.pausedByView = true;
        this.setPlayWhenReady(false);
        this.cancelPositionUpdates();
        PlaybackApiPlayer playback = ((PlayerCore) this.playerHost).player;
        // prepareTicketSource checks this host flag and creates no player while it is set.
        playback.released = true;
        playback.playbackReporter.abort();
        playback.pausedAtMillis = System.currentTimeMillis();
        // assetDurationMs is reset to 0 and, when an asset config exists, set from computeCrc32Id
        // of its playableItem.
        playback.assetDurationMs = 0L;
        AssetConfig config = playback.playerConfiguration.assetConfig;
        if (config != null) {
            playback.assetDurationMs = ScreenComposablesKt.computeCrc32Id(config.playableItem);
        }
        this.pendingMediaSource = null;
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = analyticsCollector;
            ((BaseMediaSource) currentMediaSource).removeEventListener(playerSession);
        }
        eventListener.playbackException = null;
    }

    @Override
    public final void play() {
        this.autoPlay = true;
        if (this.exoPlayer != null) {
            this.exoPlayer.play();
        }
    }

    @Override
    public final void playContentFromCurrentConfiguration(AssetConfig assetConfig) {
        return;
    }

    @Override
    public final void prepare(MediaSource mediaSource) {
        if (mediaSource == null) {
            this.startAdEngine();
        } else {
            if (this.currentMediaSource != mediaSource) {
                PlayerSession playerSession = this.analyticsCollector;
                if (this.currentMediaSource != null) {
                    ((BaseMediaSource) currentMediaSource).removeEventListener(playerSession);
                }
                ((BaseMediaSource) mediaSource).addEventListener(this.handler, playerSession);
                this.currentMediaSource = mediaSource;
            }
            if (this.exoPlayer != null) {
                this.exoPlayer.prepare(mediaSource);

                // The resume seek runs only for a positive saved position with seekOnPrepare set,
                // and the position is cleared afterwards so it is not applied twice.
                if (this.savedPosition > 0L && this.seekOnPrepare) {
                    this.seekTo(this.savedPosition);
                    savedPosition = -1L;
                }
            }
        }
    }

    @Override
    public final void release() {
        this.cancelPositionUpdates();
        this.savedPosition = -1L;
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = this.analyticsCollector;
            ((BaseMediaSource) currentMediaSource).removeEventListener(playerSession);
        }
        this.removeSurfaceCallback();
        if (this.videoSurface != null) {
            if (this.ownsSurface) {
                this.videoSurface.release();
            }
            this.videoSurface = null;
        }
        this.pendingMediaSource = null;
        this.eventListener.playbackException = null;
        this.adPlayback.stopEngine();
    }

    @Override
    public final void removeAnalyticsListener(AnalyticsListener listener) {
        // Removes the listener from both the local copy and the collector, so initializePlayer
        // will not attach it again.
        this.analyticsListeners.remove(listener);
        this.analyticsCollector.removeListener(listener);
    }

    @Override
    public final void removeAudioOffloadListener(ExoPlayer.AudioOffloadListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.removeAudioOffloadListener(listener);
        }
    }

    @Override
    public final void removeListener(Player.Listener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void removeMediaItem(int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.removeMediaItem(n);
        }
    }

    @Override
    public final void removeMediaItems(int n, int n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.removeMediaItems(n, n2);
        }
    }

    @Override
    public final void replaceMediaItem(int n, MediaItem mediaItem) {
        if (this.exoPlayer != null) {
            this.exoPlayer.replaceMediaItem(n, mediaItem);
        }
    }

    @Override
    public final void replaceMediaItems(int n, int n2, List mediaItems) {
        if (this.exoPlayer != null) {
            this.exoPlayer.replaceMediaItems(n, n2, mediaItems);
        }
    }

    @Override
    public final void resumeAfterSuspend() {
        AssetConfig config = ((PlayerCore) playerHost).player.playerConfiguration.assetConfig;
        updateTrackParameters(ticket, config);
        setPlayWhenReady(true);
        setRenderersDisabled(false);
    }

    @Override
    public final void seekBack() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekBack();
        }
    }

    @Override
    public final void seekForward() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekForward();
        }
    }

    @Override
    public final void seekTo(long n) {
        long grossSeekTo = this.adPlayback.getGrossSeekTo(n);
        if (this.minimumSeekEnabled) {
            grossSeekTo = Math.max(grossSeekTo, 2000L);
        }
        if (this.exoPlayer != null) {
            if (this.trackSeekTiming) {
                this.pendingSeekPosition = grossSeekTo;
                this.pendingSeekNanos = System.nanoTime();
            }
            // The collector is told a seek starts before the ExoPlayer seeks, so its events for
            // the seek follow that notice.
            this.analyticsCollector.notifySeekStarted();
            this.exoPlayer.seekTo(grossSeekTo);
            this.savedPosition = -1L;
            return;
        }
        // Without a player, the mapped target is saved and applied by prepare after the next
        // initialization.
        this.savedPosition = grossSeekTo;
    }

    @Override
    public final void seekToDefaultPosition() {
        if (this.exoPlayer != null) {
            this.analyticsCollector.notifySeekStarted();
            this.exoPlayer.seekToDefaultPosition();
        }
    }

    @Override
    public final void seekToNext() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToNext();
        }
    }

    @Override
    public final void seekToNextMediaItem() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToNextMediaItem();
        }
    }

    @Override
    public final void seekToNextWindow() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToNextMediaItem();
        }
    }

    @Override
    public final void seekToPrevious() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToPrevious();
        }
    }

    @Override
    public final void seekToPreviousMediaItem() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToPreviousMediaItem();
        }
    }

    @Override
    public final void seekToPreviousWindow() {
        if (this.exoPlayer != null) {
            this.exoPlayer.seekToPreviousMediaItem();
        }
    }

    @Override
    public final void setDeviceMuted(boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setDeviceMuted(b);
        }
    }

    @Override
    public final void setDeviceVolume(int volume) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setDeviceVolume(volume);
        }
    }

    @Override
    public final void setForegroundMode(boolean foregroundMode) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setForegroundMode(foregroundMode);
        }
    }

    @Override
    public final void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy);
        }
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItem(mediaItem);
        }
    }

    @Override
    public final void setMediaItems(List mediaItems) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItems(mediaItems, true);
        }
    }

    @Override
    public final void setMediaSource(MediaSource mediaSource) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSource(mediaSource);
        }
    }

    @Override
    public final void setMediaSources(List mediaSources) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSources(mediaSources);
        }
    }

    @Override
    public final void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems);
        }
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        this.autoPlay = playWhenReady;
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlayWhenReady(playWhenReady);
            // Timing tracking records the position and time of each play-when-ready change, as
            // seeks do.
            if (this.trackSeekTiming) {
                this.pendingSeekPosition = this.getCurrentPosition();
                this.pendingSeekNanos = System.nanoTime();
            }
        }
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public final void setPlaylistMetadata(MediaMetadata playlistMetadata) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlaylistMetadata(playlistMetadata);
        }
    }

    @Override
    public final void setPreferredAudioDevice(AudioDeviceInfo preferredAudioDevice) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPreferredAudioDevice(preferredAudioDevice);
        }
    }

    @Override
    public final void setPriorityTaskManager(PriorityTaskManager priorityTaskManager) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPriorityTaskManager(priorityTaskManager);
        }
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setRepeatMode(repeatMode);
        }
    }

    @Override
    public final void setSeekParameters(SeekParameters seekParameters) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setSeekParameters(seekParameters);
        }
    }

    @Override
    public final void setShuffleModeEnabled(boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setShuffleModeEnabled(b);
        }
    }

    @Override
    public final void setShuffleOrder(ShuffleOrder shuffleOrder) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setShuffleOrder(shuffleOrder);
        }
    }

    @Override
    public final void setTrackSelectionParameters(TrackSelectionParameters trackSelectionParameters) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setTrackSelectionParameters(trackSelectionParameters);
        }
    }

    @Override
    public final void setVideoChangeFrameRateStrategy(int videoChangeFrameRateStrategy) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoChangeFrameRateStrategy(videoChangeFrameRateStrategy);
        }
    }

    @Override
    public final void setVideoEffects(List videoEffects) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoEffects(videoEffects);
        }
    }

    @Override
    public final void setVideoSurfaceView(SurfaceView surfaceView) {
        SurfaceHolder holder;
        if (surfaceView == null) {
            holder = null;
        } else {
            holder = surfaceView.getHolder();
        }
        this.setVideoSurfaceHolder(holder);
    }

    @Override
    public final void setWakeMode(int wakeMode) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setWakeMode(wakeMode);
        }
    }

    @Override
    public final void softRelease() {
        this.release();
    }

    @Override
    public final void stop() {
        this.cancelPositionUpdates();
        this.clearVideoRenderers();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = this.analyticsCollector;
            ((BaseMediaSource) this.currentMediaSource).removeEventListener(playerSession);
        }
        if (this.exoPlayer != null) {
            this.exoPlayer.stop();
        }
    }

    @Override
    public final void suspend() {
        this.setPlayWhenReady(false);
        this.setRenderersDisabled(true);
        CopyOnWriteArraySet playerListeners = ((PlayerCore) this.playerHost).player.playerListeners;
        Iterator iterator = playerListeners.iterator();
        while (iterator.hasNext()) {
            Player.Listener listener = (Player.Listener) iterator.next();
            listener.onCues(CueGroup.EMPTY_TIME_ZERO);
        }
    }

    @Override
    public final void addMediaItem(int n, MediaItem mediaItem) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaItem(n, mediaItem);
        }
    }

    @Override
    public final void addMediaItems(int n, List list) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaItems(n, list);
        }
    }

    @Override
    public final void addMediaSource(int n, MediaSource mediaSource) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaSource(n, mediaSource);
        }
    }

    @Override
    public final void addMediaSources(int n, List list) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addMediaSources(n, list);
        }
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItem(mediaItem, n);
        }
    }

    @Override
    public final void setMediaItems(List list, boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItems(list, b);
        }
    }

    @Override
    public final void setMediaSource(MediaSource mediaSource, long n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSource(mediaSource, n);
        }
    }

    @Override
    public final void setMediaSources(List list, boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSources(list, b);
        }
    }

    @Override
    public final void seekToDefaultPosition(int n) {
        if (this.exoPlayer != null) {
            this.analyticsCollector.notifySeekStarted();
            this.exoPlayer.seekToDefaultPosition(n);
        }
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItem(mediaItem, b);
        }
    }

    @Override
    public final void setMediaItems(List list, int n, long n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaItems(list, n, n2);
        }
    }

    @Override
    public final void setMediaSource(MediaSource mediaSource, boolean b) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSource(mediaSource, b);
        }
    }

    @Override
    public final void setMediaSources(List list, int n, long n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setMediaSources(list, n, n2);
        }
    }

    @Override
    public final void decreaseDeviceVolume(int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.decreaseDeviceVolume(n);
        }
    }

    @Override
    public final void increaseDeviceVolume(int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.increaseDeviceVolume(n);
        }
    }

    @Override
    public final void setDeviceMuted(boolean b, int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setDeviceMuted(b, n);
        }
    }

    @Override
    public final void setDeviceVolume(int n, int n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setDeviceVolume(n, n2);
        }
    }

    @Override
    public final void seekTo(long n, long n2) {
        this.seekTo(n);
    }

    @Override
    public final void seekTo(int n, long n2) {
        long grossSeekTo = this.adPlayback.getGrossSeekTo(n2);
        if (this.minimumSeekEnabled) {
            grossSeekTo = Math.max(grossSeekTo, 2000L);
        }
        if (this.exoPlayer != null) {
            if (this.trackSeekTiming) {
                this.pendingSeekPosition = grossSeekTo;
                this.pendingSeekNanos = System.nanoTime();
            }
            this.analyticsCollector.notifySeekStarted();
            this.exoPlayer.seekTo(n, grossSeekTo);
            return;
        }
        this.savedPosition = grossSeekTo;
    }

    @Override
    public final void prepare() {
        if (this.exoPlayer != null) {
            this.exoPlayer.prepare();
        }
    }

    @Override
    public final void prepare(MediaSource mediaSource, boolean b, boolean seekToDefaultPosition) {
        if (this.currentMediaSource != mediaSource) {
            PlayerSession playerSession = this.analyticsCollector;
            if (this.currentMediaSource != null) {
                ((BaseMediaSource) this.currentMediaSource).removeEventListener(playerSession);
            }
            BaseMediaSource baseSource = (BaseMediaSource) mediaSource;
            baseSource.addEventListener(this.handler, playerSession);
            this.currentMediaSource = baseSource;
        }
        if (this.exoPlayer != null) {
            this.exoPlayer.prepare(mediaSource, b, seekToDefaultPosition);
            if (this.savedPosition > 0L && this.seekOnPrepare) {
                this.seekTo(this.savedPosition);
                this.savedPosition = -1L;
            }
        }
    }

    @Override
    public final ExoPlayer.DeviceComponent getDeviceComponent() {
        return this;
    }

    @Override
    public final boolean isOTT() {
        return true;
    }

    @Override
    public final ExoPlayer.TextComponent getTextComponent() {
        return this;
    }

    /**
     * Applies the asset config to the pending request and to the track selector. It sets video
     * size, frame rate and bitrate caps, preferred audio and text languages with their role flags,
     * and tunneling. The text renderer index is disabled when no text language is preferred.
     */
    public final void updateTrackParameters(Ticket ticket, AssetConfig config) {
        boolean tunnel = false;
        // A negative savedPosition (none saved) is seeded from the asset's start position; an
        // existing positive one is kept.
        if (this.savedPosition < 0L) {
            this.savedPosition = config.startPositionMs;
        }
        PlaybackRequest settings = this.mediaSourceSettings;
        // After releaseExoPlayer the request is null; then only the selector parameters change.
        if (settings != null) {
            settings.muted = config.muted;
            settings.subtitleUrl = null;
            settings.adsUrl = null;
            settings.debug = false;
            // forceL3Security sets live on the request, which is what selects the
            // UnstableApiDrmSessionManagerProvider in prepareTicketSource, and records the
            // security level.
            if (config.forceL3Security) {
                settings.live = true;
                settings.securityLevel = "L3";
            }
            // This becomes the video renderer's allowed joining time in initializePlayer.
            settings.startPosition = config.joiningTimeMs;
        }
        DefaultTrackSelector.Parameters parameters = this.trackSelector.getParameters();
        parameters.getClass();
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        // The selector may exceed these size caps when no track fits within them.
        builder.setMaxVideoSize(config.maxVideoWidth, config.maxVideoHeight);
        builder.setExceedVideoConstraintsIfNecessary(true);
        builder.setMaxVideoFrameRate(config.maxVideoFrameRate);
        AudioLanguageCallback audioAccessibility = config.getAudioLanguageAccessibilityType();
        List languages = RoleFlags.textRoleFlags;
        Intrinsics.checkNotNullParameter(audioAccessibility, "audioLanguageAccessibilityType");
        // Ordinal 0 maps to role flags 0 and ordinal 1 to 512; any other ordinal throws
        // NoWhenBranchMatchedException.
        int audioOrdinal = audioAccessibility.ordinal();
        int audioRoleFlags;
        if (audioOrdinal != 0) {
            if (audioOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            audioRoleFlags = 512;
        } else {
            audioRoleFlags = 0;
        }
        builder.setPreferredAudioLanguage(config.getPreferredAudioLanguage());
        builder.setPreferredAudioRoleFlags(audioRoleFlags);
        final String textLanguage = config.getPreferredTextLanguage();
        SubtitleAccessibilityType subtitleAccessibility = config.getSubtitleLanguageAccessibilityType();
        Intrinsics.checkNotNullParameter(subtitleAccessibility, "subtitleLanguageAccessibilityType");
        int subtitleOrdinal = subtitleAccessibility.ordinal();
        int textRoleFlags;
        // Subtitles follow the same pattern: ordinal 0 gives 0, 1 gives 64, and any other ordinal
        // throws.
        if (subtitleOrdinal != 0) {
            if (subtitleOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            textRoleFlags = 64;
        } else {
            textRoleFlags = 0;
        }
        builder.setPreferredTextLanguage(textLanguage);
        builder.setPreferredTextRoleFlags(textRoleFlags);
        builder.setMaxAudioBitrate(config.maxAudioBitrate);
        builder.setMaxVideoBitrate(config.maxVideoBitrate);
        builder.setMinVideoBitrate(0);
        // These flags let adaptation switch between video MIME types, adapt several selections at
        // once, and switch video without seamless adaptiveness.
        builder.setAllowVideoMixedMimeTypeAdaptiveness(true);
        // The text renderer is disabled when no subtitle language is preferred
        builder.setRendererDisabled(2, TextUtils.isEmpty(textLanguage));
        builder.setAllowMultipleAdaptiveSelections(true);
        builder.setAllowVideoNonSeamlessAdaptiveness(true);
        // Tunneling mode ordinal 0 takes the ticket's enableTunneling, or false with no ticket; 1
        // forces it on; any other ordinal leaves it off.
        final int tunnelingMode = config.tunnelingMode.ordinal();
        if (tunnelingMode != 0) {
            if (tunnelingMode == 1) {
                tunnel = true;
            }
        } else if (ticket != null) {
            tunnel = ticket.enableTunneling();
        }
        builder.setTunnelingEnabled(tunnel);
        this.trackSelector.setParameters(builder.build());
    }

    // The members of ExoPlayer 2.19.1 that no reader of this player calls: each one forwards to the
    // current ExoPlayer and gives the player's default without one, as the members above do.

    @Override
    public final void clearAuxEffectInfo() {
        // Forwarded only while a player exists; nothing is stored for a later one.
        if (this.exoPlayer != null) {
            this.exoPlayer.clearAuxEffectInfo();
        }
    }

    @Override
    public final void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setAuxEffectInfo(auxEffectInfo);
        }
    }

    @Override
    public final void setCameraMotionListener(CameraMotionListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setCameraMotionListener(listener);
        }
    }

    @Override
    public final void clearCameraMotionListener(CameraMotionListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.clearCameraMotionListener(listener);
        }
    }

    @Override
    public final void setVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoFrameMetadataListener(listener);
        }
    }

    @Override
    public final void clearVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.clearVideoFrameMetadataListener(listener);
        }
    }

    /** The video output is the surface set here (see setVideoSurfaceInternal). */
    @Override
    public final void setVideoSurface(Surface surface) {
        this.removeSurfaceCallback();
        this.setVideoSurfaceInternal(surface, false);
    }

    @Override
    public final void clearVideoSurface() {
        // Removes the holder callback and detaches the video output without releasing the current
        // surface.
        this.removeSurfaceCallback();
        this.setVideoSurfaceInternal(null, false);
    }

    @Override
    public final void clearVideoSurface(Surface surface) {
        // Only the surface currently set is cleared; any other surface is ignored.
        if (surface != null && surface == this.videoSurface) {
            this.clearVideoSurface();
        }
    }

    @Override
    public final void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        // Only the holder currently set is cleared.
        if (surfaceHolder != null && surfaceHolder == this.surfaceHolder) {
            this.setVideoSurfaceHolder(null);
        }
    }

    @Override
    public final void setVideoTextureView(TextureView textureView) {
        // Texture views go straight to the ExoPlayer instead of through the renderer messages used
        // for surfaces, so they are not restored after a rebuild.
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoTextureView(textureView);
        }
    }

    @Override
    public final void clearVideoTextureView(TextureView textureView) {
        if (this.exoPlayer != null) {
            this.exoPlayer.clearVideoTextureView(textureView);
        }
    }

    @Override
    public final AnalyticsCollector getAnalyticsCollector() {
        return this.analyticsCollector;
    }

    @Override
    public final AudioAttributes getAudioAttributes() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getAudioAttributes();
        }
        return AudioAttributes.DEFAULT;
    }

    @Override
    public final void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setAudioAttributes(audioAttributes, handleAudioFocus);
        }
    }

    @Override
    public final ExoPlayer.AudioComponent getAudioComponent() {
        return this;
    }

    @Override
    public final ExoPlayer.VideoComponent getVideoComponent() {
        return this;
    }

    @Override
    public final DecoderCounters getAudioDecoderCounters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getAudioDecoderCounters();
        }
        return null;
    }

    @Override
    public final DecoderCounters getVideoDecoderCounters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getVideoDecoderCounters();
        }
        return null;
    }

    @Override
    public final Format getAudioFormat() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getAudioFormat();
        }
        return null;
    }

    /** The video format the video renderer last reported (see PlayerEventListener). */
    @Override
    public final Format getVideoFormat() {
        return this.videoFormat;
    }

    @Override
    public final int getAudioSessionId() {
        // Without a player, the library's unset session ID is returned.
        if (this.exoPlayer != null) {
            return this.exoPlayer.getAudioSessionId();
        }
        return C.AUDIO_SESSION_ID_UNSET;
    }

    @Override
    public final void setAudioSessionId(int audioSessionId) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setAudioSessionId(audioSessionId);
        }
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getMediaMetadata();
        }
        return MediaMetadata.EMPTY;
    }

    @Override
    public final SeekParameters getSeekParameters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getSeekParameters();
        }
        return SeekParameters.DEFAULT;
    }

    @Override
    public final boolean getSkipSilenceEnabled() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getSkipSilenceEnabled();
        }
        return false;
    }

    @Override
    public final void setSkipSilenceEnabled(boolean skipSilenceEnabled) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setSkipSilenceEnabled(skipSilenceEnabled);
        }
    }

    @Override
    public final int getVideoScalingMode() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getVideoScalingMode();
        }
        return C.VIDEO_SCALING_MODE_DEFAULT;
    }

    @Override
    public final void setVideoScalingMode(int videoScalingMode) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVideoScalingMode(videoScalingMode);
        }
    }

    @Override
    public final VideoSize getVideoSize() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getVideoSize();
        }
        return VideoSize.UNKNOWN;
    }

    @Override
    public final float getVolume() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getVolume();
        }
        // Without a player, full volume (1) is reported.
        return 1f;
    }

    @Override
    public final void setVolume(float volume) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setVolume(volume);
        }
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlaybackSpeed(speed);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextMediaItem();
    }

    @Override
    public final boolean hasPrevious() {
        return this.hasPreviousMediaItem();
    }

    @Override
    public final void next() {
        this.seekToNextMediaItem();
    }

    @Override
    public final void previous() {
        this.seekToPreviousMediaItem();
    }

    /** Pausing keeps the request to play off for the next player too, as setPlayWhenReady(false) does. */
    @Override
    public final void pause() {
        this.setPlayWhenReady(false);
    }
}
