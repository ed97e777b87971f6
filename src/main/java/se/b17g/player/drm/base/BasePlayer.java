/*
 * Wraps one ExoPlayer instance, which setup rebuilds for each PlaybackRequest, behind the
 * ExoPlayer, component and ContentPlayer interfaces. Nearly every Player method forwards to
 * mediaPlayer when it exists and otherwise returns a neutral value. buildMediaSource turns a
 * request into an HLS, DASH or progressive source, with a DRM session manager when the request
 * names a scheme; prepare then attaches analytics to that source and hands it to the player. State
 * that must outlive a rebuilt player is kept in fields and applied again by setup and prepare:
 * play-when-ready, a pending seek, the video surface and the analytics listeners. The Handler, the
 * renderers' outputs and the player's looper all use the main looper, and analyticsCollector sits
 * between the player and the registered AnalyticsListeners.
 */
package se.b17g.player.drm.base;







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
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Effect;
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
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AuxEffectInfo;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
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
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Size;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;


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

import se.dalnodex.common.timeline.TimelineAds;
import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import app.config.ConfigurableRequestFactory;
import app.config.RequestFactory;
import drmcallbacks.PlayerDrmCallback;
import app.network.retry.PreferredDecoderSelector;
import app.network.retry.ReconnectPolicy;
import se.dalnodex.player.plugin.PluginHost;
import se.dalnodex.player.plugin.VideoSizeListener;
import playback.RequestPlayOptions;
import tracks.TrackUtils;
import thumbnail.DashThumbnailParser;
import thumbnail.ThumbnailData;
import player.tracks.LanguageTrack;

public abstract class BasePlayer implements ContentPlayer, ExoPlayer, ExoPlayer.VideoComponent, ExoPlayer.AudioComponent, ExoPlayer.TextComponent, ExoPlayer.DeviceComponent {
    /**
     * setup passes this to buildRenderers as the video renderer's joining time, unless the request
     * carries its own start position.
     */
    public static final long DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS = 8000;
    /**
     * Passed to MediaCodecVideoRenderer as the number of dropped frames after which it reports to
     * mainComponentListener.
     */
    private static final int MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 5;
    private static final String TAG = BasePlayer.class.getName();
    /**
     * Holds the plugins added through attachPlugin; prepare notifies it first, and release tears
     * it down before the player is released.
     */
    protected final PluginHost corePluginHandler;
    /**
     * TransferListener handed to the DASH manifest data source only, so it sees manifest downloads
     * but not segment downloads.
     */
    private final ContentPositionListener manifestListener;
    /**
     * Kept apart from the collector's own list so that setup can register every listener again
     * when the collector reports listenersDetached.
     */
    protected final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners;
    protected final Context mContext;
    /**
     * addListener stores listeners only here and never on mediaPlayer; mainComponentListener is
     * the listener that setup registers on the player.
     */
    protected final CopyOnWriteArraySet<Player.Listener> playerEventlisteners;
    protected final Handler mainHandler;
    protected final DefaultBandwidthMeter mBandwidthMeter;
    /**
     * Given to the ExoPlayer builder, to the bandwidth meter and to every media source, so a
     * single collector sees player, network, source and DRM events.
     */
    protected final PlayerSession analyticsCollector;
    protected final PreferredLanguageTrackSelector trackSelector;
    protected final RequestFactory dataSourceFactoryProvider;
    protected final PlayerEventForwarder mainComponentListener;
    /**
     * Created by buildDrmSessionManager for each DRM request; releaseMediaPlayer releases it and
     * sets it to null.
     */
    protected FrameworkMediaDrm mFrameworkMediaDrm;
    protected DrmSessionManager drmSessionManager;
    /**
     * Built by setup before the player; every loop that sends renderer messages iterates this
     * array and expects it to be set whenever mediaPlayer is non-null.
     */
    protected Renderer[] renderers;
    protected Surface mSurface;
    protected SurfaceHolder surfaceHolder;
    protected TextureView textureView;
    /**
     * True when mSurface was created here, from a TextureView's SurfaceTexture; only then is it
     * released when replaced or on release.
     */
    protected boolean mOwnsSurface;
    /**
     * Set when a surface is stored before the player exists, and by stop; setup clears it.
     */
    protected boolean setSurfaceWhenInitialized;
    protected ExoPlayer mediaPlayer;
    /**
     * False until setup finishes; while false, surface calls only store the surface for setup to
     * apply.
     */
    protected boolean isInitialized;
    /**
     * Set only by releaseMediaPlayer when a player actually existed, and cleared by setup.
     */
    protected boolean mIsReleaseCalled;
    protected DefaultLoadControl mLoadControl;
    /**
     * Pending seek position in ms, -1 for none; prepare applies it only when it is greater than 0.
     */
    protected long mSeekWhenPrepared;
    /**
     * Cached so that play and setPlayWhenReady calls made before setup take effect when setup
     * builds the player.
     */
    protected boolean mPlayWhenReady;
    protected Format audioFormat;
    protected Format videoFormat;
    private DecoderCounters videoDecoderCounters;
    private DecoderCounters audioDecoderCounters;
    private int audioSessionId;
    private AudioAttributes audioAttributes;
    /**
     * Always within 0.0 to 1.0, because setVolume clamps it.
     */
    private float audioVolume;
    private int videoScalingMode;
    private MediaSource mediaSource;
    private boolean mRememberLastStreamPosition;
    /**
     * Position in ms at the last save; mLastStreamPositionSavedAt holds the System.nanoTime of
     * that save.
     */
    private long mLastKnownStreamPosition;
    private long mLastStreamPositionSavedAt;
    private boolean skipSilenceEnabled;
    /**
     * Copied from the request's autoPlay by setup; when false, prepare leaves mSeekWhenPrepared
     * unapplied.
     */
    private boolean seekWhenPrepared;
    private long manifestTimeDiff;
    private boolean hinderBehindLiveException;
    private boolean workaroundDynamicManifestChangeToStatic;
    /**
     * While true, both seekTo overloads that take a position raise it to at least 2000 ms.
     */
    private boolean avc3WorkaroundEnabled;
    private final int avc3WorkaroundMinPositionMs;
    private boolean mTimelineReasonPlaylistChangedHappened;

