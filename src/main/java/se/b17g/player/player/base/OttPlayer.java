package se.b17g.player.player.base;

import A5.B_2;
import A5.D_2;

import C5.r_2;
import C5.s_2;
import C5.t_2;

import E4.P_2;
import E4.r0_2;

import E5.A_2;
import E5.I_2;

import I4.C_2;
import I4.J_2;

import X9.u_2;

import accessibility.AudioLanguageCallback;
import accessibility.SubtitleAccessibilityType;
import adapters.AdEnginePlayerAdapter;
import ads.CoreAd;
import breaks.AdBreakScheduler;
import breaks.EndBreak;
import breaks.EndBreakItem;
import breaks.LanguageDefaults;
import callbacks.UnstableApiDrmSessionManagerProvider;
import config.AssetConfig;
import config.PlayerConfiguration;
import drmcallbacks.PlayerDrmCallback;
import metadata.TimelineMetadataEntry;
import app.network.retry.PreferredDecoderSelector;
import app.network.retry.ReconnectPolicy;
import plugin.VideoSizeListener;
import app.config.ConfigurableRequestFactory;
import app.config.RequestFactory;
import thumbnail.DashThumbnailParser;
import thumbnail.ThumbnailData;
import timeline.TimelineAds;
import tracks.TrackSelectionFactory;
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
import com.google.android.exoplayer2.F0_2;
import com.google.android.exoplayer2.H0_2;
import com.google.android.exoplayer2.J0_2;
import com.google.android.exoplayer2.K_2;
import com.google.android.exoplayer2.M0_2;
import com.google.android.exoplayer2.N0_2;
import com.google.android.exoplayer2.R0_2;
import com.google.android.exoplayer2.V0_2;
import com.google.android.exoplayer2.V_2;
import com.google.android.exoplayer2.a1_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.d1_2;
import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.f0_2;
import com.google.android.exoplayer2.h0_2;
import com.google.android.exoplayer2.i0_2;
import com.google.android.exoplayer2.k0_2;
import com.google.android.exoplayer2.o0_2;
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q0_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.exoplayer2.z_2;
import com.google.common.collect.L_2;
import com.google.common.collect.N_2;
import com.google.common.collect.j0_2;

import i5.S_2;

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
 * Wraps a K_2 that is created per ticket. Almost every method forwards to it when it exists and
 * returns a fixed fallback otherwise, so callers see default values before initializePlayer and
 * after release. Positions and durations pass through adPlayback to convert between net and gross
 * values.
 */
public final class OttPlayer extends AbstractPlayer implements z_2, y_2, p_2, x_2, w_2 {
    public final Handler handler;
    public final PlayerEventListener eventListener;
    public final Context context;
    public final CopyOnWriteArraySet<D4.d_2> analyticsListeners;
    public K_2 exoPlayer;
    public boolean released;
    public i5.z_2 currentMediaSource;
    public long savedPosition;
    public boolean seekOnPrepare;
    public boolean autoPlay;
    public final s_2 bandwidthMeter;
    public final PlayerTrackSelector trackSelector;
    public boolean minimumSeekEnabled;
    public long manifestTimeDifference;
    public volatile Ticket ticket;
    public com.google.android.exoplayer2.k_2 loadControl;
    public boolean sourceFlagB;
    public boolean settingsApplied;
    public boolean pendingPrepare;
    public PlaybackRequest mediaSourceSettings;
    public i5.z_2 pendingMediaSource;
    public final RequestFactory dataSourceProvider;
    public boolean playingAd;
    public AdBreakScheduler adBreakScheduler;
    public boolean pausedByView;
    public final PlayerSession analyticsCollector;
    public final CopyOnWriteArraySet listeners;
    public Surface videoSurface;
    public SurfaceHolder surfaceHolder;
    public boolean ownsSurface;
    public V_2 videoFormat;
    public R0_2[] renderers;
    public TimelineItem.ItemType currentItemType;
    public final AdEngine adPlayback;
    public final PlayerHost playerHost;
    public final TimelineClockListener internalListener;
    public long pendingSeekPosition;
    public long pendingSeekNanos;
    public boolean trackSeekTiming;
    public static final int UNSET_INT = 0;

    /**
     * savedPosition -1 means no stored position. seekOnPrepare and autoPlay start true, so the
     * first prepare plays and seeks unless a request turns them off.
     */
    public OttPlayer(Context context, RequestFactory dataSourceProvider, android.support.v4.media.session.w_2 handler, PlayerCore playerHost, AdEngine adPlayback) {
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
        AdEnginePlayerAdapter playerObject = new AdEnginePlayerAdapter();
        playerObject.player = this;
        // The adapter starts disabled and is handed to the ad engine last, after every field it
        // could reach has been set.
        playerObject.enabled = false;
        this.context = context;
        this.adBreakScheduler = new AdBreakScheduler(new ArrayList<>());
        if (dataSourceProvider == null) {
            // prepareTicketSource casts the provider to ConfigurableRequestFactory, so any
            // supplied provider must be of that type.
            this.dataSourceProvider = new ConfigurableRequestFactory(null);
        } else {
            this.dataSourceProvider = dataSourceProvider;
        }
        this.eventListener = new PlayerEventListener(this);
        this.listeners = new CopyOnWriteArraySet<>();
        E4.g_2 defaultAudioAttributes = E4.g_2.j;
        this.handler = handler;
        r_2 meterBuilder = new r_2(context);
        meterBuilder.b();
        meterBuilder.c = 2000;
        meterBuilder.d = E5.b_2.a;
        bandwidthMeter = meterBuilder.a();
        TrackSelectionFactory selectionFactory = new TrackSelectionFactory();
        trackSelector = new PlayerTrackSelector(context, selectionFactory);
        L_2 emptyList = N_2.e;
        j0_2 emptyMap = j0_2.h;
        new HashMap<>();
        new HashSet<>();
        A5.h_2 defaultParameters = new A5.h_2(context);
        A5.i_2 parameters = new A5.i_2(defaultParameters);
        trackSelector.c(parameters);
        PlayerSession playerSession = new PlayerSession(E5.b_2.a);
        playerSession.listenersDetached = false;
        this.analyticsCollector = playerSession;
        // The collector is bound to this player on the handler's looper and listens to both this
        // player and the bandwidth meter.
        playerSession.z(this, handler.getLooper());
        addListener(playerSession);
        s_2 bandwidthMeter = this.bandwidthMeter;
        Handler w = this.handler;
        PlayerSession playerSession2 = analyticsCollector;
        bandwidthMeter.c(w, playerSession2);
        this.adPlayback = adPlayback;
        this.playerHost = playerHost;
        adPlayback.setAdEnginePlayer(playerObject);
    }

    /**
     * Drops queued timeline checks (34687); metadata messages already queued are still delivered.
     */
    public final void cancelPositionUpdates() {
        handler.removeMessages(34687);
    }

    @Override
    public final void addAnalyticsListener(D4.d_2 listener) {
        // Removing before adding leaves at most one entry per listener. initializePlayer replays
        // this set onto the collector after its listeners were detached.
        this.analyticsListeners.remove(listener);
        this.analyticsListeners.add(listener);
        this.analyticsCollector.O(listener);
        // A null listener throws here.
        listener.getClass();
        this.analyticsCollector.i.a(listener);
    }

