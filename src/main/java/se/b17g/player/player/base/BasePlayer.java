package se.b17g.player.player.base;

import A5.B_2;
import A5.D_2;

import C5.C_2;
import C5.r_2;
import C5.t_2;

import E4.P_2;
import E4.Y_2;

import E5.A_2;
import E5.E_2;
import E5.I_2;

import F5.v_2;

import I4.J_2;
import I4.K_2;
import I4.s_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.F0_2;
import com.google.android.exoplayer2.H0_2;
import com.google.android.exoplayer2.J0_2;
import com.google.android.exoplayer2.M0_2;
import com.google.android.exoplayer2.N0_2;
import com.google.android.exoplayer2.R0_2;
import com.google.android.exoplayer2.V0_2;
import com.google.android.exoplayer2.V_2;
import com.google.android.exoplayer2.Z0_2;
import com.google.android.exoplayer2.a1_2;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.d1_2;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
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
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.exoplayer2.z_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.common.collect.L_2;
import com.google.common.collect.N_2;
import com.google.common.collect.j0_2;

import i5.S_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;
import se.dalnodex.common.providers.PlayableItem;

import se.b17g.player.drm.ContentPlayer;

import ads.TimelineAds;
import config.AssetConfig;
import config.PlayerConfiguration;
import app.config.ConfigurableRequestFactory;
import app.config.RequestFactory;
import drm.PlayerDrmCallback;
import app.network.retry.PreferredDecoderSelector;
import app.network.retry.ReconnectPolicy;
import plugin.CorePluginHandler;
import plugin.VideoSizeListener;
import request.RequestPlayOptions;
import selection.AdaptiveTrackSelectionFactory;
import selection.TrackUtil;
import thumbnail.DashThumbnailParser;
import thumbnail.ThumbnailData;
import player.tracks.LanguageTrack;

public abstract class BasePlayer implements ContentPlayer, z_2, y_2, p_2, x_2, w_2 {
    public static final long DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 8000;
    private static final int MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 5;
    private static final String TAG = DefaultPlayer.class.getName();
    protected final CorePluginHandler corePluginHandler;
    private final ContentPositionListener manifestListener;
    protected final CopyOnWriteArraySet<D4.d_2> analyticsListeners;
    protected final Context mContext;
    protected final CopyOnWriteArraySet<J0_2> playerEventlisteners;
    protected final Handler mainHandler;
    protected final C5.s_2 mBandwidthMeter;
    protected final PlayerSession analyticsCollector;
    protected final PreferredLanguageTrackSelector trackSelector;
    protected final RequestFactory dataSourceFactoryProvider;
    protected final PlayerEventForwarder mainComponentListener;
    protected J_2 mFrameworkMediaDrm;
    protected s_2 drmSessionManager;
    protected R0_2[] renderers;
    protected Surface mSurface;
    protected SurfaceHolder surfaceHolder;
    protected TextureView textureView;
    protected boolean mOwnsSurface;
    protected boolean setSurfaceWhenInitialized;
    protected z_2 mediaPlayer;
    protected boolean isInitialized;
    protected boolean mIsReleaseCalled;
    protected com.google.android.exoplayer2.k_2 mLoadControl;
    protected long mSeekWhenPrepared;
    protected boolean mPlayWhenReady;
    protected V_2 audioFormat;
    protected V_2 videoFormat;
    private H4.f_2 videoDecoderCounters;
    private H4.f_2 audioDecoderCounters;
    private int audioSessionId;
    private E4.g_2 audioAttributes;
    private float audioVolume;
    private int videoScalingMode;
    private i5.z_2 mediaSource;
    private boolean mRememberLastStreamPosition;
    private long mLastKnownStreamPosition;
    private long mLastStreamPositionSavedAt;
    private boolean skipSilenceEnabled;
    private boolean seekWhenPrepared;
    private long manifestTimeDiff;
    private boolean hinderBehindLiveException;
    private boolean workaroundDynamicManifestChangeToStatic;
    private boolean avc3WorkaroundEnabled;
    private final int avc3WorkaroundMinPositionMs;
    private boolean mTimelineReasonPlaylistChangedHappened;

    /**
     * dataSourceFactoryProvider is chosen before the forwarder and the handler exist. When no
     * factory is given, getPlayerConfiguration runs during construction, before a subclass's own
     * fields are set; the base version returns null.
     */
    public BasePlayer(Context context, RequestFactory factoryProvider) {
        this.manifestListener = new ContentPositionListener(this);
        this.analyticsListeners = new CopyOnWriteArraySet<>();
        this.setSurfaceWhenInitialized = false;
        this.isInitialized = false;
        this.mIsReleaseCalled = false;
        this.skipSilenceEnabled = false;
        // -1 means no pending seek; prepare acts only on values above 0.
        this.mSeekWhenPrepared = -1;
        this.seekWhenPrepared = true;
        this.mPlayWhenReady = true;
        this.avc3WorkaroundEnabled = false;
        this.avc3WorkaroundMinPositionMs = 2000;
        this.manifestTimeDiff = 0;
        this.hinderBehindLiveException = false;
        this.workaroundDynamicManifestChangeToStatic = false;
        this.mTimelineReasonPlaylistChangedHappened = false;
        this.mContext = context;
        if (factoryProvider == null) {
            this.dataSourceFactoryProvider = new ConfigurableRequestFactory(getPlayerConfiguration());
        } else {
            this.dataSourceFactoryProvider = factoryProvider;
        }
        this.mainComponentListener = new PlayerEventForwarder(this);
        this.playerEventlisteners = new CopyOnWriteArraySet<>();
        this.audioVolume = 1.0f;
        this.audioSessionId = 0;
        this.audioAttributes = E4.g_2.j;
        this.videoScalingMode = 1;
        // Listener and analytics callbacks use the main looper through this handler, and setup
        // hands the same looper to the player builder.
        this.mainHandler = new android.support.v4.media.session.w_2(this, Looper.getMainLooper(), 11);
        r_2 bandwidthMeterBuilder = new r_2(context);
        bandwidthMeterBuilder.b();
        bandwidthMeterBuilder.c = 2000;
        E_2 clock = (E_2) E5.b_2.a;
        bandwidthMeterBuilder.d = clock;
        this.mBandwidthMeter = bandwidthMeterBuilder.a();
        this.trackSelector = new PreferredLanguageTrackSelector(context, new AdaptiveTrackSelectionFactory());
        L_2 emptyList = N_2.e;
        j0_2 emptyMap = j0_2.h;
        new HashMap<>();
        new HashSet<>();
        A5.h_2 parametersBuilder = new A5.h_2(context);
        this.trackSelector.c(new A5.i_2(parametersBuilder));
        PlayerSession session = new PlayerSession(clock);
        session.released = false;
        this.analyticsCollector = session;
        // The collector is hooked up once here, before any player exists, and setup reuses it for
        // every new player.
        this.analyticsCollector.z(this, this.mainHandler.getLooper());
        addListener(this.analyticsCollector);
        this.mBandwidthMeter.c(this.mainHandler, this.analyticsCollector);
        this.corePluginHandler = new CorePluginHandler(this);
    }

    public static boolean isHinderBehindLiveException(BasePlayer basePlayer) {
        return basePlayer.hinderBehindLiveException;
    }

    public static boolean isRememberLastStreamPosition(BasePlayer basePlayer) {
        return basePlayer.mRememberLastStreamPosition;
    }

    public static boolean isTimelineReasonPlaylistChangedHappened(BasePlayer basePlayer) {
        return basePlayer.mTimelineReasonPlaylistChangedHappened;
    }

    public static boolean isWorkaroundDynamicManifestChangeToStatic(BasePlayer basePlayer) {
        return basePlayer.workaroundDynamicManifestChangeToStatic;
    }

    public static void setAudioDecoderCounters(BasePlayer basePlayer, H4.f_2 decoderCounters) {
        basePlayer.audioDecoderCounters = decoderCounters;
    }

    /**
     * Resets only the stored id; renderers and listeners are not told.
     */
    public static void resetAudioSessionId(BasePlayer basePlayer) {
        basePlayer.audioSessionId = 0;
    }

    public static void setRememberLastStreamPosition(BasePlayer basePlayer, boolean remember) {
        basePlayer.mRememberLastStreamPosition = remember;
    }

    public static void setTimelineReasonPlaylistChangedHappened(BasePlayer basePlayer) {
        basePlayer.mTimelineReasonPlaylistChangedHappened = true;
    }