    public BasePlayer(Context context, RequestFactory factoryProvider) {
        this.manifestListener = new ContentPositionListener(this);
        this.analyticsListeners = new CopyOnWriteArraySet<>();
        this.setSurfaceWhenInitialized = false;
        this.isInitialized = false;
        this.mIsReleaseCalled = false;
        this.skipSilenceEnabled = false;
        // -1 means no pending seek.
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
        // With no factory given, the factory is built from getPlayerConfiguration().
        // buildMediaFactory and buildOkHttpFactory cast this field to ConfigurableRequestFactory,
        // so a factory of any other RequestFactory type makes them throw ClassCastException.
        if (factoryProvider == null) {
            this.dataSourceFactoryProvider = new ConfigurableRequestFactory(getPlayerConfiguration());
        } else {
            this.dataSourceFactoryProvider = factoryProvider;
        }
        this.mainComponentListener = new PlayerEventForwarder(this);
        this.playerEventlisteners = new CopyOnWriteArraySet<>();
        this.audioVolume = 1.0f;
        this.audioSessionId = 0;
        this.audioAttributes = AudioAttributes.DEFAULT;
        this.videoScalingMode = 1;
        // Every message posted to mainHandler goes to handleMessage and is reported as handled;
        // handleMessage is empty here for subclasses to fill.
        this.mainHandler = new Handler(Looper.getMainLooper(), message -> { handleMessage(message); return true; });
        DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(context);
        // The bandwidth meter and PlayerSession share one Clock.DEFAULT, so bandwidth samples and
        // analytics events are timed on the same clock.
        bandwidthMeterBuilder.setSlidingWindowMaxWeight(2000);
        Clock clock = Clock.DEFAULT;
        bandwidthMeterBuilder.setClock(clock);
        this.mBandwidthMeter = bandwidthMeterBuilder.build();
        this.trackSelector = new PreferredLanguageTrackSelector(context, new AdaptiveTrackSelection.Factory());
        ImmutableList emptyList = ImmutableList.of();
        ImmutableMap emptyMap = ImmutableMap.of();
        new HashMap<>();
        new HashSet<>();
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(context);
        // The selector gets default parameters built from the context before any player exists;
        // setup later hands this same selector to each new player.
        this.trackSelector.setParameters(parametersBuilder.build());
        PlayerSession session = new PlayerSession(clock);
        // Starts false, so the first setup does not register the listeners again.
        session.listenersDetached = false;
        this.analyticsCollector = session;
        // The collector reports this wrapper, not the inner ExoPlayer, as its player, and runs on
        // the main looper.
        this.analyticsCollector.setPlayer(this, this.mainHandler.getLooper());
        // Stored among the wrapper's own Player.Listeners, because no ExoPlayer exists yet.
        addListener(this.analyticsCollector);
        // Bandwidth estimate events are delivered on the main handler to the collector.
        this.mBandwidthMeter.addEventListener(this.mainHandler, this.analyticsCollector);
        this.corePluginHandler = new PluginHost(this);
    }

    /**
     * Each static accessor below takes the player explicitly, and each instance method of the same
     * name forwards to it. The exception is setTimelineReasonPlaylistChangedHappened: its static
     * form can only set the flag to true, while the instance form stores whatever value it is
     * given.
     */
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

    public static void setAudioDecoderCounters(BasePlayer basePlayer, DecoderCounters decoderCounters) {
        basePlayer.audioDecoderCounters = decoderCounters;
    }

    /**
     * Sets 0, the value that makes the next setAudioSessionId(0) call generate a new id.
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

    /**
     * The value is returned unchanged by getManifestTimeDifference.
     */
    public static void setManifestTimeDiff(BasePlayer basePlayer, long timeDiff) {
        basePlayer.manifestTimeDiff = timeDiff;
    }

    public static void setVideoDecoderCounters(BasePlayer basePlayer, DecoderCounters decoderCounters) {
        basePlayer.videoDecoderCounters = decoderCounters;
    }

    // Turns the avc3 workaround on when any representation uses avc3; for a static manifest
    // on reason 0 the pending seek position is raised to at least 2000 ms.
    public static void applyAvc3Workaround(BasePlayer basePlayer, DashManifest dashManifest, int reason) {
        boolean dynamic;
        boolean hasAvc3 = false;
        // A null manifest counts as static and without avc3, so the workaround is switched off and
        // no seek is made.
        if (dashManifest != null) {
            basePlayer.getClass();
            boolean foundAvc3 = false;
            // Scans every representation in every adaptation set of every period. A codecs string
            // that merely contains avc3, such as avc3.64001f, is enough, and representations with
            // no format or no codecs are skipped.
            for (int periodIndex = 0; periodIndex < dashManifest.getPeriodCount(); periodIndex++) {
                Period period = dashManifest.getPeriod(periodIndex);
                for (int setIndex = 0; setIndex < period.adaptationSets.size(); setIndex++) {
                    AdaptationSet adaptationSet = (AdaptationSet) period.adaptationSets.get(setIndex);
                    for (int representationIndex = 0; representationIndex < adaptationSet.representations.size(); representationIndex++) {
                        Format format = ((Representation) adaptationSet.representations.get(representationIndex)).format;
                        if (!(format == null || format.codecs == null || !format.codecs.contains("avc3"))) {
                            foundAvc3 = true;
                        }
                    }
                }
            }
            dynamic = dashManifest.dynamic;
            hasAvc3 = foundAvc3;
        } else {
            dynamic = false;
        }
        // The flag is overwritten on each call, so a later manifest without avc3 turns the clamp
        // in seekTo off again.
        basePlayer.avc3WorkaroundEnabled = hasAvc3;
        // Example: with no pending seek (-1), max(-1, 2000) gives 2000 and playback starts at 2000
        // ms, while a pending 5000 stays 5000. seekTo applies the same clamp again, and with no
        // player it only stores the value back into mSeekWhenPrepared.
        if (basePlayer.avc3WorkaroundEnabled && reason == 0 && !dynamic) {
            basePlayer.mSeekWhenPrepared = Math.max(basePlayer.mSeekWhenPrepared, 2000);
            basePlayer.seekTo(basePlayer.mSeekWhenPrepared);
        }
    }

    // Last saved position plus the time elapsed since it was saved, while playing.
    public static long getStreamPositionMs(BasePlayer basePlayer) {
        // Example: saved at 10000 ms and read 2.5 s later while playWhenReady is true gives 10000
        // + 2500000000 / 1000000 = 12500 ms; while paused it returns 10000 unchanged.
        return basePlayer.mLastKnownStreamPosition + (basePlayer.getPlayWhenReady() ? (System.nanoTime() - basePlayer.mLastStreamPositionSavedAt) / 1000000 : 0);
    }

    public static String getTag() {
        return TAG;
    }

    public boolean isHinderBehindLiveException() {
        return isHinderBehindLiveException(this);
    }

    public boolean isRememberLastStreamPosition() {
        return isRememberLastStreamPosition(this);
    }

    public boolean isTimelineReasonPlaylistChangedHappened() {
        return isTimelineReasonPlaylistChangedHappened(this);
    }

    public boolean isWorkaroundDynamicManifestChangeToStatic() {
        return isWorkaroundDynamicManifestChangeToStatic(this);
    }

    public void setAudioDecoderCounters(DecoderCounters decoderCounters) {
        setAudioDecoderCounters(this, decoderCounters);
    }

    public void resetAudioSessionId() {
        resetAudioSessionId(this);
    }

    public void setRememberLastStreamPosition(boolean remember) {
        setRememberLastStreamPosition(this, remember);
    }

    public void setTimelineReasonPlaylistChangedHappened(boolean happened) {
        this.mTimelineReasonPlaylistChangedHappened = happened;
    }

    public void setManifestTimeDiff(long timeDiff) {
        setManifestTimeDiff(this, timeDiff);
    }

    public void setVideoDecoderCounters(DecoderCounters decoderCounters) {
        setVideoDecoderCounters(this, decoderCounters);
    }

    public void applyAvc3Workaround(DashManifest dashManifest, int reason) {
        applyAvc3Workaround(this, dashManifest, reason);
    }

    public long getStreamPositionMs() {
        return getStreamPositionMs(this);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        // Removing first and then adding keeps one registration in each set when a listener is
        // added twice. analyticsListeners keeps the listener so that setup can register it again
        // with the collector.
        this.analyticsListeners.remove(listener);
        this.analyticsListeners.add(listener);
        this.analyticsCollector.removeListener(listener);
        DefaultAnalyticsCollector defaultCollector = this.analyticsCollector;
        defaultCollector.getClass();
        // A null listener throws NullPointerException here, before the collector sees it.
        listener.getClass();
        defaultCollector.addListener(listener);
    }