    @Override
    public final void addAudioOffloadListener(q_2 listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.addAudioOffloadListener(listener);
        }
    }

    @Override
    public final void addListener(J0_2 listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void addMediaItem(o0_2 mediaItem) {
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
    public final void addMediaSource(i5.z_2 mediaSource) {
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
     * Sends message 1 with a null payload to every renderer of type 2, the same renderers and
     * message type setVideoSurfaceInternal uses, and waits for each one. Does nothing without a
     * player.
     */
    public final void clearVideoRenderers() {
        if (this.exoPlayer != null) {
            ArrayList messages = new ArrayList();
            for (R0_2 renderer : this.renderers) {
                if (((com.google.android.exoplayer2.f_2) renderer).e == 2) {
                    N0_2 createMessage = this.exoPlayer.createMessage(renderer);
                    createMessage.f(1);
                    createMessage.e(null);
                    createMessage.d();
                    messages.add(createMessage);
                }
            }
            try {
                Iterator iterator = messages.iterator();
                while (iterator.hasNext()) {
                    ((N0_2) iterator.next()).a();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Rebuilds the parameters once per renderer, starting each time from the current ones, so each
     * change keeps the earlier ones. getRendererCount is 0 without a player, so before
     * initializePlayer this does nothing.
     */
    public final void setRenderersDisabled(boolean disabled) {
        for(int i = 0; i < this.getRendererCount(); i++) {
            A5.i_2 parameters = this.trackSelector.h();
            parameters.getClass();
            A5.h_2 defaultParameters = new A5.h_2(parameters);
            defaultParameters.r(i, disabled);
            this.trackSelector.c(new A5.i_2(defaultParameters));
        }
    }

    @Override
    public final boolean canAdvertiseSession() {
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

    /**
     * Resets state for a new ticket. The next player starts playing, the next check posts fresh
     * metadata, and prepareTicketSource builds a new source.
     */
    @Override
    public final void clearResourcesBeforeApiLoad() {
        this.adPlayback.stopEngine();
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = analyticsCollector;
            ((i5.a_2) currentMediaSource).t(playerSession);
        }
        eventListener.playbackException = null;
        currentItemType = TimelineItem.ItemType.UNKNOWN;
        setPlayWhenReady(true);
        eventListener.playbackException = null;
        pendingMediaSource = null;
        // released is cleared after releaseExoPlayer set it, so isReleased reports false while the
        // next ticket loads.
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
    public final N0_2 createMessage(M0_2 target) {
        if (this.exoPlayer != null) {
            return this.exoPlayer.createMessage(target);
        }
        return null;
    }

    /**
     * Returns the milliseconds between the wall clock and the current window's start time.
     * Example: now 5,000,000 and start 4,990,000 give 10,000. Returns C.TIME_UNSET
     * (-9223372036854775807) when the timeline is empty or the start is unknown.
     */
    public final long computeLiveOffset() {
        b1_2 currentTimeline = this.getCurrentTimeline();
        boolean empty = currentTimeline.q();
        long liveOffset = -9223372036854775807L;
        if (!empty) {
            int currentWindowIndex = this.getCurrentWindowIndex();
            long windowStartTime = currentTimeline.n(currentWindowIndex, new a1_2(), 0L).i;
            if (windowStartTime != -9223372036854775807L) {
                liveOffset = System.currentTimeMillis() - windowStartTime;
            }
        }
        return liveOffset;
    }

    @Override
    public final void decreaseDeviceVolume() {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
        }
    }

    @Override
    public final void detachPlugin(VideoSizeListener listener) {
        throw new UnsupportedOperationException("Should only be used in PlaybackApiPlayer");
    }

    /**
     * Builds a PlaybackRequest and a media source from the ticket, then creates the player and
     * prepares it. The source is built only when pendingMediaSource is null; otherwise the earlier
     * request and source are reused. A null ticket does nothing.
     */
    public final void prepareTicketSource(Ticket ticket) {
        I4.h_2 progressiveDrmManager = null;

        if (ticket == null) {
            return;
        }
        i5.z_2 mediaSource = this.pendingMediaSource;
        PlayerHost playerHost = this.playerHost;
        if (mediaSource == null) {
            this.mediaSourceSettings = new PlaybackRequest();
            // Stitched and live tickets do not auto-play. initializePlayer copies this flag into
            // seekOnPrepare, so prepare then skips the seek to savedPosition.
            if (ticket.isStitched() || ticket.isLive()) {
                this.mediaSourceSettings.autoPlay = false;
            }
            if (ticket.getStream() instanceof DashStream) {
                DashStream dashStream = (DashStream) ticket.getStream();
                if (dashStream.getDrm() instanceof WidevineDrm) {
                    WidevineDrm widevineDrm = (WidevineDrm) dashStream.getDrm();
                    PlaybackRequest playbackRequest = this.mediaSourceSettings;
                    String manifestUrl = dashStream.getManifestUrl();
                    String drmLicenseUrl = widevineDrm.getDrmLicenseUrl();
                    List<v1.b_2> drmHeaders = widevineDrm.getDrmHeaders();
                    // offline is the validity flag checked below. Only the DASH and HLS branches
                    // set it, so a stream of any other type ends in the "Settings not valid"
                    // error.
                    playbackRequest.offline = true;
                    playbackRequest.contentUrl = manifestUrl;
                    playbackRequest.licenseUrl = drmLicenseUrl;
                    playbackRequest.tracks = drmHeaders;
                    playbackRequest.drmUuid = com.google.android.exoplayer2.i_2.d;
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

            if (ticket.getStream() instanceof HlsStream) {
                HlsStream hlsStream = (HlsStream) ticket.getStream();
                if (hlsStream.getDrm() instanceof WidevineDrm) {
                    WidevineDrm widevineDrm2 = (WidevineDrm) hlsStream.getDrm();
                    PlaybackRequest playbackRequest3 = this.mediaSourceSettings;
                    String manifestUrl3 = hlsStream.getManifestUrl();
                    String drmLicenseUrl2 = widevineDrm2.getDrmLicenseUrl();
                    List<v1.b_2> drmHeaders2 = widevineDrm2.getDrmHeaders();
                    playbackRequest3.offline = true;
                    playbackRequest3.contentUrl = manifestUrl3;
                    playbackRequest3.licenseUrl = drmLicenseUrl2;
                    playbackRequest3.tracks = drmHeaders2;
                    playbackRequest3.drmUuid = com.google.android.exoplayer2.i_2.d;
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

            // This must run before settings are read below. It fills muted and startPosition and,
            // when L3 security is forced, the live flag that picks the DRM session provider.
            updateTrackParameters(ticket, ((PlayerCore) playerHost).player.playerConfiguration.assetConfig);
            PlaybackRequest settings = this.mediaSourceSettings;
            i5.z_2 source = null;
            if (!settings.offline) {
                // The error reaches eventListener as a source error. pendingMediaSource is then
                // set to null, and nothing is prepared because offline is still false below.
                ExoPlaybackException exception = ExoPlaybackException.createForSource(new IOException("Settings not valid"), 1);
                eventListener.onPlayerError(exception);
            } else {
                // This is the default license callback. It is replaced by a LoggingDrmCallback
                // only for Widevine media types whose UUID matches, and that callback carries the
                // ticket's DRM headers.
                I4.L_2 drmCallback = new PlayerDrmCallback(0, this);
                LoggingDrmCallback loggingCallback;
                if ("widevine_dash".equals(settings.mediaType) || "widevine_hls".equals(settings.mediaType)) {
                    if (settings.drmUuid.equals(com.google.android.exoplayer2.i_2.d)) {
                        String licenseUrl = settings.licenseUrl;
                        J4.d_2 upstreamDataSource = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                        loggingCallback = new LoggingDrmCallback(licenseUrl, upstreamDataSource);
                        drmCallback = loggingCallback;
                        // Each header pair takes its name from track.a and its value from track.b.
                        // A null list sends no extra headers.
                        List tracks = settings.tracks;
                        if (tracks != null) {
                            for (v1.b_2 track : (List<v1.b_2>) tracks) {
                                String key = (String) track.a;
                                String value = (String) track.b;
                                T6.b_2.s(key, "name");
                                T6.b_2.s(value, "value");
                                loggingCallback.requestHeaders.set(key, value);
                            }
                        }
                    }
                }

                if ("castlabs_dash".equals(settings.mediaType) && settings.drmUuid.equals(com.google.android.exoplayer2.i_2.d)) {
                    String licenseUrl2 = settings.licenseUrl;
                    J4.d_2 upstreamDataSource2 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                    loggingCallback = new LoggingDrmCallback(licenseUrl2, upstreamDataSource2);
                    drmCallback = loggingCallback;
                    T6.b_2.s(null, "value");
                    loggingCallback.requestHeaders.set("x-dt-auth-token", null);
                }

                if ("castlabs_hls".equals(settings.mediaType) && settings.drmUuid.equals(com.google.android.exoplayer2.i_2.d)) {
                    String licenseUrl3 = settings.licenseUrl;
                    J4.d_2 upstreamDataSource3 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(null);
                    loggingCallback = new LoggingDrmCallback(licenseUrl3, upstreamDataSource3);
                    drmCallback = loggingCallback;
                    T6.b_2.s(null, "value");
                    loggingCallback.requestHeaders.set("x-dt-auth-token", null);
                }

                HashMap hashMap = new HashMap();
                UUID uuid = com.google.android.exoplayer2.i_2.d;
                C_2 defaultProvider = J_2.g;

                C5.y_2 loadErrorHandlingPolicy = new C5.y_2();
                // The session manager is given only track types 2 and 1, each checked here; the
                // clone is the array it receives.
                int[] trackTypes = { 2, 1 };

                for (int i = 0; i < 2; i++) {
                    int trackType = trackTypes[i];
                    t4.m_2.c(trackType == 2 || trackType == 1);
                }

                int[] clonedTrackTypes = (int[]) trackTypes.clone();

                // Live requests using the UUID that the Widevine branches set get
                // UnstableApiDrmSessionManagerProvider. A null drmUuid always falls back to the
                // default provider and keeps that same UUID as the scheme.
                C_2 mediaDrmProvider = settings.live && com.google.android.exoplayer2.i_2.d.equals(settings.drmUuid)
                        ? new UnstableApiDrmSessionManagerProvider() : defaultProvider;
                UUID requestedUuid = settings.drmUuid;
                if (requestedUuid != null) {
                    uuid = requestedUuid;
                } else {
                    mediaDrmProvider = defaultProvider;
                }

                I4.h_2 drmCallbackManager = new I4.h_2(uuid, mediaDrmProvider, drmCallback, hashMap, false, clonedTrackTypes, true, loadErrorHandlingPolicy, 900000L);

                // mediaType must be non-null, since getClass throws otherwise. The castlabs,
                // Widevine and plain variants of a container share one builder. Any other value
                // builds nothing, so the value handed on below is whatever currentMediaSource
                // already held.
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

                switch (sourceType) {
                    case 0:
                    case 3:
                    case 6: {
                        s_2 bandwidthMeter = this.bandwidthMeter;
                        J4.d_2 createDataSource = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeter);
                        t_2 defaultDataSourceFactory = new t_2(context, bandwidthMeter, createDataSource);
                        com.google.android.exoplayer2.source.hls.c_2 chunkSourceFactory = new com.google.android.exoplayer2.source.hls.c_2(defaultDataSourceFactory);
                        // Manifest requests use a data source built with internalListener, while
                        // chunk requests go through the bandwidth meter.
                        J4.d_2 manifestDataSourceFactory = ((ConfigurableRequestFactory) this.dataSourceProvider).create(this.internalListener);
                        DashMediaSource$Factory dashMediaSourceFactory = new DashMediaSource$Factory(chunkSourceFactory, manifestDataSourceFactory);
                        dashMediaSourceFactory.e = new ReconnectPolicy();
                        dashMediaSourceFactory.c = new g5.e_2(drmCallbackManager, 1);

                        b0_2 clippingBuilder = new b0_2();
                        e0_2 drmBuilder = new e0_2();
                        List emptyList = Collections.emptyList();
                        j0_2 emptySubtitles = j0_2.h;
                        k0_2 requestMetadata = k0_2.f;

                        String contentUrl = settings.contentUrl;
                        Uri uri;
                        if (contentUrl == null) {
                            uri = null;
                        } else {
                            uri = Uri.parse(contentUrl);
                        }

                        t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);

                        i0_2 localConfig = null;
                        // A null contentUrl leaves the media item without local configuration
                        // instead of failing here.
                        if (uri != null) {
                            localConfig = new i0_2(uri, "application/dash+xml", drmBuilder.a != null ? new f0_2(drmBuilder) : null, null, emptyList, null, emptySubtitles, null);
                        }

                        // Every live offset and speed field is left unset, as C.TIME_UNSET and
                        // C.RATE_UNSET.
                        i5.a_2 dashSource = dashMediaSourceFactory.a(new o0_2("", new d0_2(clippingBuilder), localConfig,
                                new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                                q0_2.L, requestMetadata));
                        this.currentMediaSource = dashSource;
                        // Registers the analytics collector on the new source through the handler.
                        dashSource.g(this.handler, this.analyticsCollector);
                        break;
                    }
                    case 1:
                    case 2:
                    case 4: {
                        s_2 bandwidthMeterHLS = this.bandwidthMeter;
                        J4.d_2 createDataSourceHLS = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeterHLS);
                        t_2 defaultDataSourceFactory3 = new t_2(context, bandwidthMeterHLS, createDataSourceHLS);
                        HlsMediaSource$Factory factory3 = new HlsMediaSource$Factory(defaultDataSourceFactory3);
                        factory3.g = new ReconnectPolicy();
                        factory3.f = new g5.e_2(drmCallbackManager, 2);

                        b0_2 clippingBuilder2 = new b0_2();
                        e0_2 drmBuilder2 = new e0_2();
                        List emptyList2 = Collections.emptyList();
                        j0_2 emptySubtitles2 = j0_2.h;
                        k0_2 requestMetadata2 = k0_2.f;

                        String contentUrl2 = settings.contentUrl;
                        Uri uri2;
                        if (contentUrl2 == null) {
                            uri2 = null;
                        } else {
                            uri2 = Uri.parse(contentUrl2);
                        }

                        t4.m_2.h(drmBuilder2.b == null || drmBuilder2.a != null);

                        i0_2 localConfig2 = null;
                        if (uri2 != null) {
                            localConfig2 = new i0_2(uri2, "application/x-mpegURL", drmBuilder2.a != null ? new f0_2(drmBuilder2) : null, null, emptyList2, null, emptySubtitles2, null);
                        }

                        i5.a_2 hlsSource = factory3.a(new o0_2("", new d0_2(clippingBuilder2), localConfig2,
                                new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                                q0_2.L, requestMetadata2));
                        this.currentMediaSource = hlsSource;
                        hlsSource.g(this.handler, this.analyticsCollector);
                        break;
                    }
                    case 5: {
                        s_2 bandwidthMeterMP4 = this.bandwidthMeter;
                        J4.d_2 createDataSourceMP4 = ((ConfigurableRequestFactory) this.dataSourceProvider).create(bandwidthMeterMP4);
                        t_2 defaultDataSourceFactory4 = new t_2(context, bandwidthMeterMP4, createDataSourceMP4);
                        K4.k_2 extractorsFactory = new K4.k_2();
                        T7.x_2 progressiveExtractorFactory = new T7.x_2(25, extractorsFactory);
                        Object lock = new Object();
                        C5.y_2 progressiveLoadErrorPolicy = new C5.y_2();
                        b0_2 clippingBuilder3 = new b0_2();
                        e0_2 drmBuilder3 = new e0_2();
                        List emptyList3 = Collections.emptyList();
                        j0_2 emptySubtitles3 = j0_2.h;
                        k0_2 requestMetadata3 = k0_2.f;

                        String contentUrl3 = settings.contentUrl;
                        Uri uri3;
                        if (contentUrl3 == null) {
                            uri3 = null;
                        } else {
                            uri3 = Uri.parse(contentUrl3);
                        }

                        t4.m_2.h(drmBuilder3.b == null || drmBuilder3.a != null);

                        i0_2 localConfig3 = null;
                        if (uri3 != null) {
                            localConfig3 = new i0_2(uri3, "application/mp4", drmBuilder3.a != null ? new f0_2(drmBuilder3) : null, null, emptyList3, null, emptySubtitles3, null);
                        }
                        o0_2 mediaItem = new o0_2("", new d0_2(clippingBuilder3), localConfig3,
                                new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                                q0_2.L, requestMetadata3);
                        // Unlike the DASH and HLS branches, a null contentUrl fails here with a
                        // NullPointerException.
                        localConfig3.getClass();
                        mediaItem.e.getClass();
                        f0_2 drmConfiguration = mediaItem.e.f;
                        I4.s_2 drmSessionManager;
                        // Without a DRM configuration on the item, the progressive source gets
                        // I4.s_2.a as its session manager.
                        if (drmConfiguration != null && I_2.a >= 18) {
                            synchronized (lock) {
                                if (!I_2.a(drmConfiguration, null)) {
                                    progressiveDrmManager = I4.i_2.b(drmConfiguration);
                                }
                                progressiveDrmManager.getClass();
                                drmSessionManager = progressiveDrmManager;
                            }
                        } else {
                            drmSessionManager = I4.s_2.a;
                        }
                        this.currentMediaSource = new S_2(mediaItem, defaultDataSourceFactory4, progressiveExtractorFactory, drmSessionManager, progressiveLoadErrorPolicy, 1048576);
                        break;
                    }
                    default:
                        break;
                }
                source = this.currentMediaSource;
            }
            this.pendingMediaSource = source;
        }

        // The request is read into a local because initializePlayer clears mediaSourceSettings
        // through releaseExoPlayer.
        PlaybackRequest request = this.mediaSourceSettings;
        // onViewPause marks the host player released. After a view pause the source is therefore
        // kept, but the player is neither created nor prepared.
        if (!((PlayerCore) playerHost).player.released) {
            try {
                if (request.offline) {
                    initializePlayer(request);
                    prepare(this.pendingMediaSource);
                }
            } catch (Exception exception2) {
                // Failures while creating or preparing the player are only printed; no error
                // reaches eventListener.
                exception2.printStackTrace();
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
     * Without a ticket the existing scheduler and breaks stay in place, and the engine starts with
     * a null ticket.
     */
    public final void startAdEngine() {
        if (ticket != null) {
            // A new scheduler resets endBreakAdded, so checkAdBreakTimeline may add the end break
            // again for this ticket.
            this.adBreakScheduler = new AdBreakScheduler(this.ticket.getTimelineItems());
            this.adPlayback.setBreaks(this.ticket.getTimelineItems());
        }
        this.adPlayback.startEngine(this.ticket, ((PlayerCore) this.playerHost).player.playerConfiguration);
    }

    /**
     * mediaSourceSettings is cleared even when there is no player, but released is set only when a
     * player existed.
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
        J0_2 obj;
        while (iterator.hasNext()) {
            obj = (J0_2) iterator.next();
            // Each host listener receives the empty cue group, the same value getCurrentCues
            // returns without a player, so no cues remain after release.
            obj.onCues(q5.c_2.e);
        }
    }

    @Override
    public final Looper getApplicationLooper() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.v;
        }
        return this.handler.getLooper();
    }

    @Override
    public final List getAudioTracks() {
        A5.y_2 currentTrackSelections = this.getCurrentTrackSelections();
        return TrackUtils.audioTracks(this.trackSelector, currentTrackSelections);
    }

    @Override
    public final H0_2 getAvailableCommands() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.R;
        }
        return H0_2.e;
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
    public final E5.b_2 getClock() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.z;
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
        // Without a player the stored position is converted, including -1 when none is stored.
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
    public final q5.c_2 getCurrentCues() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
            exoPlayer.A();
            return exoPlayer.I0;
        }
        return q5.c_2.e;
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
    public final o0_2 getCurrentMediaItem() {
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
    public final b1_2 getCurrentTimeline() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTimeline();
        }
        return b1_2.d;
    }

    @Override
    public final i5.k0_2 getCurrentTrackGroups() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTrackGroups();
        }
        return i5.k0_2.g;
    }

    @Override
    public final A5.y_2 getCurrentTrackSelections() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTrackSelections();
        }
        return new A5.y_2();
    }

    @Override
    public final d1_2 getCurrentTracks() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getCurrentTracks();
        }
        return d1_2.e;
    }

    @Override
    public final V_2 getCurrentVideoFormat() {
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
    public final com.google.android.exoplayer2.o_2 getDeviceInfo() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
            exoPlayer.A();
            return exoPlayer.M0;
        }
        return com.google.android.exoplayer2.o_2.h;
    }

    @Override
    public final int getDeviceVolume() {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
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
            this.exoPlayer.getMaxSeekToPreviousPosition();
        }
        return 0L;
    }

    @Override
    public final o0_2 getMediaItemAt(int n) {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getMediaItemAt(n);
        }
        // Without a player, a new placeholder item on Uri.EMPTY is built on every call.
        b0_2 clippingBuilder = new b0_2();
        e0_2 drmBuilder = new e0_2();
        List emptyList = Collections.emptyList();
        j0_2 emptySubtitles = j0_2.h;
        k0_2 requestMetadata = k0_2.f;
        Uri empty = Uri.EMPTY;
        t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);
        i0_2 localConfig = null;
        if (empty != null) {
            f0_2 drmConfiguration = null;
            if (drmBuilder.a != null) {
                drmConfiguration = new f0_2(drmBuilder);
            }
            localConfig = new i0_2(empty, null, drmConfiguration, null, emptyList, null, emptySubtitles, null);
        }
        h0_2 liveConfiguration = new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        return new o0_2("com.google.android.exoplayer2.Timeline", new d0_2(clippingBuilder), localConfig, liveConfiguration, q0_2.L, requestMetadata);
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
        // Without a player this reports -1, while getNextMediaItemIndex reports 0.
        return -1;
    }

    @Override
    public final boolean getPauseAtEndOfMediaItems() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.Q;
        }
        return false;
    }

    @Override
    public final boolean getPlayWhenReady() {
        if (this.exoPlayer != null) {
            // autoPlay is refreshed here so the last state survives releasing the player.
            this.autoPlay = this.exoPlayer.getPlayWhenReady();
            return this.autoPlay;
        }
        return this.autoPlay;
    }

    @Override
    public final Looper getPlaybackLooper() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.n.m;
        }
        return null;
    }

    @Override
    public final F0_2 getPlaybackParameters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackParameters();
        }
        return F0_2.g;
    }

    @Override
    public final int getPlaybackState() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlaybackState();
        }
        // 1 is the idle state.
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
    public final ExoPlaybackException getPlayerError_2() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getPlayerError_2();
        }
        return null;
    }

    @Override
    public final q0_2 getPlaylistMetadata() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.T;
        }
        return q0_2.L;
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
        // Without a player this reports -1, while getPreviousMediaItemIndex reports 0.
        return -1;
    }

    @Override
    public final R0_2 getRenderer(int n) {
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
        if (this.exoPlayer != null) {
            return this.exoPlayer.getRendererType(n);
        }
        // -2 is C.TRACK_TYPE_NONE.
        return -2;
    }

    @Override
    public final int getRepeatMode() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.H;
        }
        return 0;
    }

    @Override
    public final long getSeekBackIncrement() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.x;
        }
        return 0L;
    }

    @Override
    public final long getSeekForwardIncrement() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.y;
        }
        return 0L;
    }

    @Override
    public final boolean getShuffleModeEnabled() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.I;
        }
        return false;
    }

    @Override
    public final List getSubtitleTracks() {
        A5.y_2 currentTrackSelections = this.getCurrentTrackSelections();
        return TrackUtils.subtitleTracks(this.trackSelector, currentTrackSelections);
    }

    @Override
    public final A_2 getSurfaceSize() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.Z;
        }
        return A_2.c;
    }

    @Override
    public final ThumbnailData getThumbnails() {
        return DashThumbnailParser.instance.extractThumbnail(getCurrentTimeline());
    }

    @Override
    public final TimelineAds getTimelineAds() {
        // A local copy of the volatile ticket makes the whole method use one ticket. Ad start
        // times keep timeline order. A null ticket or null items give an empty list and a count of
        // 0.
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
        return new TimelineAds(u_2.L0(ads), ads.size());
    }

    @Override
    public final long getTotalBufferedDuration() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getTotalBufferedDuration();
        }
        return 0L;
    }

    @Override
    public final B_2 getTrackSelectionParameters() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.getTrackSelectionParameters();
        }
        return B_2.D;
    }

    @Override
    public final D_2 getTrackSelector() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.k;
        }
        return null;
    }

    @Override
    public final int getVideoChangeFrameRateStrategy() {
        if (this.exoPlayer != null) {
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            return exoPlayer.Y;
        }
        return 0;
    }

    public final void removeSurfaceCallback() {
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this.eventListener);
            this.surfaceHolder = null;
        }
    }

    /**
     * Runs work posted to the handler. 34687 comes from checkAdBreakTimeline, 34697 from
     * checkAdBreakTimeline and postAdMetadata, and 34698 from onVideoConfigurationChanged.
     */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Scheduled re-check of the ad break timeline
            case 34687:
                this.checkAdBreakTimeline();
                break;
            // Metadata to forward to the player listeners
            case 34697: {
                X4.b_2 metadata = (X4.b_2) msg.obj;
                // The loop iterates a snapshot of the set, so a listener added or removed inside
                // onMetadata does not change this delivery.
                for (J0_2 listener : (CopyOnWriteArraySet<J0_2>) this.listeners) {
                    listener.onMetadata(metadata);
                }
                break;
            }
            // Changed video configuration
            case 34698: {
                AssetConfig config = (AssetConfig) msg.obj;
                this.updateTrackParameters(this.ticket, config);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final boolean hasNextMediaItem() {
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
     * Re-arms itself through message 34687 so that at most one check is ever queued. Every run
     * first clears queued checks, then posts at most one new one. Nothing is scheduled while an ad
     * plays or the current item is dynamic, so the loop stays stopped until something calls this
     * method again.
     */
    public final void checkAdBreakTimeline() {
        if (this.playingAd) {
            this.cancelPositionUpdates();
        } else {
            this.cancelPositionUpdates();
            if (!this.isCurrentMediaItemDynamic()) {
                boolean endBreakAdded = this.adBreakScheduler.endBreakAdded;
                PlayerHost playerHost = this.playerHost;
                if (!endBreakAdded) {
                    long endOffset = ((PlayerCore) playerHost).player.playerConfiguration.assetConfig.endBreakOffsetMs;
                    // The end break is added only once per scheduler, and only when both the
                    // configured offset and the duration are positive. Example: a duration of
                    // 3,600,000 ms and an offset of 30,000 ms give a break starting at 3,570,000
                    // ms.
                    if (endOffset > 0L && this.getDuration() > 0L) {
                        long breakStart = this.getDuration() - endOffset;
                        AdBreakScheduler timelineScheduler = this.adBreakScheduler;
                        EndBreak innerBreak = new EndBreak(breakStart);
                        // The flag is set before the item is added. Only a new scheduler from
                        // startAdEngine clears it, so later checks never add a second end break.
                        timelineScheduler.endBreakAdded = true;
                        timelineScheduler.items.add(new EndBreakItem(innerBreak));
                    }
                }
                AdBreakScheduler scheduler = this.adBreakScheduler;
                if (scheduler != null && scheduler.items.size() > 0) {
                    // getContentPosition can be negative before playback, because a savedPosition
                    // of -1 passes through it. The clamp keeps the scheduler from ever seeing a
                    // position below zero.
                    long position = Math.max(0L, this.getContentPosition());
                    this.adBreakScheduler.updatePosition(position);
                    TimelineItem item = this.adBreakScheduler.currentItem();
                    TimelineItem.ItemType type = item.itemType();
                    long delay;
                    // For an EMPTY item the wait runs until the next item starts. Otherwise it
                    // runs until the current item ends, and -1 marks an item whose end has already
                    // passed.
                    if (item.itemType() == TimelineItem.ItemType.EMPTY) {
                        delay = this.adBreakScheduler.timeToNextItem(position);
                    } else {
                        delay = item.endMs() - position;
                        if (delay < 0L) {
                            delay = -1L;
                        }
                    }
                    // Metadata is posted only when the item type changes. currentItemType starts
                    // as UNKNOWN and clearResourcesBeforeApiLoad resets it to UNKNOWN, so the
                    // first check after either always posts.
                    if (this.currentItemType != type) {
                        this.currentItemType = type;
                        X4.a_2[] entries = { new TimelineMetadataEntry(item) };
                        // The entry is posted rather than delivered directly, so listeners receive
                        // it on a later pass of the handler's loop, after this check has finished.
                        this.handler.sendMessage(this.handler.obtainMessage(34697, new X4.b_2(entries)));
                    }
                    if (delay > 0L) {
                        this.handler.sendMessageDelayed(this.handler.obtainMessage(34687), delay);
                    } else {
                        long contentPosition = this.getContentPosition();
                        long contentDuration = this.getContentDuration();
                        // With no wait left and the position past the content duration, playback
                        // in state 3 (ready) is stopped on the host player. The ended state 4 is
                        // then reported to the collector by hand.
                        if (contentDuration > 0L && contentPosition > contentDuration) {
                            if (this.getPlaybackState() == 3) {
                                ((PlayerCore) playerHost).player.stop();
                                PlayerSession playerSession = this.analyticsCollector;
                                playerSession.onPlayerStateChanged(false, 4);
                                playerSession.onPlaybackStateChanged(4);
                            }
                        } else if (contentDuration > 0L && contentPosition < contentDuration) {
                            // Example: a duration of 600,000 ms and a position of 590,000 ms
                            // schedule the next check in 11,000 ms, one second past the end. When
                            // the position equals the duration, or the duration is not positive,
                            // no further check is scheduled.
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
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
        }
    }

    @Override
    public final boolean isCommandAvailable(int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.isCommandAvailable(n);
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
            this.exoPlayer.isCurrentMediaItemLive();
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
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
        }
        return false;
    }

    @Override
    public final boolean isInitialized() {
        return this.exoPlayer != null;
    }

    @Override
    public final boolean isLoading() {
        if (this.exoPlayer != null) {
            return this.exoPlayer.isLoading();
        }
        // Reports loading while no player exists.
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
     * eventType becomes 1 for no ad, 3 when adBreakType equals 2, and 2 otherwise; the initial 5
     * is always replaced. adId and label are set only when there is an ad.
     */
    public final void postAdMetadata(CoreAd ad) {
        TimelineMetadataEntry metadataBuilder = new TimelineMetadataEntry(1);
        metadataBuilder.eventType = 5;
        metadataBuilder.ad = ad;
        if (ad == null) {
            metadataBuilder.eventType = 1;
        } else {
            if (IntHashCombiner.equal(ad.adBreakType, 2)) {
                metadataBuilder.eventType = 3;
            } else {
                metadataBuilder.eventType = 2;
            }
            metadataBuilder.adId = ad.adId;
            metadataBuilder.label = "";
        }
        X4.b_2 metadata = new X4.b_2(new X4.a_2[] { metadataBuilder });
        this.handler.sendMessage(this.handler.obtainMessage(34697, metadata));
    }

    /**
     * Sends message 10 with the value to every renderer of the given type and does not wait for
     * delivery, unlike the surface messages. Does nothing without a player.
     */
    public final void sendRendererIntMessage(int rendererType, Integer value) {
        if (this.exoPlayer == null) {
            return;
        }
        for (R0_2 renderer : this.renderers) {
            if (((com.google.android.exoplayer2.f_2) renderer).e == rendererType) {
                N0_2 createMessage = this.exoPlayer.createMessage(renderer);
                createMessage.f(10);
                createMessage.e(value);
                createMessage.d();
            }
        }
    }

    /**
     * The old holder's callback is removed first, so only the current holder reports to
     * eventListener. A null holder detaches the video output.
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
     * Before a player exists the surface is only stored, and initializePlayer applies it later.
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
            // A surface that is no longer valid is sent to the renderers as null, but the field
            // below still keeps it.
            if (!surface.isValid()) {
                surface2 = null;
            }
        }
        ArrayList messages = new ArrayList();
        for (R0_2 renderer : this.renderers) {
            if (((com.google.android.exoplayer2.f_2) renderer).e == 2) {
                N0_2 createMessage = this.exoPlayer.createMessage(renderer);
                createMessage.f(1);
                createMessage.e(surface2);
                createMessage.d();
                messages.add(createMessage);
            }
        }
        // Waits until each renderer has received the new output. All messages are sent first, so
        // the waits overlap. An interrupt ends the wait and restores the thread's interrupt flag.
        try {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                ((N0_2) iterator.next()).a();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // An owned surface is released only after the renderers have switched away from it, and
        // never when it is the surface just set.
        if (this.ownsSurface && this.videoSurface != surface2 && this.videoSurface != null) {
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
     * Replaces any existing player with a new one built from the request, then restores the play
     * state, audio session and video output on it.
     */
    public final void initializePlayer(PlaybackRequest request) {
        // Stitched and live requests carry autoPlay false, which turns off the seek to
        // savedPosition in prepare.
        this.seekOnPrepare = request.autoPlay;
        t4.m_2.h(!false);
        t4.m_2.h(!false);
        // These checks repeat the values passed to the load control below: every value is at least
        // 0, minBufferMs is at least 4000 and 6000, and maxBufferMs is at least minBufferMs.
        // Changing a literal in the constructor means changing its check too.
        com.google.android.exoplayer2.k_2.a(15000, "backBufferDurationMs", "0", 0);
        t4.m_2.h(!false);
        com.google.android.exoplayer2.k_2.a(4000, "bufferForPlaybackMs", "0", 0);
        com.google.android.exoplayer2.k_2.a(6000, "bufferForPlaybackAfterRebufferMs", "0", 0);
        com.google.android.exoplayer2.k_2.a(15000, "minBufferMs", "bufferForPlaybackMs", 4000);
        com.google.android.exoplayer2.k_2.a(15000, "minBufferMs", "bufferForPlaybackAfterRebufferMs", 6000);
        com.google.android.exoplayer2.k_2.a(50000, "maxBufferMs", "minBufferMs", 15000);
        t4.m_2.h(!false);
        C5.p_2 allocator = new C5.p_2();
        // Buffer values in ms: minimum 15000, maximum 50000, 4000 before first playback, 6000
        // after a rebuffer, and 15000 of back buffer.
        this.loadControl = new com.google.android.exoplayer2.k_2(allocator, 15000, 50000, 4000, 6000, false, 15000, false);
        this.sourceFlagB = request.adaptive;
        this.settingsApplied = true;
        // The old player must be released before the new one is built. released is cleared
        // afterwards because releaseExoPlayer set it.
        this.releaseExoPlayer();
        this.released = false;
        ArrayList rendererList = new ArrayList();
        PreferredDecoderSelector videoCodecSelector = new PreferredDecoderSelector(request.subtitleUrl, request.debug);
        W4.p_2 videoRenderer = new F5.h_2(this.context, videoCodecSelector, 8000L, this.handler, this.eventListener);
        long joiningTime = request.startPosition;
        // -9223372036854775807 is C.TIME_UNSET. The renderer keeps its own default unless a start
        // position was copied from the asset config's joining time.
        if (joiningTime != -9223372036854775807L) {
            videoRenderer.J = joiningTime;
        }
        // Renderers are added in the order video, audio, text, metadata. updateTrackParameters
        // toggles index 2, which its comment treats as the text renderer, so reordering this list
        // changes what that call disables.
        rendererList.add(videoRenderer);
        P_2 audioSinkBuilder = new P_2(this.context, 1);
        E4.q_2[] audioProcessors = new E4.q_2[0];
        audioSinkBuilder.b = new E4.S_2(audioProcessors, 1);
        r0_2 audioSink = new r0_2(audioSinkBuilder);
        PreferredDecoderSelector audioCodecSelector = new PreferredDecoderSelector(request.adsUrl, false);
        E4.b0_2 audioRenderer = new E4.b0_2(this.context, audioCodecSelector, this.handler, this.eventListener, audioSink);
        if (request.muted) {
            audioRenderer.x1 = true;
        }
        rendererList.add(audioRenderer);
        Looper looper = this.handler.getLooper();
        com.google.android.gms.internal.measurement.u_2 subtitleDecoderFactory = new com.google.android.gms.internal.measurement.u_2(23);
        rendererList.add(new q5.n_2(this.eventListener, looper, subtitleDecoderFactory));
        rendererList.add(new X4.f_2(this.eventListener, this.handler.getLooper()));
        // The array is kept for the type-based messages in setVideoSurfaceInternal,
        // clearVideoRenderers and sendRendererIntMessage.
        this.renderers = (R0_2[]) rendererList.toArray(new R0_2[0]);
        RenderersSupplier renderersSupplier = new RenderersSupplier(this);
        v_2 builder = new v_2(this.context);
        // Each builder setter requires t to be false. t is set last, so the builder cannot change
        // once the player has been created from it.
        t4.m_2.h(!builder.t);
        builder.c = new com.google.android.exoplayer2.r_2(3, renderersSupplier);
        t4.m_2.h(!builder.t);
        PlayerTrackSelector selector = this.trackSelector;
        selector.getClass();
        builder.e = new com.google.android.exoplayer2.r_2(2, selector);
        com.google.android.exoplayer2.k_2 control = this.loadControl;
        t4.m_2.h(!builder.t);
        control.getClass();
        builder.f = new com.google.android.exoplayer2.r_2(0, control);
        t4.m_2.h(!builder.t);
        s_2 meter = this.bandwidthMeter;
        meter.getClass();
        builder.g = new com.google.android.exoplayer2.r_2(1, meter);
        // The player is built on the handler's looper, the same looper getApplicationLooper falls
        // back to when no player exists.
        Looper playerLooper = this.handler.getLooper();
        t4.m_2.h(!builder.t);
        playerLooper.getClass();
        builder.i = playerLooper;
        V0_2 seekParameters = V0_2.c;
        t4.m_2.h(!builder.t);
        seekParameters.getClass();
        builder.m = seekParameters;
        t4.m_2.h(!builder.t);
        PlayerSession collector = this.analyticsCollector;
        collector.getClass();
        builder.h = new com.google.android.exoplayer2.t_2(0, collector);
        t4.m_2.h(!builder.t);
        builder.s = false;
        t4.m_2.h(!builder.t);
        builder.q = 2000L;
        t4.m_2.h(!builder.t);
        builder.t = true;
        this.exoPlayer = new K_2(builder);
        // Analytics listeners are attached again to the collector after it was detached
        if (collector.listenersDetached) {
            collector.listenersDetached = false;
            // analyticsListeners keeps every added listener across players, so the collector gets
            // the whole set again.
            for (D4.d_2 listener : this.analyticsListeners) {
                collector.O(listener);
                listener.getClass();
                collector.i.a(listener);
            }
        }
        if (this.exoPlayer != null) {
            UUID commonUuid = com.google.android.exoplayer2.i_2.a;
            // One audio session id goes to renderer types 1 and 2, to the collector and to every
            // listener.
            int audioSessionId = I_2.q(this.context);
            sendRendererIntMessage(1, audioSessionId);
            sendRendererIntMessage(2, audioSessionId);
            collector.onAudioSessionIdChanged(audioSessionId);
            for (J0_2 listener : (CopyOnWriteArraySet<J0_2>) this.listeners) {
                listener.onAudioSessionIdChanged(audioSessionId);
            }
        }
        K_2 player = this.exoPlayer;
        player.getClass();
        player.o.a(this.eventListener);
        // Restores the last requested play state, which outlives the player in autoPlay.
        setPlayWhenReady(this.autoPlay);
        // Seek timing is not recorded for a new player until trackSeekTiming is set again.
        this.trackSeekTiming = false;
        this.pendingPrepare = false;
        // A stored surface takes precedence over a stored holder; both were kept while no player
        // existed.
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
        // Overwrites any stored position with the configured start. prepare seeks to it only when
        // it is positive and seekOnPrepare is true.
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
        // Uses savedPosition before onViewPause overwrites it with the current content position.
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
        // Posting rather than calling updateTrackParameters directly makes the update run on the
        // handler's thread, after the work already queued.
        handler.sendMessage(handler.obtainMessage(34698, assetConfig));
    }

    /**
     * The position is saved before the player is released, because afterwards getContentPosition
     * reads savedPosition instead.
     */
    @Override
    public final void onViewPause() {
        this.savedPosition = this.getContentPosition();
        this.pausedByView = true;
        this.setPlayWhenReady(false);
        this.cancelPositionUpdates();
        PlaybackApiPlayer playback = ((PlayerCore) this.playerHost).player;
        // Marking the host player released makes prepareTicketSource skip player creation.
        playback.released = true;
        playback.playbackReporter.abort();
        playback.pausedAtMillis = System.currentTimeMillis();
        // The duration is reset to 0 first, so it stays 0 when no asset config is set.
        playback.assetDurationMs = 0L;
        AssetConfig config = playback.playerConfiguration.assetConfig;
        if (config != null) {
            playback.assetDurationMs = Aa.b_2.V(config.assetDuration);
        }
        // Clearing pendingMediaSource makes the next prepareTicketSource build a new source from
        // the ticket.
        this.pendingMediaSource = null;
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = analyticsCollector;
            ((i5.a_2) currentMediaSource).t(playerSession);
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

    /**
     * A null source only starts the ad engine. Otherwise the collector is moved from the old
     * source to the new one before the player prepares it.
     */
    @Override
    public final void prepare(i5.z_2 mediaSource) {
        if (mediaSource == null) {
            this.startAdEngine();
        } else {
            if (this.currentMediaSource != mediaSource) {
                PlayerSession playerSession = this.analyticsCollector;
                if (this.currentMediaSource != null) {
                    ((i5.a_2) currentMediaSource).t(playerSession);
                }
                ((i5.a_2) mediaSource).h(this.handler, playerSession);
                this.currentMediaSource = mediaSource;
            }
            if (this.exoPlayer != null) {
                this.exoPlayer.prepare(mediaSource);

                // The stored position is applied once and then set to -1; zero or negative values
                // are never sought.
                if (this.savedPosition > 0L && this.seekOnPrepare) {
                    this.seekTo(this.savedPosition);
                    savedPosition = -1L;
                }
            }
        }
    }

    /**
     * Pending timeline checks are cancelled first so none runs after the player is gone.
     */
    @Override
    public final void release() {
        this.cancelPositionUpdates();
        this.savedPosition = -1L;
        this.releaseExoPlayer();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = this.analyticsCollector;
            ((i5.a_2) currentMediaSource).t(playerSession);
        }
        this.removeSurfaceCallback();
        // The surface is released only when it is marked as owned; otherwise only the reference is
        // dropped.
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
    public final void removeAnalyticsListener(D4.d_2 listener) {
        this.analyticsListeners.remove(listener);
        this.analyticsCollector.O(listener);
    }

    @Override
    public final void removeAudioOffloadListener(q_2 listener) {
        if (this.exoPlayer != null) {
            this.exoPlayer.removeAudioOffloadListener(listener);
        }
    }

    @Override
    public final void removeListener(J0_2 listener) {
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
    public final void replaceMediaItem(int n, o0_2 mediaItem) {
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
        // This runs after updateTrackParameters, so every renderer ends enabled, index 2 included.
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

    /**
     * Converts the position through getGrossSeekTo. With minimumSeekEnabled, a seek to 500 ms
     * becomes 2000 ms.
     */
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
            this.analyticsCollector.N();
            this.exoPlayer.seekTo(grossSeekTo);
            this.savedPosition = -1L;
            return;
        }
        // Without a player the position is stored, and the next prepare applies it when
        // seekOnPrepare is true.
        this.savedPosition = grossSeekTo;
    }

    @Override
    public final void seekToDefaultPosition() {
        if (this.exoPlayer != null) {
            this.analyticsCollector.N();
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
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
        }
    }

    @Override
    public final void setDeviceVolume(int volume) {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
            K_2 exoPlayer = this.exoPlayer;
            exoPlayer.A();
            exoPlayer.A();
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
    public final void setMediaItem(o0_2 mediaItem) {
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
    public final void setMediaSource(i5.z_2 mediaSource) {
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
        // The value is stored even without a player, and initializePlayer reapplies it.
        this.autoPlay = playWhenReady;
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlayWhenReady(playWhenReady);
            if (this.trackSeekTiming) {
                this.pendingSeekPosition = this.getCurrentPosition();
                this.pendingSeekNanos = System.nanoTime();
            }
        }
    }

    @Override
    public final void setPlaybackParameters(F0_2 playbackParameters) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    @Override
    public final void setPlaylistMetadata(q0_2 playlistMetadata) {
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
    public final void setPriorityTaskManager(E5.y_2 priorityTaskManager) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setPriorityTaskManager(null);
        }
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setRepeatMode(repeatMode);
        }
    }

    @Override
    public final void setSeekParameters(V0_2 seekParameters) {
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
    public final void setShuffleOrder(i5.d0_2 shuffleOrder) {
        if (this.exoPlayer != null) {
            this.exoPlayer.setShuffleOrder(shuffleOrder);
        }
    }

    @Override
    public final void setTrackSelectionParameters(B_2 trackSelectionParameters) {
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
        // The video output is detached before the player stops.
        this.clearVideoRenderers();
        if (this.currentMediaSource != null) {
            PlayerSession playerSession = this.analyticsCollector;
            ((i5.a_2) this.currentMediaSource).t(playerSession);
        }
        if (this.exoPlayer != null) {
            this.exoPlayer.stop();
        }
    }

    /**
     * Pauses, disables every renderer and clears shown cues. Unlike onViewPause, it keeps the
     * player and the source.
     */
    @Override
    public final void suspend() {
        this.setPlayWhenReady(false);
        this.setRenderersDisabled(true);
        CopyOnWriteArraySet playerListeners = ((PlayerCore) this.playerHost).player.playerListeners;
        Iterator iterator = playerListeners.iterator();
        while (iterator.hasNext()) {
            J0_2 listener = (J0_2) iterator.next();
            listener.onCues(q5.c_2.e);
        }
    }

    @Override
    public final void addMediaItem(int n, o0_2 mediaItem) {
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
    public final void addMediaSource(int n, i5.z_2 mediaSource) {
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
    public final void setMediaItem(o0_2 mediaItem, long n) {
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
    public final void setMediaSource(i5.z_2 mediaSource, long n) {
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
            this.analyticsCollector.N();
            this.exoPlayer.seekToDefaultPosition(n);
        }
    }

    @Override
    public final void setMediaItem(o0_2 mediaItem, boolean b) {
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
    public final void setMediaSource(i5.z_2 mediaSource, boolean b) {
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
            this.exoPlayer.A();
        }
    }

    @Override
    public final void increaseDeviceVolume(int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
        }
    }

    @Override
    public final void setDeviceMuted(boolean b, int n) {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
        }
    }

    @Override
    public final void setDeviceVolume(int n, int n2) {
        if (this.exoPlayer != null) {
            this.exoPlayer.A();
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
            this.analyticsCollector.N();
            this.exoPlayer.a(n, grossSeekTo, false);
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
    public final void prepare(i5.z_2 mediaSource, boolean b, boolean seekToDefaultPosition) {
        if (this.currentMediaSource != mediaSource) {
            PlayerSession playerSession = this.analyticsCollector;
            if (this.currentMediaSource != null) {
                ((i5.a_2) this.currentMediaSource).t(playerSession);
            }
            i5.a_2 baseSource = (i5.a_2) mediaSource;
            baseSource.h(this.handler, playerSession);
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
    public final w_2 getDeviceComponent() {
        return this;
    }

    @Override
    public final boolean isOTT() {
        return true;
    }

    @Override
    public final x_2 getTextComponent() {
        return this;
    }

    /**
     * Writes the asset config into the pending request and into the track selector parameters. It
     * starts from the current parameters, so fields not set here keep their values.
     */
    public final void updateTrackParameters(Ticket ticket, AssetConfig config) {
        boolean tunnel = false;
        // A negative savedPosition means none is stored (-1 marks that), so the configured start
        // position applies only then.
        if (this.savedPosition < 0L) {
            this.savedPosition = config.startPositionMs;
        }
        PlaybackRequest settings = this.mediaSourceSettings;
        if (settings != null) {
            settings.muted = config.muted;
            settings.subtitleUrl = null;
            settings.adsUrl = null;
            settings.debug = false;
            // prepareTicketSource reads live to choose the DRM session provider, so forcing L3
            // changes that choice for the next source built.
            if (config.forceL3Security) {
                settings.live = true;
                settings.securityLevel = "L3";
            }
            settings.startPosition = config.joiningTimeMs;
        }
        A5.i_2 parameters = this.trackSelector.h();
        parameters.getClass();
        A5.h_2 builder = new A5.h_2(parameters);
        builder.a = config.maxVideoWidth;
        builder.b = config.maxVideoHeight;
        builder.A = true;
        builder.c = config.maxVideoFrameRate;
        AudioLanguageCallback audioAccessibility = config.getAudioLanguageAccessibilityType();
        List languages = LanguageDefaults.languages;
        T6.b_2.s(audioAccessibility, "audioLanguageAccessibilityType");
        int audioOrdinal = audioAccessibility.ordinal();
        int audioRoleFlags;
        // Only ordinals 0 and 1 are mapped, to 0 and 512. A new constant in the enum throws
        // NoWhenBranchMatchedException until it gets a branch here. The subtitle mapping below
        // works the same way with 0 and 64.
        if (audioOrdinal != 0) {
            if (audioOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            audioRoleFlags = 512;
        } else {
            audioRoleFlags = 0;
        }
        builder.o(config.preferredAudioLanguage);
        builder.o = audioRoleFlags;
        final String textLanguage = config.getPreferredTextLanguage();
        SubtitleAccessibilityType subtitleAccessibility = config.getSubtitleLanguageAccessibilityType();
        T6.b_2.s(subtitleAccessibility, "subtitleLanguageAccessibilityType");
        int subtitleOrdinal = subtitleAccessibility.ordinal();
        int textRoleFlags;
        if (subtitleOrdinal != 0) {
            if (subtitleOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            textRoleFlags = 64;
        } else {
            textRoleFlags = 0;
        }
        builder.q(textLanguage);
        builder.t = textRoleFlags;
        builder.q = config.maxAudioBitrate;
        builder.d = config.maxVideoBitrate;
        builder.h = 0;
        builder.B = true;
        // The text renderer is disabled when no subtitle language is preferred
        builder.r(2, TextUtils.isEmpty(textLanguage));
        builder.M = true;
        builder.C = true;
        // Ordinal 0 lets the ticket decide, with tunneling off when there is no ticket. Ordinal 1
        // forces it on, and any other value leaves it off.
        final int tunnelingMode = IntHashCombiner.ordinal(config.tunnelingMode);
        if (tunnelingMode != 0) {
            if (tunnelingMode == 1) {
                tunnel = true;
            }
        } else if (ticket != null) {
            tunnel = ticket.enableTunneling();
        }
        builder.L = tunnel;
        this.trackSelector.o(new A5.i_2(builder));
    }
}