    public static void setManifestTimeDiff(BasePlayer basePlayer, long timeDiff) {
        basePlayer.manifestTimeDiff = timeDiff;
    }

    public static void setVideoDecoderCounters(BasePlayer basePlayer, H4.f_2 decoderCounters) {
        basePlayer.videoDecoderCounters = decoderCounters;
    }

    // Turns the avc3 workaround on when any representation uses avc3; for a static manifest
    // on reason 0 the pending seek position is raised to at least 2000 ms.
    public static void applyAvc3Workaround(BasePlayer basePlayer, m5.c_2 dashManifest, int reason) {
        boolean dynamic;
        boolean hasAvc3 = false;
        if (dashManifest != null) {
            basePlayer.getClass();
            boolean foundAvc3 = false;
            // Every representation of every period is scanned. One avc3 codec string anywhere is
            // enough to enable the workaround for the whole manifest.
            for (int periodIndex = 0; periodIndex < dashManifest.m.size(); periodIndex++) {
                m5.h_2 period = dashManifest.b(periodIndex);
                for (int setIndex = 0; setIndex < period.c.size(); setIndex++) {
                    m5.a_2 adaptationSet = (m5.a_2) period.c.get(setIndex);
                    for (int representationIndex = 0; representationIndex < adaptationSet.c.size(); representationIndex++) {
                        V_2 format = ((m5.m_2) adaptationSet.c.get(representationIndex)).d;
                        if (!(format == null || format.l == null || !format.l.contains("avc3"))) {
                            foundAvc3 = true;
                        }
                    }
                }
            }
            dynamic = dashManifest.d;
            hasAvc3 = foundAvc3;
        } else {
            dynamic = false;
        }
        basePlayer.avc3WorkaroundEnabled = hasAvc3;
        // Only a static manifest with reason 0 moves the position. Example: a pending -1 becomes
        // 2000, and a pending 5000 stays 5000. seekTo then applies the same 2000 floor, or stores
        // the value as pending when no player exists.
        if (basePlayer.avc3WorkaroundEnabled && reason == 0 && !dynamic) {
            basePlayer.mSeekWhenPrepared = Math.max(basePlayer.mSeekWhenPrepared, 2000);
            basePlayer.seekTo(basePlayer.mSeekWhenPrepared);
        }
    }