    @Override
    public void addAudioOffloadListener(ExoPlayer.AudioOffloadListener listener) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addAudioOffloadListener(listener);
        }
    }

    @Override
    public void addListener(Player.Listener listener) {
        this.playerEventlisteners.add(listener);
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItem(mediaItem);
        }
    }

    @Override
    public void addMediaItems(List<MediaItem> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItems(list);
        }
    }

    @Override
    public void addMediaSource(MediaSource source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSource(source);
        }
    }

    @Override
    public void addMediaSources(List<MediaSource> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSources(list);
        }
    }

    @Override
    public void attachPlugin(VideoSizeListener plugin) {
        PluginHost pluginHandler = this.corePluginHandler;
        if (plugin != null) {
            pluginHandler.plugins.add(plugin);
            // When the host is already active, the new plugin at once receives the current
            // playback state, play-when-ready and ad flag instead of waiting for the next change.
            if (pluginHandler.active) {
                ContentPlayer player = pluginHandler.player;
                plugin.onStateChanged(player.getPlaybackState(), player.getPlayWhenReady(), player.isPlayingAd());
                return;
            }
            return;
        }
        // A null plugin is ignored.
        pluginHandler.getClass();
    }

    public DrmSessionManager buildDrmSessionManager(PlaybackRequest playbackRequest) throws UnsupportedDrmException {
        // Used when none of the branches below matches, for example a plain dash request or a
        // scheme other than Widevine.
        MediaDrmCallback drmCallback = new PlayerDrmCallback(1, this);
        // Widevine DASH or HLS licenses are fetched over HTTP. The request's tracks list is read
        // as header name and value pairs and sent with every key request; for a repeated name the
        // later pair replaces the earlier.
        if (("widevine_dash".equals(playbackRequest.mediaType) || "widevine_hls".equals(playbackRequest.mediaType))
                && playbackRequest.drmUuid.equals(C.WIDEVINE_UUID)) {
            // With false as the second argument, a license URL carried in the key request is used
            // in place of licenseUrl when it is present.
            HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(playbackRequest.licenseUrl, false, buildOkHttpFactory((TransferListener) null));
            drmCallback = httpMediaDrmCallback;
            List headers = playbackRequest.tracks;
            if (headers != null) {
                for (Pair<String, String> header : (List<Pair<String, String>>) headers) {
                    httpMediaDrmCallback.setKeyRequestProperty(header.getFirst(), header.getSecond());
                }
            }
        }
        // A request carries no castlabs token, so the castlabs callbacks send no x-dt-auth-token.
        if ("castlabs_dash".equals(playbackRequest.mediaType) && playbackRequest.drmUuid.equals(C.WIDEVINE_UUID)) {
            HttpMediaDrmCallback httpMediaDrmCallback2 = new HttpMediaDrmCallback(playbackRequest.licenseUrl, false, buildOkHttpFactory((TransferListener) null));
            drmCallback = httpMediaDrmCallback2;
            httpMediaDrmCallback2.clearKeyRequestProperty("x-dt-auth-token");
        }
        // The three branches test different mediaType values, so at most one of them replaces the
        // default callback.
        if ("castlabs_hls".equals(playbackRequest.mediaType) && playbackRequest.drmUuid.equals(C.WIDEVINE_UUID)) {
            HttpMediaDrmCallback httpMediaDrmCallback3 = new HttpMediaDrmCallback(playbackRequest.licenseUrl, false, buildOkHttpFactory((TransferListener) null));
            drmCallback = httpMediaDrmCallback3;
            httpMediaDrmCallback3.clearKeyRequestProperty("x-dt-auth-token");
        }
        // Throws UnsupportedDrmException when the device lacks the scheme; buildMediaSource
        // catches it and continues without a new manager.
        this.mFrameworkMediaDrm = FrameworkMediaDrm.newInstance(playbackRequest.drmUuid);
        // The security level is requested only for live requests, and any failure is ignored, so
        // the device keeps its default level.
        if (playbackRequest.live) {
            try {
                this.mFrameworkMediaDrm.setPropertyString("securityLevel", playbackRequest.securityLevel);
            } catch (Exception e) {
            }
        }
        ExoMediaDrm.AppManagedProvider mediaDrmProvider = new ExoMediaDrm.AppManagedProvider(this.mFrameworkMediaDrm);
        UUID nilUuid = C.UUID_NIL;
        UUID drmSchemeUuid = playbackRequest.drmUuid;
        drmSchemeUuid.getClass();
        // One shared session is used (multi-session off), no session is opened for clear content
        // (empty track-type array), clear samples play before keys arrive, and a released session
        // is kept alive for 900000 ms, which is 15 minutes.
        return new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmSchemeUuid, mediaDrmProvider).setKeyRequestParameters(new HashMap()).setMultiSession(false).setUseDrmSessionsForClearContent(new int[0]).setPlayClearSamplesWithoutKeys(true).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy()).setSessionKeepaliveMs(900000).build(drmCallback);
    }

    public DataSource.Factory buildMediaFactory(Context context, TransferListener transferListener) {
        // The HTTP factory is wrapped in DefaultDataSourceFactory, so file, asset and content URIs
        // load as well as http(s); transferListener receives every transfer, which is how the
        // bandwidth meter is fed.
        return new DefaultDataSourceFactory(context, transferListener, ((ConfigurableRequestFactory) this.dataSourceFactoryProvider).create(transferListener));
    }

    /**
     * Returns the new source and also stores it in mediaSource. An invalid request (offline is the
     * validity flag, set by OfflinePlayer and OttPlayer for each request they fill) reports an
     * error through mainComponentListener and returns null, leaving mediaSource unchanged. An
     * unrecognised stream type also leaves mediaSource unchanged and returns whatever it held
     * before. A null streamType throws NullPointerException at the switch.
     */
    public MediaSource buildMediaSource(PlaybackRequest playbackRequest) {
        if (!playbackRequest.offline) {
            this.mainComponentListener.onPlayerError(ExoPlaybackException.createForSource(new IOException("Settings not valid"), 1));
            return null;
        }
        // Without a drmUuid, or when the scheme is unsupported, drmSessionManager keeps whatever
        // it already held, which is null after releaseMediaPlayer.
        if (playbackRequest.drmUuid != null) {
            try {
                this.drmSessionManager = buildDrmSessionManager(playbackRequest);
            } catch (UnsupportedDrmException e) {
            }
        }
        String streamType = playbackRequest.mediaType;
        switch (streamType) {
            case "castlabs_hls":
            case "widevine_hls":
            case "hls": {
                // Segment downloads report to mBandwidthMeter, so they drive the adaptive track
                // selection.
                DataSource.Factory mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(mediaFactory);
                // ReconnectPolicy decides retries for failed playlist and segment loads in place
                // of the library default.
                hlsFactory.setLoadErrorHandlingPolicy(new ReconnectPolicy());
                if (this.drmSessionManager != null) {
                    // The provider is installed only when a manager exists; otherwise the factory
                    // keeps its own default DRM handling.
                    hlsFactory.setDrmSessionManagerProvider(new DrmSessionManagerProvider(this, 1));
                }
                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                MediaItem.Builder drmBuilder = new MediaItem.Builder();
                List streamKeys = Collections.emptyList();
                ImmutableList subtitles = ImmutableList.of();
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                // A null contentUrl leaves the builder without a URI, so the item gets no local
                // configuration.
                Uri uri = playbackRequest.contentUrl == null ? null : Uri.parse(playbackRequest.contentUrl);
                MediaItem.Builder localConfiguration = uri != null
                        ? drmBuilder.setUri(uri).setMimeType("application/x-mpegURL").setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles)
                        : null;
                // The builder already holds the URI and MIME type from the chain above; this call
                // adds an empty media id, default clipping and live settings, and empty metadata.
                BaseMediaSource hlsSource = (BaseMediaSource) hlsFactory.createMediaSource(drmBuilder.setMediaId("").setClippingConfiguration(clippingBuilder.build())
                        .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                        .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build());
                this.mediaSource = hlsSource;
                // Only DRM events are attached here; source events are attached by prepare when
                // this source is prepared.
                hlsSource.addDrmEventListener(this.mainHandler, this.analyticsCollector);
                break;
            }
            case "castlabs_dash":
            case "widevine_dash":
            case "dash": {
                DataSource.Factory mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                // Manifest loads use a separate HTTP-only factory whose transfers reach
                // manifestListener, while chunks use mediaFactory and so feed the bandwidth meter.
                DashMediaSource.Factory dashFactory = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(mediaFactory), buildOkHttpFactory(this.manifestListener));
                dashFactory.setLoadErrorHandlingPolicy(new ReconnectPolicy());
                if (this.drmSessionManager != null) {
                    dashFactory.setDrmSessionManagerProvider(new DrmSessionManagerProvider(this, 0));
                }
                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                MediaItem.Builder drmBuilder = new MediaItem.Builder();
                List streamKeys = Collections.emptyList();
                ImmutableList subtitles = ImmutableList.of();
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                Uri uri = playbackRequest.contentUrl == null ? null : Uri.parse(playbackRequest.contentUrl);
                MediaItem.Builder localConfiguration = uri != null
                        ? drmBuilder.setUri(uri).setMimeType("application/dash+xml").setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles)
                        : null;
                BaseMediaSource dashSource = (BaseMediaSource) dashFactory.createMediaSource(drmBuilder.setMediaId("").setClippingConfiguration(clippingBuilder.build())
                        .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                        .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build());
                this.mediaSource = dashSource;
                dashSource.addDrmEventListener(this.mainHandler, this.analyticsCollector);
                break;
            }
            // Progressive files are read by the bundled extractors, which sniff the container from
            // the data.
            case "mp4": {
                DataSource.Factory mediaFactory = buildMediaFactory(this.mContext, this.mBandwidthMeter);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // Each call of the extractor factory wraps the same DefaultExtractorsFactory
                // instance.
                ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
                Object lock = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                MediaItem.Builder drmBuilder = new MediaItem.Builder();
                List streamKeys = Collections.emptyList();
                ImmutableList subtitles = ImmutableList.of();
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                Uri uri = playbackRequest.contentUrl == null ? null : Uri.parse(playbackRequest.contentUrl);
                MediaItem.Builder localConfiguration = uri != null
                        ? drmBuilder.setUri(uri).setMimeType("application/mp4").setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles)
                        : null;
                MediaItem mediaItem = drmBuilder.setMediaId("").setClippingConfiguration(clippingBuilder.build())
                        .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build())
                        .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
                // The mp4 path requires contentUrl: without it localConfiguration is null and this
                // line throws NullPointerException.
                localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                // Progressive sources use only a DRM configuration attached to the item itself;
                // with none, DRM_UNSUPPORTED is chosen, and drmSessionManager is not consulted on
                // this path.
                MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager progressiveDrmSessionManager;
                if (drmConfiguration != null && Util.SDK_INT >= 18) {
                    synchronized (lock) {
                        DrmSessionManager sessionManager = null;
                        if (!Util.areEqual(drmConfiguration, null)) {
                            sessionManager = new DefaultDrmSessionManagerProvider().get(mediaItem);
                        }
                        sessionManager.getClass();
                        progressiveDrmSessionManager = sessionManager;
                    }
                } else {
                    progressiveDrmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                DrmSessionManager progressiveManager = progressiveDrmSessionManager;
                // The loader checks whether to continue loading after each 1048576 bytes, which is
                // 1 MiB.
                this.mediaSource = new ProgressiveMediaSource.Factory(mediaFactory, extractorFactory).setDrmSessionManagerProvider(item -> progressiveManager).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
                break;
            }
            default:
                break;
        }
        // Each branch that builds a source stores it in mediaSource before this return.
        return this.mediaSource;
    }

    public DefaultHttpDataSource.Factory buildOkHttpFactory(TransferListener transferListener) {
        // Each DRM callback and the DASH manifest loader get their own factory from a separate
        // call to this method.
        return ((ConfigurableRequestFactory) this.dataSourceFactoryProvider).create(transferListener);
    }

    public Renderer[] buildRenderers(Context context, long allowedJoiningTimeMs, PlaybackRequest playbackRequest) {
        // Renderers are added in a fixed order (video, audio, text, metadata), so a renderer's
        // index in the returned array follows that order.
        ArrayList arrayList = new ArrayList();
        // allowedJoiningTimeMs is DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS (8000) when called from
        // setup.
        // Long.MIN_VALUE + 1 marks the value as unset, in which case J is left untouched.
        if (playbackRequest.startPosition != -9223372036854775807L) {
            // Example: a request with startPosition 30000 gives the video renderer a joining time
            // of 30000 ms instead of the 8000 passed by setup.
            allowedJoiningTimeMs = playbackRequest.startPosition;
        }
        // The video decoder selector takes the request's subtitleUrl and debug values, and the
        // audio selector below takes adsUrl and false.
        arrayList.add(new MediaCodecVideoRenderer(context, new PreferredDecoderSelector(playbackRequest.subtitleUrl, playbackRequest.debug), allowedJoiningTimeMs, this.mainHandler, this.mainComponentListener, MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY));
        DefaultAudioSink.Builder audioSinkBuilder = new DefaultAudioSink.Builder(this.mContext);
        // An empty array adds no custom processors in front of the chain's own.
        audioSinkBuilder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0]));
        DefaultAudioSink audioSink = audioSinkBuilder.build();
        MediaCodecAudioRenderer audioRenderer = new MediaCodecAudioRenderer(context, new PreferredDecoderSelector(playbackRequest.adsUrl, false), this.mainHandler, this.mainComponentListener, audioSink);
        // Muting sets the sink volume directly, so audioVolume stays 1.0 and getVolume still
        // reports 1.0 until setVolume is called.
        if (playbackRequest.muted) {
            audioSink.setVolume(0f);
        }
        arrayList.add(audioRenderer);
        // Text and metadata output is delivered to mainComponentListener on the main looper.
        arrayList.add(new TextRenderer(this.mainComponentListener, this.mainHandler.getLooper(), SubtitleDecoderFactory.DEFAULT));
        arrayList.add(new MetadataRenderer(this.mainComponentListener, this.mainHandler.getLooper()));
        return (Renderer[]) arrayList.toArray(new Renderer[0]);
    }

    @Override
    public boolean canAdvertiseSession() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.canAdvertiseSession();
        }
        return false;
    }

    public void clearAuxEffectInfo() {
        // NO_AUX_EFFECT_ID with a send level of 0 detaches any auxiliary effect from the audio
        // renderers.
        setAuxEffectInfo(new AuxEffectInfo(AuxEffectInfo.NO_AUX_EFFECT_ID, 0f));
    }

    public void clearCameraMotionListener(CameraMotionListener listener) {
    }

    @Override
    public void clearMediaItems() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.clearMediaItems();
        }
    }

    public void clearVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
    }

    public void clearVideoSurface() {
        setVideoSurface((Surface) null);
    }

    public void clearVideoSurfaceHolder(SurfaceHolder holder) {
        // Only the holder currently in use is cleared; any other holder is ignored.
        if (holder != null && holder == this.surfaceHolder) {
            setVideoSurfaceHolder((SurfaceHolder) null);
        }
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        clearVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    public void clearVideoTextureView(TextureView view) {
        // As with holders, only the TextureView currently attached is cleared.
        if (view != null && view == this.textureView) {
            setVideoTextureView((TextureView) null);
        }
    }

    @Override
    public PlayerMessage createMessage(PlayerMessage.Target target) {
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
        PluginHost pluginHandler = this.corePluginHandler;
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
        // Without a player this is the main looper, the same looper setup gives the player, so
        // callers see the same looper before and after setup.
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getApplicationLooper();
        }
        return this.mainHandler.getLooper();
    }

    public AudioAttributes getAudioAttributes() {
        return this.audioAttributes;
    }

    public ExoPlayer.AudioComponent getAudioComponent() {
        return this;
    }

    public DecoderCounters getAudioDecoderCounters() {
        return this.audioDecoderCounters;
    }

    public Format getAudioFormat() {
        return this.audioFormat;
    }

    public int getAudioSessionId() {
        return this.audioSessionId;
    }

    @Override
    public List<LanguageTrack> getAudioTracks() {
        // Built from the selector's state and the current selections; without a player the
        // selections are an empty array.
        return TrackUtils.audioTracks(this.trackSelector, getCurrentTrackSelections());
    }

    @Override
    public Player.Commands getAvailableCommands() {
        return this.mediaPlayer != null ? this.mediaPlayer.getAvailableCommands() : Player.Commands.EMPTY;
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
    public Clock getClock() {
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
        // Returns -1 without a player, so onViewPause then stores -1 and prepare, which needs a
        // value greater than 0, makes no seek.
        return -1;
    }

    @Override
    public CueGroup getCurrentCues() {
        if (this.mediaPlayer != null && this.mediaPlayer.getTextComponent() != null) {
            return this.mediaPlayer.getTextComponent().getCurrentCues();
        }
        return CueGroup.EMPTY_TIME_ZERO;
    }

    @Override
    public long getCurrentDuration() {
        return getDuration();
    }

    @Override
    public int getCurrentAdGroupIndex() {
        // This wrapper reports no ads through these indexes; isPlayingAd also returns false.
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
    public MediaItem getCurrentMediaItem() {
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
    public Timeline getCurrentTimeline() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTimeline();
        }
        return Timeline.EMPTY;
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTrackGroups();
        }
        return TrackGroupArray.EMPTY;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTrackSelections();
        }
        return new TrackSelectionArray();
    }

    @Override
    public Tracks getCurrentTracks() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getCurrentTracks();
        }
        return Tracks.EMPTY;
    }

    @Override
    public Format getCurrentVideoFormat() {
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
    public ExoPlayer.DeviceComponent getDeviceComponent() {
        return this;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        // The device component is checked as well as the player, because a player may return no
        // device component.
        return (this.mediaPlayer == null || this.mediaPlayer.getDeviceComponent() == null) ? DeviceInfo.UNKNOWN : this.mediaPlayer.getDeviceComponent().getDeviceInfo();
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
            return this.mediaPlayer.getMaxSeekToPreviousPosition();
        }
        return 0;
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getMediaItemAt(index);
        }
        // Without a player, a placeholder item with an empty URI is returned instead of null.
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.Builder drmBuilder = new MediaItem.Builder();
        List streamKeys = Collections.emptyList();
        ImmutableList subtitles = ImmutableList.of();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        Uri uri = Uri.EMPTY;
        MediaItem.Builder localConfiguration = uri != null
                ? drmBuilder.setUri(uri).setStreamKeys(streamKeys).setSubtitleConfigurations(subtitles)
                : null;
        return drmBuilder.setMediaId("com.google.android.exoplayer2.Timeline").setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().build()).setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
    }

    @Override
    public int getMediaItemCount() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getMediaItemCount();
        }
        return 0;
    }

    public MediaMetadata getMediaMetadata() {
        return MediaMetadata.EMPTY;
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
        // Copies the player's flag into the cache, so the cache follows changes made inside the
        // player.
        if (this.mediaPlayer != null) {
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
    public PlaybackParameters getPlaybackParameters() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaybackParameters();
        }
        return PlaybackParameters.DEFAULT;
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
        // Returns null here; the constructor calls it only when no factory is passed, and
        // subclasses override it.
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
    public MediaMetadata getPlaylistMetadata() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getPlaylistMetadata();
        }
        return MediaMetadata.EMPTY;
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
    public Renderer getRenderer(int index) {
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

    public SeekParameters getSeekParameters() {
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
        return TrackUtils.subtitleTracks(this.trackSelector, getCurrentTrackSelections());
    }

    @Override
    public Size getSurfaceSize() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getSurfaceSize();
        }
        return Size.UNKNOWN;
    }

    @Override
    public ExoPlayer.TextComponent getTextComponent() {
        return this;
    }

    @Override
    public ThumbnailData getThumbnails() {
        // Parsed from the current timeline; without a player that is Timeline.EMPTY.
        return DashThumbnailParser.instance.extractThumbnail(getCurrentTimeline());
    }

    // Collects the ad group positions of all periods in the current window, in ms.
    @Override
    public TimelineAds getTimelineAds() {
        // Positions are gathered as Long objects and turned into a long array together with their
        // count.
        ArrayList arrayList = new ArrayList();
        Timeline currentTimeline = getCurrentTimeline();
        if (!currentTimeline.isEmpty()) {
            Timeline.Window window = new Timeline.Window();
            currentTimeline.getWindow(getCurrentWindowIndex(), window);
            // A window whose duration is unset (Long.MIN_VALUE + 1) gives no ad positions.
            if (window.durationUs != -9223372036854775807L) {
                Timeline.Period period = new Timeline.Period();
                long windowOffset = 0;
                for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                    currentTimeline.getPeriod(periodIndex, period, false);
                    int adGroupCount = period.getAdGroupCount();
                    for (int adGroupIndex = 0; adGroupIndex < adGroupCount; adGroupIndex++) {
                        long adGroupTime = period.getAdGroupTimeUs(adGroupIndex);
                        // An ad group time of Long.MIN_VALUE places the group at the end of its
                        // period, using the period's duration; the group is skipped when that
                        // duration is also unset.
                        if (adGroupTime != Long.MIN_VALUE || (adGroupTime = period.durationUs) != -9223372036854775807L) {
                            long adTime = adGroupTime + period.getPositionInWindowUs();
                            // Only positions within 0 to the window duration, after shifting by
                            // the period's position in the window, are kept. Example: a period at
                            // window position 0 with a group at 30000000 us in a 60000000 us
                            // window gives 30000 ms.
                            if (adTime >= 0 && adTime <= window.durationUs) {
                                UUID nilUuid = C.UUID_NIL;
                                arrayList.add(Long.valueOf(Util.usToMs(adTime + windowOffset)));
                            }
                        }
                    }
                    // After each period the offset grows by one window duration, and that offset
                    // is added to the positions of the following periods.
                    windowOffset += window.durationUs;
                }
            }
        }
        return new TimelineAds(CollectionsKt.toLongArray(arrayList), arrayList.size());
    }

    @Override
    public long getTotalBufferedDuration() {
        if (this.mediaPlayer != null) {
            return this.mediaPlayer.getTotalBufferedDuration();
        }
        return 0;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return this.mediaPlayer != null ? this.mediaPlayer.getTrackSelectionParameters() : TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    }

    @Override
    public TrackSelector getTrackSelector() {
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

    public ExoPlayer.VideoComponent getVideoComponent() {
        return this;
    }

    public DecoderCounters getVideoDecoderCounters() {
        return this.videoDecoderCounters;
    }

    public Format getVideoFormat() {
        return this.videoFormat;
    }

    public int getVideoScalingMode() {
        return this.videoScalingMode;
    }

    public VideoSize getVideoSize() {
        // The size is the one last recorded by mainComponentListener.
        return this.mainComponentListener != null ? this.mainComponentListener.videoSize : VideoSize.UNKNOWN;
    }

    public float getVolume() {
        return this.audioVolume;
    }

    /**
     * Receives every message posted to mainHandler.
     */
    public void handleMessage(Message message) {
    }

    /**
     * Subclasses react here to changes of play-when-ready and playback state.
     */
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
            return this.mediaPlayer.isCommandAvailable(command);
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
            return this.mediaPlayer.isCurrentMediaItemLive();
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
        // Reports true while no player exists.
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
        // Live here means the current item is dynamic.
        return isCurrentMediaItemDynamic();
    }

    @Override
    public boolean isReleased() {
        // Stays false when release runs on a wrapper that never built a player, because only
        // releaseMediaPlayer sets the flag, and only when a player exists.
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
     * Records the position together with System.nanoTime, the base that getStreamPositionMs
     * extrapolates from.
     */
    public final void updateStreamPosition(long position) {
        this.mLastKnownStreamPosition = position;
        this.mLastStreamPositionSavedAt = System.nanoTime();
    }

    // Sends a message to every renderer of the given track type.
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        if (this.mediaPlayer == null) {
            return;
        }
        // A message is created and sent for each renderer of the matching track type. The loop
        // needs renderers to be set, which setup does before it creates mediaPlayer.
        for (Renderer renderer : this.renderers) {
            if (renderer.getTrackType() == trackType) {
                PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                message.setType(messageType);
                message.setPayload(payload);
                message.send();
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
        // Saves the position as the pending seek for the next prepare, then pauses; without a
        // player the saved value is -1 and no seek follows.
        this.mSeekWhenPrepared = getContentPosition();
        setPlayWhenReady(false);
    }

    public void onViewResume() {
        // Resumes without applying mSeekWhenPrepared; only prepare applies it.
        setPlayWhenReady(true);
    }

    public void pause() {
    }

    @Override
    public void play() {
        // The flag is cached before the player check, so a play call made before setup starts
        // playback once setup runs.
        this.mPlayWhenReady = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.play();
        }
    }

    @Override
    public void playContentFromCurrentConfiguration(AssetConfig assetConfig) {
        // Both overloads only set play-when-ready here; subclasses load the content.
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

    @Override
    public void prepare(MediaSource source) {
        // Plugins are notified before the source is prepared; the three-argument overload does not
        // notify them.
        if (this.corePluginHandler != null) {
            this.corePluginHandler.onPrepare();
        }
        // The analytics registration moves from the old source to the new one only when the source
        // changes; preparing the same source again keeps its registration.
        if (this.mediaSource != source) {
            if (this.mediaSource != null) {
                ((BaseMediaSource) this.mediaSource).removeEventListener(this.analyticsCollector);
            }
            // The source must be a BaseMediaSource; any other MediaSource throws
            // ClassCastException.
            BaseMediaSource baseSource = (BaseMediaSource) source;
            baseSource.addEventListener(this.mainHandler, this.analyticsCollector);
            this.mediaSource = baseSource;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.prepare(source);
            // The pending seek is applied right after prepare, only when it is positive and
            // seekWhenPrepared is set. It is then reset to -1 so that a later prepare does not
            // seek there again.
            if (this.mSeekWhenPrepared > 0 && this.seekWhenPrepared) {
                seekTo(this.mSeekWhenPrepared);
                this.mSeekWhenPrepared = -1;
            }
        }
    }

    @Override
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        if (this.mediaSource != source) {
            if (this.mediaSource != null) {
                ((BaseMediaSource) this.mediaSource).removeEventListener(this.analyticsCollector);
            }
            BaseMediaSource baseSource = (BaseMediaSource) source;
            baseSource.addEventListener(this.mainHandler, this.analyticsCollector);
            this.mediaSource = baseSource;
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.prepare(source, resetPosition, resetState);
            // As in the one-argument prepare, the pending seek is applied once and then cleared.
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
        PluginHost pluginHandler = this.corePluginHandler;
        // A repeated release only removes the dispatch runnable again; plugins are notified only
        // the first time.
        if (pluginHandler.released) {
            pluginHandler.handler.removeCallbacks(pluginHandler.dispatchRunnable);
        } else {
            pluginHandler.released = true;
            pluginHandler.handler.removeCallbacks(pluginHandler.dispatchRunnable);
            try {
                // An exception thrown by a plugin is swallowed so teardown goes on; it also ends
                // the loop, so the plugins after it get no onReleased call.
                for (VideoSizeListener plugin : (CopyOnWriteArraySet<VideoSizeListener>) pluginHandler.plugins) {
                    plugin.onReleased();
                }
            } catch (Exception e) {
            }
            pluginHandler.currentSession = null;
            // Pending messages with these codes are dropped from the plugin handler so none arrive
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
        // The player and DRM objects are released after the plugins have been told and detached.
        releaseMediaPlayer();
        this.isInitialized = false;
        if (this.mediaSource != null) {
            ((BaseMediaSource) this.mediaSource).removeEventListener(this.analyticsCollector);
        }
        // Callbacks are removed before the surface is dropped, so no surface callback arrives
        // after release.
        removeSurfaceCallbacks();
        if (this.mSurface != null) {
            // Only a surface created here (from a TextureView) is released; a surface passed in by
            // the caller is only forgotten.
            if (this.mOwnsSurface) {
                this.mSurface.release();
            }
            this.mSurface = null;
        }
        this.mainComponentListener.getClass();
    }

    public void releaseMediaPlayer() {
        if (this.mediaPlayer != null) {
            // The flag is set only when a player exists to release.
            this.mIsReleaseCalled = true;
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            // The order is the player first, then FrameworkMediaDrm, then the session manager, and
            // each is set to null once released.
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

    public void releaseWithoutRemovingSurface() {
        // Keeps the surface, the holder or TextureView and their callbacks, so that the next setup
        // attaches the same surface again.
        releaseMediaPlayer();
        this.isInitialized = false;
        if (this.mediaSource != null) {
            ((BaseMediaSource) this.mediaSource).removeEventListener(this.analyticsCollector);
        }
        this.mainComponentListener.getClass();
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        // Removed from both sets, so setup will not register it with the collector again.
        this.analyticsListeners.remove(listener);
        this.analyticsCollector.removeListener(listener);
    }

    @Override
    public void removeAudioOffloadListener(ExoPlayer.AudioOffloadListener listener) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.removeAudioOffloadListener(listener);
        }
    }

    @Override
    public void removeListener(Player.Listener listener) {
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
            // The TextureView's listener is cleared only when it is still this wrapper's own
            // listener; a listener set by someone else is left in place.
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
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.replaceMediaItem(index, mediaItem);
        }
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, List<MediaItem> list) {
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
        // Example: with the avc3 workaround on, a request for 500 ms becomes 2000 ms, while 5000
        // ms is unchanged. Unlike seekTo(long), this overload leaves mSeekWhenPrepared as it was
        // when a player exists.
        long position = this.avc3WorkaroundEnabled ? Math.max(positionMs, 2000) : positionMs;
        if (this.mediaPlayer != null) {
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(position);
            }
            // The collector is told that a seek starts before the player seeks, so analytics see
            // the seek start first.
            this.analyticsCollector.notifySeekStarted();
            this.mediaPlayer.seekTo(mediaItemIndex, position);
            return;
        }
        // Without a player the clamped position becomes the pending seek that prepare applies.
        this.mSeekWhenPrepared = position;
    }

    @Override
    public void seekTo(long positionMs) {
        new StringBuilder("seekTo ").append(positionMs);
        // Same clamp as the two-argument overload, with the same 2000 ms floor.
        long position = this.avc3WorkaroundEnabled ? Math.max(positionMs, 2000) : positionMs;
        if (this.mediaPlayer != null) {
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(position);
            }
            this.analyticsCollector.notifySeekStarted();
            this.mediaPlayer.seekTo(position);
            // Clears any pending seek, so a later prepare does not undo this seek.
            this.mSeekWhenPrepared = -1;
            return;
        }
        this.mSeekWhenPrepared = position;
    }

    @Override
    public void seekTo(long positionMs, long ignoredMs) {
        // The second argument is ignored.
        seekTo(positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        // Default-position seeks are not clamped by the avc3 workaround.
        if (this.mediaPlayer != null) {
            this.analyticsCollector.notifySeekStarted();
            this.mediaPlayer.seekToDefaultPosition();
        }
    }

    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        if (this.mediaPlayer != null) {
            this.analyticsCollector.notifySeekStarted();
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

    public void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) {
        // The attributes are stored and sent only when a player exists and they differ from the
        // current ones, so calls made before setup are dropped. The handleAudioFocus argument is
        // not used.
        if (this.mediaPlayer != null && !Util.areEqual(this.audioAttributes, attributes)) {
            this.audioAttributes = attributes;
            for (Renderer renderer : this.renderers) {
                if (renderer.getTrackType() == 1) {
                    PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                    message.setType(3);
                    message.setPayload(attributes);
                    message.send();
                }
            }
            // Player.Listeners are told only after every matching renderer has been sent the
            // message.
            for (Player.Listener listener : this.playerEventlisteners) {
                listener.onAudioAttributesChanged(attributes);
            }
        }
    }

    public void setAudioSessionId(int sessionId) {
        if (this.mediaPlayer != null) {
            // An id of 0 asks for a new id from the system; setup passes 0 so that each new player
            // gets a fresh session. Without a player nothing is stored.
            if (sessionId == 0) {
                UUID nilUuid = C.UUID_NIL;
                sessionId = Util.generateAudioSessionIdV21(this.mContext);
            }
            this.audioSessionId = sessionId;
            // The same id goes to renderers of track types 1 and 2, and then to the collector and
            // the listeners.
            sendRendererMessage(1, 10, Integer.valueOf(sessionId));
            sendRendererMessage(2, 10, Integer.valueOf(sessionId));
            this.analyticsCollector.onAudioSessionIdChanged(sessionId);
            for (Player.Listener listener : this.playerEventlisteners) {
                listener.onAudioSessionIdChanged(sessionId);
            }
        }
    }

    public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {
        if (this.mediaPlayer != null) {
            // Sent to each renderer of track type 1 only when a player exists; it is not stored
            // for a later player.
            for (Renderer renderer : this.renderers) {
                if (renderer.getTrackType() == 1) {
                    PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                    message.setType(6);
                    message.setPayload(auxEffectInfo);
                    message.send();
                }
            }
        }
    }

    public void setCameraMotionListener(CameraMotionListener listener) {
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        // The one-argument form goes through the device component; the form with flags below calls
        // the player directly.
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
    public void setMediaItem(MediaItem mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem);
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem, startPositionMs);
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItem(mediaItem, resetPosition);
        }
    }

    @Override
    public void setMediaItems(List<MediaItem> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list);
        }
    }

    @Override
    public void setMediaItems(List<MediaItem> list, int startIndex, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list, startIndex, startPositionMs);
        }
    }

    @Override
    public void setMediaItems(List<MediaItem> list, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaItems(list, resetPosition);
        }
    }

    @Override
    public void setMediaSource(MediaSource source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source);
        }
    }

    @Override
    public void setMediaSource(MediaSource source, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source, startPositionMs);
        }
    }

    @Override
    public void setMediaSource(MediaSource source, boolean resetPosition) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSource(source, resetPosition);
        }
    }

    @Override
    public void setMediaSources(List<MediaSource> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSources(list);
        }
    }

    @Override
    public void setMediaSources(List<MediaSource> list, int startIndex, long startPositionMs) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setMediaSources(list, startIndex, startPositionMs);
        }
    }

    @Override
    public void setMediaSources(List<MediaSource> list, boolean resetPosition) {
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
        // The flag is cached even without a player. When position tracking is on, the saved
        // position is refreshed so that getStreamPositionMs extrapolates from the moment of the
        // change.
        this.mPlayWhenReady = playWhenReady;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPlayWhenReady(playWhenReady);
            if (this.mRememberLastStreamPosition) {
                updateStreamPosition(getCurrentPosition());
            }
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setPlaybackParameters(playbackParameters);
        }
    }

    public void setPlaybackSpeed(float speed) {
    }

    @Override
    public void setPlaylistMetadata(MediaMetadata metadata) {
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
    public void setPriorityTaskManager(PriorityTaskManager priorityTaskManager) {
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
    public void setSeekParameters(SeekParameters seekParameters) {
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
    public void setShuffleOrder(ShuffleOrder shuffleOrder) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setShuffleOrder(shuffleOrder);
        }
    }

    public void setSkipSilenceEnabled(boolean enabled) {
        // Acts only on a real change and only when a player exists; the flag is then sent to the
        // track type 1 renderers, the collector and the listeners.
        if (this.mediaPlayer != null && this.skipSilenceEnabled != enabled) {
            this.skipSilenceEnabled = enabled;
            sendRendererMessage(1, 9, Boolean.valueOf(enabled));
            this.analyticsCollector.onSkipSilenceEnabledChanged(enabled);
            for (Player.Listener listener : this.playerEventlisteners) {
                listener.onSkipSilenceEnabledChanged(enabled);
            }
        }
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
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
    public void setVideoEffects(List<Effect> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setVideoEffects(list);
        }
    }

    public void setVideoFrameMetadataListener(VideoFrameMetadataListener listener) {
    }

    public void setVideoScalingMode(int scalingMode) {
        // The mode is stored even without a player, but it is sent to renderers only here; setup
        // does not send it to a new player.
        this.videoScalingMode = scalingMode;
        if (this.mediaPlayer != null) {
            for (Renderer renderer : this.renderers) {
                if (renderer.getTrackType() == 2) {
                    PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                    message.setType(4);
                    message.setPayload(Integer.valueOf(scalingMode));
                    message.send();
                }
            }
        }
    }

    public void setVideoSurface(Surface surface) {
        // A surface passed in here is not owned, so it is never released by this class.
        setVideoSurfaceInternal(surface, false);
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // Callbacks of the previous holder or TextureView are removed before the new holder is
        // stored.
        removeSurfaceCallbacks();
        this.surfaceHolder = holder;
        if (holder == null) {
            setVideoSurfaceInternal((Surface) null, false);
            return;
        }
        // The holder keeps this wrapper informed of surface changes through mainComponentListener.
        holder.addCallback(this.mainComponentListener);
        setVideoSurfaceInternal(holder.getSurface(), false);
    }

    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
        // Before setup the surface is only stored, and setup applies it afterwards.
        if (!this.isInitialized) {
            this.mOwnsSurface = ownsSurface;
            this.mSurface = surface;
            this.setSurfaceWhenInitialized = true;
            return;
        }
        // An invalid surface is sent to renderers as null, but the original reference is still
        // stored in mSurface.
        Surface validSurface = (surface == null || !surface.isValid()) ? null : surface;
        ArrayList<PlayerMessage> messages = new ArrayList<>();
        for (Renderer renderer : this.renderers) {
            if (renderer.getTrackType() == 2) {
                PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                message.setType(1);
                message.setPayload(validSurface);
                message.send();
                messages.add(message);
            }
        }
        // Waits until every video renderer has taken the new surface, so the old surface is not
        // released while a renderer still draws to it.
        try {
            for (PlayerMessage message : messages) {
                message.blockUntilDelivered();
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again so callers up the stack can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
        // The old surface is released only when this class created it and it differs from the new
        // one.
        if (this.mOwnsSurface) {
            if (!(this.mSurface == surface || this.mSurface == null)) {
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
        removeSurfaceCallbacks();
        this.textureView = view;
        // Passing true with a null surface makes the next surface replacement treat the current
        // value as owned.
        if (view == null) {
            setVideoSurfaceInternal((Surface) null, true);
            return;
        }
        // The TextureView reports new, changed and destroyed textures to mainComponentListener.
        view.setSurfaceTextureListener(this.mainComponentListener);
        SurfaceTexture surfaceTexture = view.isAvailable() ? view.getSurfaceTexture() : null;
        // A Surface created here from the SurfaceTexture is owned, so this class releases it when
        // it is replaced or on release.
        setVideoSurfaceInternal(surfaceTexture == null ? null : new Surface(surfaceTexture), true);
    }

    public void setVolume(float volume) {
        if (this.mediaPlayer != null) {
            // Example: 1.4 is clamped to 1.0 and -0.2 to 0.0. Without a player the call does
            // nothing and the value is not stored.
            this.audioVolume = Util.constrainValue(volume, 0.0f, 1.0f);
            float clampedVolume = this.audioVolume;
            if (this.mediaPlayer != null && this.renderers != null && this.renderers.length > 0) {
                for (Renderer renderer : this.renderers) {
                    if (renderer.getTrackType() == 1) {
                        PlayerMessage message = this.mediaPlayer.createMessage(renderer);
                        message.setType(2);
                        message.setPayload(Float.valueOf(this.audioVolume));
                        message.send();
                    }
                }
            }
            // Listeners receive the clamped value, not the value passed in.
            for (Player.Listener listener : this.playerEventlisteners) {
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

    public void setup(PlaybackRequest playbackRequest) throws UnsupportedDrmException {
        // Decides whether prepare applies a pending seek for this request.
        this.seekWhenPrepared = playbackRequest.autoPlay;
        // These checks restate, with the literal numbers passed to the load control below, the
        // orderings its builder requires: no negative back buffer or start thresholds, a minimum
        // buffer (15000) at least as large as both start thresholds (4000, 6000), and a maximum
        // buffer (50000) at least as large as the minimum. Any change to one set of numbers must
        // keep the other consistent.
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
        // Buffers at least 15000 ms and at most 50000 ms, starts playback after 4000 ms, or after
        // 6000 ms following a rebuffer, and keeps 15000 ms of back buffer without aligning it to a
        // keyframe.
        this.mLoadControl = new DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15000, 50000, 4000, 6000).setPrioritizeTimeOverSizeThresholds(false).setBackBuffer(15000, false).build();
        // The flag is copied from the request's adaptive value; isHinderBehindLiveException
        // reports it.
        this.hinderBehindLiveException = playbackRequest.adaptive;
        this.workaroundDynamicManifestChangeToStatic = true;
        // Any earlier player and its DRM objects are released before new ones are built; this sets
        // mIsReleaseCalled, so the next line clears it.
        releaseMediaPlayer();
        this.mIsReleaseCalled = false;
        // renderers is filled before the renderers factory that receives this wrapper is created.
        this.renderers = buildRenderers(this.mContext, DEFAULT_ALLOWED_VIDEO_JOINING_TIME_MS, playbackRequest);
        RenderersFactoryProvider renderersFactory = new RenderersFactoryProvider(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.mContext);
        builder.setRenderersFactory(renderersFactory);
        PreferredLanguageTrackSelector selector = this.trackSelector;
        selector.getClass();
        builder.setTrackSelector(selector);
        DefaultLoadControl loadControl = this.mLoadControl;
        loadControl.getClass();
        builder.setLoadControl(loadControl);
        DefaultBandwidthMeter bandwidthMeter = this.mBandwidthMeter;
        bandwidthMeter.getClass();
        builder.setBandwidthMeter(bandwidthMeter);
        Looper looper = this.mainHandler.getLooper();
        looper.getClass();
        builder.setLooper(looper);
        SeekParameters seekParameters = SeekParameters.DEFAULT;
        seekParameters.getClass();
        builder.setSeekParameters(seekParameters);
        PlayerSession collector = this.analyticsCollector;
        collector.getClass();
        builder.setAnalyticsCollector(collector);
        // Sources are prepared at once rather than lazily when they are added.
        builder.setUseLazyPreparation(false);
        // Releasing the player waits at most 2000 ms for the playback thread.
        builder.setReleaseTimeoutMs(2000);
        this.mediaPlayer = builder.build();
        // When the collector reports its listeners detached, every remembered AnalyticsListener is
        // registered with it again, removing first so none is added twice.
        if (this.analyticsCollector.listenersDetached) {
            this.analyticsCollector.listenersDetached = false;
            for (AnalyticsListener listener : this.analyticsListeners) {
                this.analyticsCollector.removeListener(listener);
                DefaultAnalyticsCollector defaultCollector = this.analyticsCollector;
                defaultCollector.getClass();
                listener.getClass();
                defaultCollector.addListener(listener);
            }
        }
        // Gives each new player a freshly generated audio session id and sends it to the
        // renderers.
        setAudioSessionId(0);
        this.mediaPlayer.addListener(this.mainComponentListener);
        // Applies a play-when-ready value cached before this player existed.
        setPlayWhenReady(this.mPlayWhenReady);
        // Position tracking and the playlist-changed flag start out off for each new player.
        this.mRememberLastStreamPosition = false;
        this.mTimelineReasonPlaylistChangedHappened = false;
        this.isInitialized = true;
        this.setSurfaceWhenInitialized = false;
        // A surface stored while no player existed is applied now, keeping its ownership;
        // otherwise a surviving holder is attached again.
        if (this.mSurface != null) {
            setVideoSurfaceInternal(this.mSurface, this.mOwnsSurface);
        } else if (this.surfaceHolder != null) {
            setVideoSurfaceHolder(this.surfaceHolder);
        }
    }

    @Override
    public void stop() {
        // Detaches analytics from the source but keeps the mediaSource reference.
        if (this.mediaSource != null) {
            ((BaseMediaSource) this.mediaSource).removeEventListener(this.analyticsCollector);
        }
        // Marks the surface for setting again, while the player keeps its current surface.
        this.setSurfaceWhenInitialized = true;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
    }

    public void clearVideoSurface(Surface surface) {
        // Only the surface currently in use is cleared; any other surface is ignored.
        if (surface != null && surface == this.mSurface) {
            setVideoSurface((Surface) null);
        }
    }

    @Override
    public void addMediaItem(int index, MediaItem mediaItem) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItem(index, mediaItem);
        }
    }

    @Override
    public void addMediaItems(int index, List<MediaItem> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaItems(index, list);
        }
    }

    @Override
    public void addMediaSource(int index, MediaSource source) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSource(index, source);
        }
    }

    @Override
    public void addMediaSources(int index, List<MediaSource> list) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.addMediaSources(index, list);
        }
    }

    @Override
    public void decreaseDeviceVolume(int flags) {
        // The form with flags calls the player directly, while the one without goes through the
        // device component.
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