    // Last saved position plus the time elapsed since it was saved, while playing.
    public static long getStreamPositionMs(BasePlayer basePlayer) {
        // Example: the position was saved as 10000 ms, then 3.5 s of nanoTime passed while
        // playWhenReady was true, giving 10000 + 3500000000 / 1000000 = 13500. While paused, the
        // saved value is returned unchanged. Note that getPlayWhenReady also refreshes the cached
        // flag from the player.
        return basePlayer.mLastKnownStreamPosition + (basePlayer.getPlayWhenReady() ? (System.nanoTime() - basePlayer.mLastStreamPositionSavedAt) / 1000000 : 0);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void addAnalyticsListener(D4.d_2 listener) {
        // Removing first keeps a listener from being stored twice. setup re-registers the
        // listeners in this set after the collector has been marked released.
        this.analyticsListeners.remove(listener);
        this.analyticsListeners.add(listener);
        this.analyticsCollector.O(listener);
        D4.y_2 defaultCollector = this.analyticsCollector;
        defaultCollector.getClass();
        listener.getClass();
        defaultCollector.i.a(listener);
    }

    @Override
    public void addAudioOffloadListener(q_2 listener) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addAudioOffloadListener(listener);
        }
    }

    @Override
    public void addListener(J0_2 listener) {
        this.playerEventlisteners.add(listener);
    }

    @Override
    public void addMediaItem(o0_2 mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItem(mediaItem);
        }
    }

    @Override
    public void addMediaItems(List<o0_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItems(list);
        }
    }

    @Override
    public void addMediaSource(i5.z_2 source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSource(source);
        }
    }

    @Override
    public void addMediaSources(List<i5.z_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSources(list);
        }
    }

    @Override
    public void attachPlugin(VideoSizeListener plugin) {
        CorePluginHandler pluginHandler = this.corePluginHandler;
        if (plugin != null) {
            pluginHandler.plugins.add(plugin);
            // When the handler is already active, the new plugin receives the current state right
            // away. A null plugin is ignored.
            if (pluginHandler.active) {
                ContentPlayer player = pluginHandler.player;
                plugin.onStateChanged(player.getPlaybackState(), player.getPlayWhenReady(), player.isPlayingAd());
                return;
            }
            return;
        }
        pluginHandler.getClass();
    }

    /**
     * Chooses the license callback by stream type. Only the Widevine and castlabs types, with
     * drmSchemeUuid equal to i_2.d, switch to a K_2 built from licenseUrl. Every other combination
     * keeps the PlayerDrmCallback. The stream type checks exclude each other, so at most one
     * replacement happens.
     */
    public s_2 buildDrmSessionManager(PlaybackRequest playbackRequest) throws UnsupportedDrmException {
        I4.L_2 drmCallback = new PlayerDrmCallback(1, this);
        if (("widevine_dash".equals(playbackRequest.streamType) || "widevine_hls".equals(playbackRequest.streamType))
                && playbackRequest.drmSchemeUuid.equals(com.google.android.exoplayer2.i_2.d)) {
            K_2 httpMediaDrmCallback = new K_2(playbackRequest.licenseUrl, false, buildOkHttpFactory((C5.V_2) null));
            drmCallback = httpMediaDrmCallback;
            // Each header is added from its a and b fields. A null list adds no headers.
            List headers = playbackRequest.licenseRequestHeaders;
            if (headers != null) {
                for (v1.b_2 header : (List<v1.b_2>) headers) {
                    httpMediaDrmCallback.b((String) header.a, (String) header.b);
                }
            }
        }
        if ("castlabs_dash".equals(playbackRequest.streamType) && playbackRequest.drmSchemeUuid.equals(com.google.android.exoplayer2.i_2.d)) {
            K_2 httpMediaDrmCallback2 = new K_2(playbackRequest.licenseUrl, false, buildOkHttpFactory((C5.V_2) null));
            drmCallback = httpMediaDrmCallback2;
            httpMediaDrmCallback2.b("x-dt-auth-token", (String) null);
        }
        if ("castlabs_hls".equals(playbackRequest.streamType) && playbackRequest.drmSchemeUuid.equals(com.google.android.exoplayer2.i_2.d)) {
            K_2 httpMediaDrmCallback3 = new K_2(playbackRequest.licenseUrl, false, buildOkHttpFactory((C5.V_2) null));
            drmCallback = httpMediaDrmCallback3;
            httpMediaDrmCallback3.b("x-dt-auth-token", (String) null);
        }
        // Kept in mFrameworkMediaDrm so that releaseMediaPlayer can release it together with the
        // player.
        this.mFrameworkMediaDrm = J_2.a(playbackRequest.drmSchemeUuid);
        // If applying the override property throws, the exception is dropped and the session
        // manager is still built.
        if (playbackRequest.overrideDrmProperty) {
            try {
                this.mFrameworkMediaDrm.F(playbackRequest.drmPropertyValue);
            } catch (Exception e) {
            }
        }
        I4.y_2 mediaDrmProvider = new I4.y_2(this.mFrameworkMediaDrm);
        UUID nilUuid = com.google.android.exoplayer2.i_2.a;
        UUID drmSchemeUuid = playbackRequest.drmSchemeUuid;
        // Throws NullPointerException for a null scheme. buildMediaSource calls this only when the
        // scheme is set.
        drmSchemeUuid.getClass();
        return new I4.h_2(drmSchemeUuid, mediaDrmProvider, drmCallback, new HashMap(), false, new int[0], true, new C5.y_2(), 900000);
    }

    public C5.k_2 buildMediaFactory(Context context, C5.V_2 transferListener) {
        return new t_2(context, transferListener, ((ConfigurableRequestFactory) this.dataSourceFactoryProvider).create(transferListener));
    }

    /**
     * Returns the new source and also stores it in mediaSource. An invalid request reports an
     * error through mainComponentListener and returns null, leaving mediaSource unchanged. An
     * unrecognised stream type also leaves mediaSource unchanged and returns whatever it held
     * before. A null streamType throws NullPointerException at the switch.
     */
    public i5.z_2 buildMediaSource(PlaybackRequest playbackRequest) {
        if (!playbackRequest.valid) {
            this.mainComponentListener.onPlayerError(ExoPlaybackException.createForSource(new IOException("Settings not valid"), 1));
            return null;
        }
        if (playbackRequest.drmSchemeUuid != null) {
            // If the DRM scheme is unsupported, the exception is dropped, drmSessionManager keeps
            // its previous value, and building the source continues.
            try {
                this.drmSessionManager = buildDrmSessionManager(playbackRequest);
            } catch (UnsupportedDrmException e) {
            }
        }
        String streamType = playbackRequest.streamType;
        switch (streamType) {
            case "castlabs_hls":
            case "widevine_hls":
            case "hls": {
                C5.k_2 mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                HlsMediaSource$Factory hlsFactory = new HlsMediaSource$Factory(mediaFactory);
                hlsFactory.g = new ReconnectPolicy();
                // The DRM provider is attached only when a session manager exists.
                if (this.drmSessionManager != null) {
                    hlsFactory.f = new DrmSessionManagerProvider(this, 1);
                }
                b0_2 clippingBuilder = new b0_2();
                e0_2 drmBuilder = new e0_2();
                List streamKeys = Collections.emptyList();
                j0_2 subtitles = j0_2.h;
                k0_2 requestMetadata = k0_2.f;
                // A null url gives a media item with no local configuration.
                Uri uri = playbackRequest.url == null ? null : Uri.parse(playbackRequest.url);
                t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);
                i0_2 localConfiguration = uri != null
                        ? new i0_2(uri, "application/x-mpegURL", drmBuilder.a != null ? new f0_2(drmBuilder) : null, null, streamKeys, null, subtitles, null)
                        : null;
                i5.a_2 hlsSource = hlsFactory.a(new o0_2("", new d0_2(clippingBuilder), localConfiguration,
                        new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                        q0_2.L, requestMetadata));
                this.mediaSource = hlsSource;
                // HLS and DASH sources are registered with the handler and the collector here; the
                // progressive source below is not.
                hlsSource.g(this.mainHandler, this.analyticsCollector);
                break;
            }
            case "castlabs_dash":
            case "widevine_dash":
            case "dash": {
                C5.k_2 mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                // The manifest data source is built with manifestListener as its transfer
                // listener, while segment data sources use the bandwidth meter.
                DashMediaSource$Factory dashFactory = new DashMediaSource$Factory(new com.google.android.exoplayer2.source.hls.c_2(mediaFactory), buildOkHttpFactory(this.manifestListener));
                dashFactory.e = new ReconnectPolicy();
                if (this.drmSessionManager != null) {
                    dashFactory.c = new DrmSessionManagerProvider(this, 0);
                }
                b0_2 clippingBuilder = new b0_2();
                e0_2 drmBuilder = new e0_2();
                List streamKeys = Collections.emptyList();
                j0_2 subtitles = j0_2.h;
                k0_2 requestMetadata = k0_2.f;
                Uri uri = playbackRequest.url == null ? null : Uri.parse(playbackRequest.url);
                t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);
                i0_2 localConfiguration = uri != null
                        ? new i0_2(uri, "application/dash+xml", drmBuilder.a != null ? new f0_2(drmBuilder) : null, null, streamKeys, null, subtitles, null)
                        : null;
                i5.a_2 dashSource = dashFactory.a(new o0_2("", new d0_2(clippingBuilder), localConfiguration,
                        new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                        q0_2.L, requestMetadata));
                this.mediaSource = dashSource;
                dashSource.g(this.mainHandler, this.analyticsCollector);
                break;
            }
            case "mp4": {
                C5.k_2 mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                K4.k_2 extractorsFactory = new K4.k_2();
                T7.x_2 extractorFactory = new T7.x_2(25, extractorsFactory);
                Object lock = new Object();
                C5.y_2 loadErrorPolicy = new C5.y_2();
                b0_2 clippingBuilder = new b0_2();
                e0_2 drmBuilder = new e0_2();
                List streamKeys = Collections.emptyList();
                j0_2 subtitles = j0_2.h;
                k0_2 requestMetadata = k0_2.f;
                Uri uri = playbackRequest.url == null ? null : Uri.parse(playbackRequest.url);
                t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);
                i0_2 localConfiguration = uri != null
                        ? new i0_2(uri, "application/mp4", drmBuilder.a != null ? new f0_2(drmBuilder) : null, null, streamKeys, null, subtitles, null)
                        : null;
                o0_2 mediaItem = new o0_2("", new d0_2(clippingBuilder), localConfiguration,
                        new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                        q0_2.L, requestMetadata);
                // The mp4 path requires a URL; with a null url this line throws
                // NullPointerException.
                localConfiguration.getClass();
                mediaItem.e.getClass();
                // DRM for progressive playback is taken only from the media item. The
                // drmSessionManager built above is not used on this path.
                f0_2 drmConfiguration = mediaItem.e.f;
                s_2 progressiveDrmSessionManager;
                if (drmConfiguration != null && I_2.a >= 18) {
                    synchronized (lock) {
                        I4.h_2 sessionManager = null;
                        if (!I_2.a(drmConfiguration, null)) {
                            sessionManager = I4.i_2.b(drmConfiguration);
                        }
                        sessionManager.getClass();
                        progressiveDrmSessionManager = sessionManager;
                    }
                } else {
                    progressiveDrmSessionManager = s_2.a;
                }
                this.mediaSource = new S_2(mediaItem, mediaFactory, extractorFactory, progressiveDrmSessionManager, loadErrorPolicy, 1048576);
                break;
            }
            default:
                break;
        }
        return this.mediaSource;
    }

    public C_2 buildOkHttpFactory(C5.V_2 transferListener) {
        return ((ConfigurableRequestFactory) this.dataSourceFactoryProvider).create(transferListener);
    }

    /**
     * Builds a fresh renderer list for each request, with video first and audio second. Every
     * renderer must be a com.google.android.exoplayer2.f_2, because the message loops cast to that
     * type to read its track type.
     */
    public R0_2[] buildRenderers(Context context, long allowedJoiningTimeMs, PlaybackRequest playbackRequest) {
        ArrayList arrayList = new ArrayList();
        // allowedJoiningTimeMs is DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS (8000) when called from
        // setup.
        W4.p_2 videoRenderer = new F5.h_2(context, new PreferredDecoderSelector(playbackRequest.preferredVideoDecoder, playbackRequest.videoDecoderOption), allowedJoiningTimeMs, this.mainHandler, this.mainComponentListener);
        // Long.MIN_VALUE + 1 marks the value as unset, in which case J is left untouched.
        if (playbackRequest.videoRendererTimeMs != -9223372036854775807L) {
            videoRenderer.J = playbackRequest.videoRendererTimeMs;
        }
        arrayList.add(videoRenderer);
        P_2 audioSinkBuilder = new P_2(this.mContext, 0);
        audioSinkBuilder.b = new E4.S_2(new E4.q_2[0], 0);
        Y_2 audioSink = new Y_2(audioSinkBuilder);
        E4.b0_2 audioRenderer = new E4.b0_2(context, new PreferredDecoderSelector(playbackRequest.preferredAudioDecoder, false), this.mainHandler, this.mainComponentListener, audioSink);
        if (playbackRequest.audioRendererOption) {
            audioRenderer.x1 = true;
        }
        arrayList.add(audioRenderer);
        arrayList.add(new q5.n_2(this.mainComponentListener, this.mainHandler.getLooper(), new u_2(23)));
        arrayList.add(new X4.f_2(this.mainComponentListener, this.mainHandler.getLooper()));
        return (R0_2[]) arrayList.toArray(new R0_2[0]);
    }

    @Override
    public boolean canAdvertiseSession() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.canAdvertiseSession();
        }
        return false;
    }

    public void clearAuxEffectInfo() {
        setAuxEffectInfo(new E4.E_2());
    }

    public void clearCameraMotionListener(G5.a_2 listener) {
    }

    @Override
    public void clearMediaItems() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.clearMediaItems();
        }
    }

    public void clearVideoFrameMetadataListener(F5.k_2 listener) {
    }

    public void clearVideoSurface() {
        setVideoSurface((Surface) null);
    }

    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        // Holders other than the current one are ignored, so a late clear from an old view does
        // not detach a newer one.
        if (holder != null && holder == this.surfaceHolder) {
            setVideoSurfaceHolder((SurfaceHolder) null);
        }
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        clearVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    public void clearVideoTextureView(TextureView view) {
        if (view != null && view == this.textureView) {
            setVideoTextureView((TextureView) null);
        }
    }

    @Override
    public N0_2 createMessage(M0_2 target) {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.createMessage(target);
        }
        return null;
    }

    @Override
    public void decreaseDeviceVolume() {
        if (this.mediaPlayer != null && this.mediaPlayer.getDeviceComponent() != null) {
            this.mediaPlayer.getDeviceComponent().decreaseDeviceVolume();
        }
    }

    @Override
    public void detachPlugin(VideoSizeListener plugin) {
        CorePluginHandler pluginHandler = this.corePluginHandler;
        if (plugin != null) {
            pluginHandler.plugins.remove(plugin);
        } else {
            pluginHandler.getClass();
        }
    }

    @Override
    public boolean experimentalIsSleepingForOffload() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.experimentalIsSleepingForOffload();
        }
        return false;
    }

    @Override
    public void experimentalSetOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled);
        }
    }

    public void firstFrameRendered() {
    }

    public PlayerSession getAnalyticsCollector() {
        return this.analyticsCollector;
    }

    @Override
    public Looper getApplicationLooper() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getApplicationLooper();
        }
        return this.mainHandler.getLooper();
    }

    public E4.g_2 getAudioAttributes() {
        return this.audioAttributes;
    }

    public p_2 getAudioComponent() {
        return this;
    }

    public H4.f_2 getAudioDecoderCounters() {
        return this.audioDecoderCounters;
    }

    public V_2 getAudioFormat() {
        return this.audioFormat;
    }

    public int getAudioSessionId() {
        return this.audioSessionId;
    }

    @Override
    public List<LanguageTrack> getAudioTracks() {
        return TrackUtil.getAudioTracks(this.trackSelector, getCurrentTrackSelections());
    }

    @Override
    public H0_2 getAvailableCommands() {
        return this.mediaPlayer != null ? this.mediaPlayer.getAvailableCommands() : H0_2.e;
    }

    @Override
    public int getBufferedPercentage() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getBufferedPercentage();
        }
        return 0;
    }

    @Override
    public long getBufferedPosition() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getBufferedPosition();
        }
        return 0;
    }

    @Override
    public E5.b_2 getClock() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getClock();
        }
        return null;
    }

    @Override
    public long getContentBufferedPosition() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getContentBufferedPosition();
        }
        return 0;
    }

    @Override
    public long getContentDuration() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getContentDuration();
        }
        return 0;
    }

    @Override
    public long getContentPosition() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getContentPosition();
        }
        // Returns -1 without a player; onViewPause relies on prepare ignoring that value.
        return -1;
    }

    @Override
    public q5.c_2 getCurrentCues() {
        if (this.mediaPlayer != null && this.mediaPlayer.getTextComponent() != null) {
            return this.mediaPlayer.getTextComponent().getCurrentCues();
        }
        return q5.c_2.e;
    }

    @Override
    public long getCurrentDuration() {
        return getDuration();
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return -1;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    @Override
    public long getCurrentLiveOffset() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentLiveOffset();
        }
        return 0;
    }

    @Override
    public Object getCurrentManifest() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentManifest();
        }
        return null;
    }

    @Override
    public o0_2 getCurrentMediaItem() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentMediaItem();
        }
        return null;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentMediaItemIndex();
        }
        return 0;
    }

    @Override
    public int getCurrentPeriodIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentPeriodIndex();
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public b1_2 getCurrentTimeline() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTimeline();
        }
        return b1_2.d;
    }

    @Override
    public i5.k0_2 getCurrentTrackGroups() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTrackGroups();
        }
        return i5.k0_2.g;
    }

    @Override
    public A5.y_2 getCurrentTrackSelections() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTrackSelections();
        }
        return new A5.y_2();
    }

    @Override
    public d1_2 getCurrentTracks() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTracks();
        }
        return d1_2.e;
    }

    @Override
    public V_2 getCurrentVideoFormat() {
        return getVideoFormat();
    }

    @Override
    public int getCurrentWindowIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentWindowIndex();
        }
        return 0;
    }

    @Override
    public w_2 getDeviceComponent() {
        return this;
    }

    @Override
    public com.google.android.exoplayer2.o_2 getDeviceInfo() {
        return (this.mediaPlayer == null || this.mediaPlayer.getDeviceComponent() == null) ? com.google.android.exoplayer2.o_2.h : this.mediaPlayer.getDeviceComponent().getDeviceInfo();
    }

    @Override
    public int getDeviceVolume() {
        if (this.mediaPlayer == null || this.mediaPlayer.getDeviceComponent() == null) {
            return 0;
        }
        return this.mediaPlayer.getDeviceComponent().getDeviceVolume();
    }

    @Override
    public long getDuration() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public long getManifestTimeDifference() {
        return this.manifestTimeDiff;
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.getMaxSeekToPreviousPosition();
        }
        return 0;
    }

    @Override
    public o0_2 getMediaItemAt(int index) {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getMediaItemAt(index);
        }
        // Without a player, a placeholder item with Uri.EMPTY is returned instead of null.
        b0_2 clippingBuilder = new b0_2();
        e0_2 drmBuilder = new e0_2();
        List streamKeys = Collections.emptyList();
        j0_2 subtitles = j0_2.h;
        k0_2 requestMetadata = k0_2.f;
        Uri uri = Uri.EMPTY;
        t4.m_2.h(drmBuilder.b == null || drmBuilder.a != null);
        i0_2 localConfiguration = uri != null
                ? new i0_2(uri, null, drmBuilder.a != null ? new f0_2(drmBuilder) : null, null, streamKeys, null, subtitles, null)
                : null;
        return new o0_2("com.google.android.exoplayer2.Timeline", new d0_2(clippingBuilder), localConfiguration, new h0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), q0_2.L, requestMetadata);
    }

    @Override
    public int getMediaItemCount() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getMediaItemCount();
        }
        return 0;
    }

    public q0_2 getMediaMetadata() {
        return q0_2.L;
    }

    @Override
    public int getNextMediaItemIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getNextMediaItemIndex();
        }
        return 0;
    }

    @Override
    public int getNextWindowIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getNextWindowIndex();
        }
        return -1;
    }

    @Override
    public boolean getPauseAtEndOfMediaItems() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPauseAtEndOfMediaItems();
        }
        return false;
    }

    @Override
    public boolean getPlayWhenReady() {
        if (this.mediaPlayer != null) {
            // Refreshes the cached value so it survives the player being released.
            this.mPlayWhenReady = this.mediaPlayer.getPlayWhenReady();
        }
        return this.mPlayWhenReady;
    }

    @Override
    public Looper getPlaybackLooper() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaybackLooper();
        }
        return null;
    }

    @Override
    public F0_2 getPlaybackParameters() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaybackParameters();
        }
        return F0_2.g;
    }

    @Override
    public int getPlaybackState() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaybackState();
        }
        return 1;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaybackSuppressionReason();
        }
        return 0;
    }

    @Override
    public PlayerConfiguration getPlayerConfiguration() {
        return null;
    }

    @Override
    public ExoPlaybackException getPlayerError() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlayerError();
        }
        return null;
    }

    @Override
    public q0_2 getPlaylistMetadata() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaylistMetadata();
        }
        return q0_2.L;
    }

    @Override
    public int getPreviousMediaItemIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPreviousMediaItemIndex();
        }
        return 0;
    }

    @Override
    public int getPreviousWindowIndex() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPreviousWindowIndex();
        }
        return -1;
    }

    @Override
    public R0_2 getRenderer(int index) {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getRenderer(index);
        }
        return null;
    }

    @Override
    public int getRendererCount() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getRendererCount();
        }
        return 0;
    }

    @Override
    public int getRendererType(int index) {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getRendererType(index);
        }
        return -2;
    }

    @Override
    public int getRepeatMode() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getRepeatMode();
        }
        return 0;
    }

    public V0_2 getSeekParameters() {
        return null;
    }

    @Override
    public long getSeekBackIncrement() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getSeekBackIncrement();
        }
        return 0;
    }

    @Override
    public long getSeekForwardIncrement() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getSeekForwardIncrement();
        }
        return 0;
    }

    @Override
    public boolean getShuffleModeEnabled() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getShuffleModeEnabled();
        }
        return false;
    }

    public boolean getSkipSilenceEnabled() {
        return this.skipSilenceEnabled;
    }

    @Override
    public List<LanguageTrack> getSubtitleTracks() {
        return TrackUtil.getSubtitleTracks(this.trackSelector, getCurrentTrackSelections());
    }

    @Override
    public A_2 getSurfaceSize() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getSurfaceSize();
        }
        return A_2.c;
    }

    @Override
    public x_2 getTextComponent() {
        return this;
    }

    @Override
    public ThumbnailData getThumbnails() {
        return DashThumbnailParser.instance.extractThumbnail(getCurrentTimeline());
    }

    // Collects the ad group positions of all periods in the current window, in ms.
    @Override
    public TimelineAds getTimelineAds() {
        ArrayList arrayList = new ArrayList();
        b1_2 currentTimeline = getCurrentTimeline();
        if (!currentTimeline.q()) {
            a1_2 window = new a1_2();
            currentTimeline.o(getCurrentWindowIndex(), window);
            // A window without a known duration (Long.MIN_VALUE + 1) yields no ads.
            if (window.q != -9223372036854775807L) {
                Z0_2 period = new Z0_2();
                long windowOffset = 0;
                for (int periodIndex = window.r; periodIndex <= window.s; periodIndex++) {
                    currentTimeline.g(periodIndex, period, false);
                    int adGroupCount = period.j.e;
                    for (int adGroupIndex = 0; adGroupIndex < adGroupCount; adGroupIndex++) {
                        long adGroupTime = period.d(adGroupIndex);
                        // An ad group time of Long.MIN_VALUE falls back to period.g. If that is
                        // also unset, the group is skipped.
                        if (adGroupTime != Long.MIN_VALUE || (adGroupTime = period.g) != -9223372036854775807L) {
                            long adTime = adGroupTime + period.h;
                            // Only positions inside the window are kept. Example: with window.q =
                            // 60000, an ad at 30000 in the second period is stored as 90000 (30000
                            // + 60000) before I_2.a0 is applied.
                            if (adTime >= 0 && adTime <= window.q) {
                                UUID nilUuid = com.google.android.exoplayer2.i_2.a;
                                arrayList.add(Long.valueOf(I_2.a0(adTime + windowOffset)));
                            }
                        }
                    }
                    windowOffset += window.q;
                }
            }
        }
        // An empty timeline gives an empty list and a count of 0.
        return new TimelineAds(X9.u_2.L0(arrayList), arrayList.size());
    }

    @Override
    public long getTotalBufferedDuration() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getTotalBufferedDuration();
        }
        return 0;
    }

    @Override
    public B_2 getTrackSelectionParameters() {
        return this.mediaPlayer != null ? this.mediaPlayer.getTrackSelectionParameters() : B_2.D;
    }

    @Override
    public D_2 getTrackSelector() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getTrackSelector();
        }
        return null;
    }

    @Override
    public int getVideoChangeFrameRateStrategy() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getVideoChangeFrameRateStrategy();
        }
        return 0;
    }

    public y_2 getVideoComponent() {
        return this;
    }

    public H4.f_2 getVideoDecoderCounters() {
        return this.videoDecoderCounters;
    }

    public V_2 getVideoFormat() {
        return this.videoFormat;
    }

    public int getVideoScalingMode() {
        return this.videoScalingMode;
    }

    public v_2 getVideoSize() {
        return this.mainComponentListener != null ? this.mainComponentListener.videoSize : v_2.h;
    }

    public float getVolume() {
        return this.audioVolume;
    }

    public void handleMessage(Message message) {
    }

    public abstract void handlePlaybackStateChangedInternal(boolean playWhenReady, int playbackState);

    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasNextMediaItem() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.hasNextMediaItem();
        }
        return false;
    }

    @Override
    public boolean hasNextWindow() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.hasNextWindow();
        }
        return false;
    }

    public boolean hasPrevious() {
        return false;
    }

    @Override
    public boolean hasPreviousMediaItem() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.hasPreviousMediaItem();
        }
        return false;
    }

    @Override
    public boolean hasPreviousWindow() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.hasPreviousWindow();
        }
        return false;
    }

    @Override
    public void increaseDeviceVolume() {
        if (this.mediaPlayer != null && this.mediaPlayer.getDeviceComponent() != null) {
            this.mediaPlayer.getDeviceComponent().increaseDeviceVolume();
        }
    }

    @Override
    public boolean isCommandAvailable(int command) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.isCommandAvailable(command);
        }
        return false;
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isCurrentMediaItemDynamic();
        }
        return false;
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.isCurrentMediaItemLive();
        }
        return false;
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isCurrentMediaItemSeekable();
        }
        return false;
    }

    @Override
    public boolean isCurrentWindowDynamic() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isCurrentWindowDynamic();
        }
        return false;
    }

    @Override
    public boolean isCurrentWindowLive() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isCurrentWindowLive();
        }
        return false;
    }

    @Override
    public boolean isCurrentWindowSeekable() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isCurrentWindowSeekable();
        }
        return false;
    }

    @Override
    public boolean isDeviceMuted() {
        if (this.mediaPlayer == null || this.mediaPlayer.getDeviceComponent() == null) {
            return false;
        }
        return this.mediaPlayer.getDeviceComponent().isDeviceMuted();
    }

    @Override
    public boolean isLoading() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isLoading();
        }
        return true;
    }

    @Override
    public boolean isPlaying() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public boolean isPlayingLive() {
        return isCurrentMediaItemDynamic();
    }

    @Override
    public boolean isReleased() {
        return this.mIsReleaseCalled;
    }

    @Override
    public boolean isTunnelingEnabled() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.isTunnelingEnabled();
        }
        return false;
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.moveMediaItem(currentIndex, newIndex);
        }
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.moveMediaItems(fromIndex, toIndex, newIndex);
        }
    }

    /**
     * nanoTime is monotonic, so changes to the wall clock do not shift the estimate made by
     * getStreamPositionMs.
     */
    public final void updateStreamPosition(long position) {
        this.mLastKnownStreamPosition = position;
        this.mLastStreamPositionSavedAt = System.nanoTime();
    }

    // Sends a message to every renderer of the given track type.
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        // Requires renderers to be set whenever mediaPlayer is set, which setup guarantees by
        // building them first. A call made before setup does nothing.
        if (this.mediaPlayer == null) {
            return;
        }
        for (R0_2 renderer : this.renderers) {
            if (((com.google.android.exoplayer2.f_2) renderer).e == trackType) {
                N0_2 message = this.mediaPlayer.createMessage(renderer);
                message.f(messageType);
                message.e(payload);
                message.d();
            }
        }
    }

    public void next() {
    }

    @Override
    public void onHDMIStatusChanged(AudioHDMIStatus audioHDMIStatus) {
    }

    @Override
    public void onMemoryUsageChanged(MemoryUsage memoryUsage) {
    }

    @Override
    public void onViewPause() {
        // Without a player, getContentPosition returns -1, and prepare treats that as no pending
        // seek.
        this.mSeekWhenPrepared = getContentPosition();
        setPlayWhenReady(false);
    }

    public void onViewResume() {
        setPlayWhenReady(true);
    }

    public void pause() {
    }

    @Override
    public void play() {
        this.mPlayWhenReady = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.play();
        }
    }

    @Override
    public void playContentFromCurrentConfiguration(AssetConfig assetConfig) {
        setPlayWhenReady(true);
    }

    @Override
    public void playNewContent(PlayableItem playableItem, RequestPlayOptions requestPlayOptions) {
        setPlayWhenReady(true);
    }

    public void playNewContent(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    @Override
    public void prepare() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.prepare();
        }
    }

    /**
     * Plugins are told first. The source swap and its handler registration happen even without a
     * player, but the pending seek is applied only when a player exists.
     */
    @Override
    public void prepare(i5.z_2 source) {
        if (this.corePluginHandler != null) {
            this.corePluginHandler.onPrepare();
        }
        // A source built by buildMediaSource is already stored in mediaSource, so passing that
        // source here skips this registration. Any other source must be an i5.a_2 or the cast
        // throws, and a null source throws NullPointerException.
        if (this.mediaSource != source) {
            if (this.mediaSource != null) {
                ((i5.a_2) this.mediaSource).t(this.analyticsCollector);
            }
            i5.a_2 baseSource = (i5.a_2) source;
            baseSource.h(this.mainHandler, this.analyticsCollector);
            this.mediaSource = baseSource;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.prepare(source);
            // Both 0 and the -1 "none" marker are skipped, so a pending start at exactly 0 is
            // never sought to. seekWhenPrepared comes from the last request passed to setup.
            if (this.mSeekWhenPrepared > 0 && this.seekWhenPrepared) {
                seekTo(this.mSeekWhenPrepared);
                this.mSeekWhenPrepared = -1;
            }
        }
    }

    /**
     * Same as prepare(source), except the plugin handler is not notified.
     */
    @Override
    public void prepare(i5.z_2 source, boolean resetPosition, boolean resetState) {
        if (this.mediaSource != source) {
            if (this.mediaSource != null) {
                ((i5.a_2) this.mediaSource).t(this.analyticsCollector);
            }
            i5.a_2 baseSource = (i5.a_2) source;
            baseSource.h(this.mainHandler, this.analyticsCollector);
            this.mediaSource = baseSource;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.prepare(source, resetPosition, resetState);
            if (this.mSeekWhenPrepared > 0 && this.seekWhenPrepared) {
                seekTo(this.mSeekWhenPrepared);
                this.mSeekWhenPrepared = -1;
            }
        }
    }

    public void previous() {
    }

    @Override
    public void release() {
        // A persistent plugin handler only has its update runnable cancelled. It keeps its plugins
        // and its analytics listener for the next player.
        CorePluginHandler pluginHandler = this.corePluginHandler;
        if (pluginHandler.persistent) {
            pluginHandler.handler.removeCallbacks(pluginHandler.updateRunnable);
        } else {
            pluginHandler.released = true;
            pluginHandler.handler.removeCallbacks(pluginHandler.updateRunnable);
            // The try wraps the whole loop. If one plugin throws from onReleased, the remaining
            // plugins are not notified, and teardown continues.
            try {
                for (VideoSizeListener plugin : (CopyOnWriteArraySet<VideoSizeListener>) pluginHandler.plugins) {
                    plugin.onReleased();
                }
            } catch (Exception e) {
            }
            pluginHandler.currentSession = null;
            // Drops the plugin handler's pending messages with these ids, so none of them runs
            // after release.
            pluginHandler.handler.removeMessages(109);
            pluginHandler.handler.removeMessages(108);
            pluginHandler.handler.removeMessages(105);
            pluginHandler.handler.removeMessages(104);
            pluginHandler.handler.removeMessages(103);
            pluginHandler.handler.removeMessages(102);
            pluginHandler.handler.removeMessages(112);
            ContentPlayer player = pluginHandler.player;
            if (player != null) {
                player.removeAnalyticsListener(pluginHandler.analyticsListener);
            }
            pluginHandler.plugins.clear();
        }
        releaseMediaPlayer();
        this.isInitialized = false;
        if (this.mediaSource != null) {
            ((i5.a_2) this.mediaSource).t(this.analyticsCollector);
        }
        removeSurfaceCallbacks();
        // Only a surface that this class created is released. A holder's surface is just
        // forgotten.
        if (this.mSurface != null) {
            if (this.mOwnsSurface) {
                this.mSurface.release();
            }
            this.mSurface = null;
        }
        this.mainComponentListener.getClass();
    }

    public void releaseMediaPlayer() {
        // Everything here depends on a player having existed: mIsReleaseCalled is set and the DRM
        // objects are released only inside this branch. The player is released before the DRM
        // objects it used.
        if (this.mediaPlayer != null) {
            this.mIsReleaseCalled = true;
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            if (this.mFrameworkMediaDrm != null) {
                this.mFrameworkMediaDrm.release();
                this.mFrameworkMediaDrm = null;
            }
            if (this.drmSessionManager != null) {
                this.drmSessionManager.release();
                this.drmSessionManager = null;
            }
        }
    }

    /**
     * Like release, but keeps mSurface, the holder and the texture view, and leaves the plugins
     * alone, so the next setup re-attaches the same output.
     */
    public void releaseWithoutRemovingSurface() {
        releaseMediaPlayer();
        this.isInitialized = false;
        if (this.mediaSource != null) {
            ((i5.a_2) this.mediaSource).t(this.analyticsCollector);
        }
        this.mainComponentListener.getClass();
    }

    @Override
    public void removeAnalyticsListener(D4.d_2 listener) {
        this.analyticsListeners.remove(listener);
        this.analyticsCollector.O(listener);
    }

    @Override
    public void removeAudioOffloadListener(q_2 listener) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.removeAudioOffloadListener(listener);
        }
    }

    @Override
    public void removeListener(J0_2 listener) {
        this.playerEventlisteners.remove(listener);
    }

    @Override
    public void removeMediaItem(int index) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.removeMediaItem(index);
        }
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.removeMediaItems(fromIndex, toIndex);
        }
    }

    public void removeSurfaceCallbacks() {
        if (this.textureView != null) {
            // A texture listener set by anyone else is left in place; only this class's own
            // listener is removed.
            if (this.textureView.getSurfaceTextureListener() == this.mainComponentListener) {
                this.textureView.setSurfaceTextureListener((TextureView.SurfaceTextureListener) null);
            }
            this.textureView = null;
        }
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this.mainComponentListener);
            this.surfaceHolder = null;
        }
    }

    @Override
    public void replaceMediaItem(int index, o0_2 mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.replaceMediaItem(index, mediaItem);
        }
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, List<o0_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.replaceMediaItems(fromIndex, toIndex, list);
        }
    }

    @Override
    public void seekBack() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekBack();
        }
    }

    @Override
    public void seekForward() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekForward();
        }
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        // Applies the same 2000 ms floor as seekTo(long). Unlike that method, it leaves a pending
        // mSeekWhenPrepared as it was when a player exists.
        long position = this.avc3WorkaroundEnabled ? Math.max(positionMs, 2000) : positionMs;
        if (this.mediaPlayer != null) {
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(position);
            }
            this.analyticsCollector.N();
            this.mediaPlayer.seekTo(mediaItemIndex, position);
            return;
        }
        this.mSeekWhenPrepared = position;
    }

    @Override
    public void seekTo(long positionMs) {
        new StringBuilder("seekTo ").append(positionMs);
        // With the avc3 workaround on, positions below 2000 ms are raised: 500 becomes 2000, while
        // 3000 stays 3000.
        long position = this.avc3WorkaroundEnabled ? Math.max(positionMs, 2000) : positionMs;
        if (this.mediaPlayer != null) {
            // The remembered position is re-anchored to the target before seeking, so
            // getStreamPositionMs counts from the new position.
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(position);
            }
            this.analyticsCollector.N();
            this.mediaPlayer.seekTo(position);
            // A direct seek supersedes any pending position, so prepare will not seek a second
            // time.
            this.mSeekWhenPrepared = -1;
            return;
        }
        // Without a player the position is kept. prepare applies it only when it is above 0 and
        // the last request allowed seeking on prepare.
        this.mSeekWhenPrepared = position;
    }

    @Override
    public void seekTo(long positionMs, long ignoredMs) {
        // The second argument has no effect.
        seekTo(positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        if (this.mediaPlayer != null) {
            this.analyticsCollector.N();
            this.mediaPlayer.seekToDefaultPosition();
        }
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        if (this.mediaPlayer != null) {
            this.analyticsCollector.N();
            this.mediaPlayer.seekToDefaultPosition(mediaItemIndex);
        }
    }

    @Override
    public void seekToNext() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToNext();
        }
    }

    @Override
    public void seekToNextMediaItem() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToNextMediaItem();
        }
    }

    @Override
    public void seekToNextWindow() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToNextWindow();
        }
    }

    @Override
    public void seekToPrevious() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToPrevious();
        }
    }

    @Override
    public void seekToPreviousMediaItem() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToPreviousMediaItem();
        }
    }

    @Override
    public void seekToPreviousWindow() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.seekToPreviousWindow();
        }
    }

    public void setAudioAttributes(E4.g_2 attributes, boolean handleAudioFocus) {
        if (this.mediaPlayer != null && !I_2.a(this.audioAttributes, attributes)) {
            this.audioAttributes = attributes;
            for (R0_2 renderer : this.renderers) {
                if (((com.google.android.exoplayer2.f_2) renderer).e == 1) {
                    N0_2 message = this.mediaPlayer.createMessage(renderer);
                    message.f(3);
                    message.e(attributes);
                    message.d();
                }
            }
            for (J0_2 listener : this.playerEventlisteners) {
                listener.onAudioAttributesChanged(attributes);
            }
        }
    }

    /**
     * Without a player this does nothing and does not even store the id; setup calls it again once
     * the player exists. An id of 0 is replaced by I_2.q(mContext). The id is sent to renderers of
     * both track type 1 and track type 2.
     */
    public void setAudioSessionId(int sessionId) {
        if (this.mediaPlayer != null) {
            if (sessionId == 0) {
                UUID nilUuid = com.google.android.exoplayer2.i_2.a;
                sessionId = I_2.q(this.mContext);
            }
            this.audioSessionId = sessionId;
            sendRendererMessage(1, 10, Integer.valueOf(sessionId));
            sendRendererMessage(2, 10, Integer.valueOf(sessionId));
            this.analyticsCollector.onAudioSessionIdChanged(sessionId);
            for (J0_2 listener : this.playerEventlisteners) {
                listener.onAudioSessionIdChanged(sessionId);
            }
        }
    }

    public void setAuxEffectInfo(E4.E_2 auxEffectInfo) {
        if (this.mediaPlayer != null) {
            for (R0_2 renderer : this.renderers) {
                if (((com.google.android.exoplayer2.f_2) renderer).e == 1) {
                    N0_2 message = this.mediaPlayer.createMessage(renderer);
                    message.f(6);
                    message.e(auxEffectInfo);
                    message.d();
                }
            }
        }
    }

    public void setCameraMotionListener(G5.a_2 listener) {
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        if (this.mediaPlayer != null && this.mediaPlayer.getDeviceComponent() != null) {
            this.mediaPlayer.getDeviceComponent().setDeviceMuted(muted);
        }
    }

    @Override
    public void setDeviceMuted(boolean muted, int flags) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDeviceMuted(muted, flags);
        }
    }

    @Override
    public void setDeviceVolume(int volume) {
        if (this.mediaPlayer != null && this.mediaPlayer.getDeviceComponent() != null) {
            this.mediaPlayer.getDeviceComponent().setDeviceVolume(volume);
        }
    }

    @Override
    public void setDeviceVolume(int volume, int flags) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setDeviceVolume(volume, flags);
        }
    }

    @Override
    public void setForegroundMode(boolean foregroundMode) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setForegroundMode(foregroundMode);
        }
    }

    @Override
    public void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy);
        }
    }

    @Override
    public void setMediaItem(o0_2 mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem);
        }
    }

    @Override
    public void setMediaItem(o0_2 mediaItem, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem, startPositionMs);
        }
    }

    @Override
    public void setMediaItem(o0_2 mediaItem, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem, resetPosition);
        }
    }

    @Override
    public void setMediaItems(List<o0_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list);
        }
    }

    @Override
    public void setMediaItems(List<o0_2> list, int startIndex, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list, startIndex, startPositionMs);
        }
    }

    @Override
    public void setMediaItems(List<o0_2> list, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list, resetPosition);
        }
    }

    @Override
    public void setMediaSource(i5.z_2 source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source);
        }
    }

    @Override
    public void setMediaSource(i5.z_2 source, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source, startPositionMs);
        }
    }

    @Override
    public void setMediaSource(i5.z_2 source, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source, resetPosition);
        }
    }

    @Override
    public void setMediaSources(List<i5.z_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSources(list);
        }
    }

    @Override
    public void setMediaSources(List<i5.z_2> list, int startIndex, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSources(list, startIndex, startPositionMs);
        }
    }

    @Override
    public void setMediaSources(List<i5.z_2> list, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSources(list, resetPosition);
        }
    }

    @Override
    public void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // The flag is kept even without a player so that setup can apply it later.
        this.mPlayWhenReady = playWhenReady;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPlayWhenReady(playWhenReady);
            // Re-anchoring on every play or pause change keeps getStreamPositionMs from counting
            // paused time.
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(getCurrentPosition());
            }
        }
    }

    @Override
    public void setPlaybackParameters(F0_2 playbackParameters) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    public void setPlaybackSpeed(float speed) {
    }

    @Override
    public void setPlaylistMetadata(q0_2 metadata) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPlaylistMetadata(metadata);
        }
    }

    @Override
    public void setPreferredAudioDevice(AudioDeviceInfo audioDeviceInfo) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPreferredAudioDevice(audioDeviceInfo);
        }
    }

    @Override
    public void setPriorityTaskManager(E5.y_2 priorityTaskManager) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPriorityTaskManager(priorityTaskManager);
        }
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setRepeatMode(repeatMode);
        }
    }

    @Override
    public void setSeekParameters(V0_2 seekParameters) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSeekParameters(seekParameters);
        }
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setShuffleModeEnabled(shuffleModeEnabled);
        }
    }

    @Override
    public void setShuffleOrder(i5.d0_2 shuffleOrder) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setShuffleOrder(shuffleOrder);
        }
    }

    public void setSkipSilenceEnabled(boolean enabled) {
        // Without a player the flag is not stored. An unchanged value sends nothing and notifies
        // no one.
        if (this.mediaPlayer != null && this.skipSilenceEnabled != enabled) {
            this.skipSilenceEnabled = enabled;
            sendRendererMessage(1, 9, Boolean.valueOf(enabled));
            this.analyticsCollector.onSkipSilenceEnabledChanged(enabled);
            for (J0_2 listener : this.playerEventlisteners) {
                listener.onSkipSilenceEnabledChanged(enabled);
            }
        }
    }

    @Override
    public void setTrackSelectionParameters(B_2 parameters) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setTrackSelectionParameters(parameters);
        }
    }

    @Override
    public void setVideoChangeFrameRateStrategy(int strategy) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVideoChangeFrameRateStrategy(strategy);
        }
    }

    @Override
    public void setVideoEffects(List<Object> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVideoEffects(list);
        }
    }

    public void setVideoFrameMetadataListener(F5.k_2 listener) {
    }

    public void setVideoScalingMode(int scalingMode) {
        // The mode is stored even without a player but is sent to renderers only when one exists.
        // setup does not resend it.
        this.videoScalingMode = scalingMode;
        if (this.mediaPlayer != null) {
            for (R0_2 renderer : this.renderers) {
                if (((com.google.android.exoplayer2.f_2) renderer).e == 2) {
                    N0_2 message = this.mediaPlayer.createMessage(renderer);
                    message.f(4);
                    message.e(Integer.valueOf(scalingMode));
                    message.d();
                }
            }
        }
    }

    public void setVideoSurface(Surface surface) {
        setVideoSurfaceInternal(surface, false);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // Clears any texture view and previous holder first, so only one output target is tracked
        // at a time. The holder's surface is passed as not owned, so release and surface swaps
        // leave it alone.
        removeSurfaceCallbacks();
        this.surfaceHolder = holder;
        if (holder == null) {
            setVideoSurfaceInternal((Surface) null, false);
            return;
        }
        holder.addCallback(this.mainComponentListener);
        setVideoSurfaceInternal(holder.getSurface(), false);
    }

    /**
     * Before setup has run there is no player or renderer array, so the surface and its ownership
     * are only recorded. Setup applies them once isInitialized is true. After that, mOwnsSurface
     * still describes the previous surface until the end of this method, and that is what decides
     * whether the previous surface gets released.
     */
    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
        if (!this.isInitialized) {
            this.mOwnsSurface = ownsSurface;
            this.mSurface = surface;
            this.setSurfaceWhenInitialized = true;
            return;
        }
        // An invalid surface is sent to the renderers as null. The original reference is still
        // what gets stored below, so a later setup tries the same surface again.
        Surface validSurface = (surface == null || !surface.isValid()) ? null : surface;
        ArrayList<N0_2> messages = new ArrayList<>();
        for (R0_2 renderer : this.renderers) {
            if (((com.google.android.exoplayer2.f_2) renderer).e == 2) {
                N0_2 message = this.mediaPlayer.createMessage(renderer);
                message.f(1);
                message.e(validSurface);
                message.d();
                messages.add(message);
            }
        }
        // The loop over message.a() stops at the first InterruptedException, and the interrupt
        // flag is set again so the calling thread can still see it.
        try {
            for (N0_2 message : messages) {
                message.a();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (this.mOwnsSurface) {
            // An owned previous surface is released only when it differs from the one being set.
            // Passing the current surface again therefore keeps it alive.
            if (!(this.mSurface == validSurface || this.mSurface == null)) {
                this.mSurface.release();
            }
        }
        this.mSurface = surface;
        this.mOwnsSurface = ownsSurface;
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        setVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    @SuppressLint({"Recycle"})
    public void setVideoTextureView(TextureView view) {
        this.textureView = view;
        if (view == null) {
            setVideoSurfaceInternal((Surface) null, true);
            return;
        }
        view.setSurfaceTextureListener(this.mainComponentListener);
        SurfaceTexture surfaceTexture = view.isAvailable() ? view.getSurfaceTexture() : null;
        // This Surface is created here from the texture, so it is marked as owned and released
        // when replaced or on release.
        setVideoSurfaceInternal(surfaceTexture == null ? null : new Surface(surfaceTexture), true);
    }

    public void setVolume(float volume) {
        // Without a player the volume is not stored and listeners are not told. Listeners receive
        // the value returned by I_2.i with bounds 0 and 1, not the raw argument.
        if (this.mediaPlayer != null) {
            this.audioVolume = I_2.i(volume, 0.0f, 1.0f);
            float clampedVolume = this.audioVolume;
            if (this.mediaPlayer != null && this.renderers != null && this.renderers.length > 0) {
                for (R0_2 renderer : this.renderers) {
                    if (((com.google.android.exoplayer2.f_2) renderer).e == 1) {
                        N0_2 message = this.mediaPlayer.createMessage(renderer);
                        message.f(2);
                        message.e(Float.valueOf(this.audioVolume));
                        message.d();
                    }
                }
            }
            for (J0_2 listener : this.playerEventlisteners) {
                listener.onVolumeChanged(clampedVolume);
            }
        }
    }

    @Override
    public void setWakeMode(int wakeMode) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setWakeMode(wakeMode);
        }
    }

    /**
     * Rebuilds the player from scratch for one request, and the order of steps matters. The old
     * player is released before the renderers are rebuilt. The builder is locked only after every
     * setter has run. isInitialized turns true only after the player, its listeners and the audio
     * session exist, because setVideoSurfaceInternal reads it to decide whether the renderers can
     * be messaged.
     */
    public void setup(PlaybackRequest playbackRequest) throws UnsupportedDrmException {
        this.seekWhenPrepared = playbackRequest.seekWhenPrepared;
        t4.m_2.h(!false);
        t4.m_2.h(!false);
        // These calls name each buffer value next to its counterpart: the back buffer of 15000 and
        // the playback buffers of 4000 and 6000 against zero, minBufferMs of 15000 against 4000
        // and 6000, and maxBufferMs of 50000 against 15000. The constructor call below must
        // receive the same numbers, or these calls no longer describe what is actually used.
        com.google.android.exoplayer2.k_2.a(15000, "backBufferDurationMs", "0", 0);
        t4.m_2.h(!false);
        com.google.android.exoplayer2.k_2.a(4000, "bufferForPlaybackMs", "0", 0);
        com.google.android.exoplayer2.k_2.a(6000, "bufferForPlaybackAfterRebufferMs", "0", 0);
        com.google.android.exoplayer2.k_2.a(15000, "minBufferMs", "bufferForPlaybackMs", 4000);
        com.google.android.exoplayer2.k_2.a(15000, "minBufferMs", "bufferForPlaybackAfterRebufferMs", 6000);
        com.google.android.exoplayer2.k_2.a(50000, "maxBufferMs", "minBufferMs", 15000);
        t4.m_2.h(!false);
        C5.p_2 allocator = new C5.p_2();
        this.mLoadControl = new com.google.android.exoplayer2.k_2(allocator, 15000, 50000, 4000, 6000, false, 15000, false);
        this.hinderBehindLiveException = playbackRequest.hinderBehindLiveException;
        this.workaroundDynamicManifestChangeToStatic = true;
        releaseMediaPlayer();
        // releaseMediaPlayer sets mIsReleaseCalled when a player existed. Clearing it here lets
        // isReleased report false for the new player.
        this.mIsReleaseCalled = false;
        // The array must exist before the player is created, because every renderer message method
        // walks it as soon as mediaPlayer is non-null.
        this.renderers = buildRenderers(this.mContext, DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, playbackRequest);
        PlayerRenderersFactory renderersFactory = new PlayerRenderersFactory(this);
        com.google.android.exoplayer2.v_2 builder = new com.google.android.exoplayer2.v_2(this.mContext);
        t4.m_2.h(!builder.t);
        builder.c = new com.google.android.exoplayer2.r_2(3, renderersFactory);
        PreferredLanguageTrackSelector selector = this.trackSelector;
        t4.m_2.h(!builder.t);
        selector.getClass();
        builder.e = new com.google.android.exoplayer2.r_2(2, selector);
        com.google.android.exoplayer2.k_2 loadControl = this.mLoadControl;
        t4.m_2.h(!builder.t);
        loadControl.getClass();
        builder.f = new com.google.android.exoplayer2.r_2(0, loadControl);
        C5.s_2 bandwidthMeter = this.mBandwidthMeter;
        t4.m_2.h(!builder.t);
        bandwidthMeter.getClass();
        builder.g = new com.google.android.exoplayer2.r_2(1, bandwidthMeter);
        Looper looper = this.mainHandler.getLooper();
        t4.m_2.h(!builder.t);
        looper.getClass();
        builder.i = looper;
        V0_2 seekParameters = V0_2.c;
        t4.m_2.h(!builder.t);
        seekParameters.getClass();
        builder.m = seekParameters;
        PlayerSession collector = this.analyticsCollector;
        t4.m_2.h(!builder.t);
        collector.getClass();
        builder.h = new com.google.android.exoplayer2.t_2(0, collector);
        t4.m_2.h(!builder.t);
        builder.s = false;
        t4.m_2.h(!builder.t);
        builder.q = 2000;
        t4.m_2.h(!builder.t);
        builder.t = true;
        this.mediaPlayer = new com.google.android.exoplayer2.K_2(builder);
        // When the collector is marked released, every listener kept in analyticsListeners is
        // registered with it again. These are the same two calls that addAnalyticsListener makes.
        if (this.analyticsCollector.released) {
            this.analyticsCollector.released = false;
            for (D4.d_2 listener : this.analyticsListeners) {
                this.analyticsCollector.O(listener);
                D4.y_2 defaultCollector = this.analyticsCollector;
                defaultCollector.getClass();
                listener.getClass();
                defaultCollector.i.a(listener);
            }
        }
        // Must run after mediaPlayer is assigned, because setAudioSessionId does nothing without a
        // player. Passing 0 makes it take the id from I_2.q(mContext).
        setAudioSessionId(0);
        this.mediaPlayer.addListener(this.mainComponentListener);
        // Re-applies the play state that was recorded while no player existed.
        setPlayWhenReady(this.mPlayWhenReady);
        // Both flags start over for each request. They are set again only through the static
        // setters.
        this.mRememberLastStreamPosition = false;
        this.mTimelineReasonPlaylistChangedHappened = false;
        this.isInitialized = true;
        this.setSurfaceWhenInitialized = false;
        // A stored surface takes priority, and the holder path is used only when no surface was
        // recorded. setVideoSurfaceHolder removes the callback before adding it, so the callback
        // is never registered twice.
        if (this.mSurface != null) {
            setVideoSurfaceInternal(this.mSurface, this.mOwnsSurface);
        } else if (this.surfaceHolder != null) {
            setVideoSurfaceHolder(this.surfaceHolder);
        }
    }

    @Override
    public void stop() {
        if (this.mediaSource != null) {
            ((i5.a_2) this.mediaSource).t(this.analyticsCollector);
        }
        this.setSurfaceWhenInitialized = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
    }

    public void clearVideoSurface(Surface surface) {
        // Surfaces other than the current one are ignored, for the same reason as
        // clearVideoSurfaceHolder.
        if (surface != null && surface == this.mSurface) {
            setVideoSurface((Surface) null);
        }
    }

    @Override
    public void addMediaItem(int index, o0_2 mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItem(index, mediaItem);
        }
    }

    @Override
    public void addMediaItems(int index, List<o0_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItems(index, list);
        }
    }

    @Override
    public void addMediaSource(int index, i5.z_2 source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSource(index, source);
        }
    }

    @Override
    public void addMediaSources(int index, List<i5.z_2> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSources(index, list);
        }
    }

    @Override
    public void decreaseDeviceVolume(int flags) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.decreaseDeviceVolume(flags);
        }
    }

    @Override
    public void increaseDeviceVolume(int flags) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.increaseDeviceVolume(flags);
        }
    }
}
