package se.b17g.player.drm.base;

import E4.y_2;

import F5.u_2;
import F5.v_2;

import W4.x_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.F0_2;
import com.google.android.exoplayer2.J0_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.V_2;
import com.google.android.exoplayer2.b1_2;
import com.google.android.exoplayer2.d1_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import se.b17g.player.ads.engine.AdEngine;
import se.b17g.player.drm.PlayerCore;

import video.VideoSizeListener;

/**
 * One object serves all renderer outputs, the surface callbacks and the player listener. Most
 * events are forwarded to player.listeners or to the analytics collector.
 */
public final class PlayerEventListener implements u_2, y_2, q5.m_2, X4.e_2,
        SurfaceHolder.Callback, TextureView.SurfaceTextureListener, C5.d_2, J0_2 {

    public final PlaybackApiPlayer player;

    public PlayerEventListener(PlaybackApiPlayer player) {
        this.player = player;
    }

    /////////////////////////////// Video Format Change ///////////////////////////////

    public ExoPlaybackException playbackException;

    @Override
    public final void onVideoSizeChanged(v_2 size) {

        // This is an identity check against the v_2.h instance. An equal-valued but different
        // instance still goes through.
        if (size == v_2.h) {
            return;
        }

        PlaybackApiPlayer api = this.player;

        // The cast requires api.playerCore to be a PlayerCore, or this throws ClassCastException.
        CopyOnWriteArraySet<VideoSizeListener> video =
                (CopyOnWriteArraySet<VideoSizeListener>) ((PlayerCore) api.playerCore).owner.getListeners().videoSizeListeners;

        // If size.e or size.d is zero, listeners get 1.0 rather than a zero ratio or a division by
        // zero.
        float pixelWidthHeightRatio = size.e == 0 || size.d == 0 ? 1.0f : (size.d * size.g) / size.e;
        for (VideoSizeListener videoSizeListener : video) {
            videoSizeListener.onVideoSizeChange(pixelWidthHeightRatio);
        }

        player.analyticsCollector.onVideoSizeChanged(size);
    }

    @Override
    public final void C(V_2 format) {
        PlaybackApiPlayer api = this.player;

        api.videoFormat = format;
    }

    @Override
    public final void G(V_2 audioFormat) {
    }


    /////////////////////////////// Video Frame Rendered ///////////////////////////////

    @Override
    public final void I(long timestampMs, Object output) {
        PlaybackApiPlayer api = this.player;

        // This is reference equality, so frames rendered to any other output never reach
        // listeners. Analytics sees every frame.
        if (api.videoSurface == output) {
            for (J0_2 listener : api.listeners) {
                listener.onRenderedFirstFrame();
            }
        }
        api.analyticsCollector.I(timestampMs, output);
    }

    /////////////////////////////// Playback Error ///////////////////////////////

    @Override
    public final void onPlayerError(PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            // This listener never clears the field. After any ExoPlaybackException, a later idle
            // state still stops the ad engine.
            playbackException = (ExoPlaybackException) error;

            // Only types 1 and 2 flush the x_2 cache, and always under the x_2 class lock.
            if (playbackException.type == 2
                    || playbackException.type == 1) {
                // Reset the lookups cached in x_2
                synchronized (x_2.class) {
                    x_2.b.clear();
                }
            }
        }

        // Every error is forwarded, whatever its type.
        for (J0_2 listener : this.player.listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public final void x(int reason, long newPosition) {
        PlaybackApiPlayer api = this.player;
        api.analyticsCollector.x(reason, newPosition);
    }

    /////////////////////////////// Bandwidth Meter ///////////////////////////////

    @Override
    public final void a(long totalBytesLoaded, long bitrate, int timeToFirstByteMs) {
    }

    /////////////////////////////// Timeline ///////////////////////////////

    @Override
    public final void onTimelineChanged(b1_2 timeline, int reason) {
        PlaybackApiPlayer api = this.player;

        // Reason 0 sets pendingPrepare, and nothing in this method clears it.
        if (reason == 0) {
            api.pendingPrepare = true;
        }

        PlaybackApiPlayer api2 = this.player;

        // Listeners hear about the change before any corrective seek below is issued.
        for (J0_2 listener : api2.listeners) {
            listener.onTimelineChanged(timeline, reason);
        }

        PlaybackApiPlayer api3 = this.player;

        boolean sourceFlagB = api3.sourceFlagB;
        if (sourceFlagB) {
            PlaybackApiPlayer api5 = this.player;

            boolean currentWindowDynamic = api5.isCurrentWindowDynamic();
            if (currentWindowDynamic) {
                PlaybackApiPlayer api6 = this.player;

                long contentPosition = api6.getContentPosition();
                // A dynamic window can report a negative content position. When sourceFlagB is
                // set, it is pulled back to 0.
                if (contentPosition < 0) {
                    PlaybackApiPlayer api7 = this.player;

                    api7.seekTo(0L);
                }
            }
        }

        PlaybackApiPlayer api2_2 = this.player;

        Object currentManifest = api2_2.getCurrentManifest();
        // The manifest scan runs only for a DASH manifest, outside ads, and after settings are
        // applied.
        if (!api2_2.playingAd && api2_2.settingsApplied && (currentManifest instanceof m5.c_2)) {
            m5.c_2 dashManifest = (m5.c_2) currentManifest;

            boolean h265Enabled = false;
            boolean isDynamic = false;

            if (dashManifest != null) {
                for (int i = 0; i < dashManifest.m.size(); i++) {
                    m5.h_2 period = dashManifest.b(i);
                    for (int j = 0; j < period.c.size(); j++) {
                        m5.a_2 adaptationSet = (m5.a_2) period.c.get(j);
                        for (int k = 0; k < adaptationSet.c.size(); k++) {
                            m5.m_2 representation = (m5.m_2) adaptationSet.c.get(k);
                            V_2 format = representation.d;
                            if (format != null) {
                                String str = format.l;
                                // Any single representation whose format.l contains "avc3" turns
                                // the flag on for the whole manifest.
                                if (str != null && str.contains("avc3")) {
                                    h265Enabled = true;
                                }
                            }
                        }
                    }
                }

                isDynamic = dashManifest.d;
            }

            api2_2.minimumSeekEnabled = h265Enabled;
            if (h265Enabled && reason == 0 && !isDynamic) {
                // For a static manifest, the seek target is raised to at least 2000; a saved 500
                // becomes 2000.
                api2_2.savedPosition = Math.max(api2_2.savedPosition, 2000L);
                PlaybackApiPlayer api8 = this.player;

                api8.seekTo(api8.savedPosition);
            }

            if (reason == 0) {
                api2_2.trackSeekTiming = dashManifest.d;
            } else if (reason == 1) {
                long currentPosition;
                if (dashManifest.d) {
                    PlaybackApiPlayer api9 = this.player;

                    if (api9.pendingPrepare && !api2_2.trackSeekTiming) {
                        api2_2.trackSeekTiming = true;
                    }

                    currentPosition = api2_2.getCurrentPosition();
                    api2_2.pendingSeekPosition = currentPosition;
                    api2_2.pendingSeekNanos = System.nanoTime();
                } else if (api2_2.trackSeekTiming) {
                    // Clearing the flag first makes the catch-up seek happen only once per
                    // dynamic-to-static change.
                    api2_2.trackSeekTiming = false;

                    long position = api2_2.pendingSeekPosition;
                    // Nanoseconds are divided into milliseconds. For example, 1.5e9 ns elapsed
                    // adds 1500 to the saved position. When paused, nothing is added, so the seek
                    // returns to the recorded position.
                    long duration = api2_2.getPlayWhenReady() ? (System.nanoTime() - api2_2.pendingSeekNanos) / 1000000L : 0;

                    api2_2.seekTo(position + duration);
                }
            }
        }
    }

    /////////////////////////////// Tracks ///////////////////////////////

    @Override
    public final void onTracksChanged(d1_2 tracks) {
        for (J0_2 listener : this.player.listeners) {
            listener.onTracksChanged(tracks);
        }
    }

    /////////////////////////////// Content Loading ///////////////////////////////

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        for (J0_2 player : this.player.listeners) {
            player.onLoadingChanged(isLoading);
        }
    }

    /////////////////////////////// Player State ///////////////////////////////

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        PlaybackApiPlayer api = this.player;

        for (J0_2 listener : api.listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }

        AdEngine adsEngine = api.adPlayback;
        switch (playbackState) {
            case 3: // ready
                if (playWhenReady) {
                    api.checkAdBreakTimeline();
                } else {
                    // Ready but paused cancels position updates; ready and playing checks the
                    // ad-break timeline.
                    api.cancelPositionUpdates();
                }
                break;
            case 4: // ended
                adsEngine.stopEngine();
                break;
            case 1: // idle
                // Idle stops ads only after a recorded playback error. The case then falls through
                // to break.
                if (api.eventListener.playbackException != null) {
                    adsEngine.stopEngine();
                }
            case 2: // buffering
            default:
                break;
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        for (J0_2 listener : this.player.listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }


    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        for (J0_2 listener : this.player.listeners) {
            listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }
    }

    @Override
    public final void onPlaybackParametersChanged(F0_2 playbackParameters) {
        for (J0_2 listener : this.player.listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }


    @Override
    public final void onPositionDiscontinuity(int reason) {
        PlaybackApiPlayer api = this.player;

        for (J0_2 listener : api.listeners) {
            listener.onPositionDiscontinuity(reason);
        }
    }

    /////////////////////////////// Surface handling ///////////////////////////////

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        // A TextureView needs a Surface made here, so true is passed. A SurfaceHolder supplies its
        // own Surface and passes false.
        this.player.setVideoSurfaceInternal(surface, true);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        player.setVideoSurfaceInternal(null, true);
        // Returning true lets the TextureView release the SurfaceTexture once the surface has been
        // detached.
        return true;
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        this.player.setVideoSurfaceInternal(surface, false);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.player.setVideoSurfaceInternal(null, false);
    }


    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        this.player.analyticsCollector.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public final void J(H4.f_2 decoderCounters) {
        player.analyticsCollector.J(decoderCounters);
    }

    @Override
    public final void K(H4.f_2 decoderCounters) {
        player.analyticsCollector.K(decoderCounters);
    }

    @Override
    public final void d(H4.f_2 decoderCounters) {
        player.analyticsCollector.d(decoderCounters);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void h(String audioCodec) {
        player.analyticsCollector.h(audioCodec);
    }

    @Override
    public final void t(String videoCodec) {
        player.analyticsCollector.t(videoCodec);
    }

    @Override
    public final void l(String audioCodec, long durationMs, long bytes) {
        player.analyticsCollector.l(audioCodec, durationMs, bytes);
    }

    @Override
    public final void v(String videoCodec, long durationMs, long bytes) {
        player.analyticsCollector.v(videoCodec, durationMs, bytes);
    }

    @Override
    public final void y(V_2 format, H4.i_2 decoderReuseEvaluation) {
        PlaybackApiPlayer api = this.player;
        api.analyticsCollector.y(format, decoderReuseEvaluation);
    }

    /////////////////////////////// Meta data ///////////////////////////////

    @Override
    public final void onMetadata(X4.b_2 metadata) {
        // Null metadata is dropped rather than passed to listeners.
        if (metadata != null) {
            for (J0_2 player : this.player.listeners) {
                player.onMetadata(metadata);
            }
        }
    }

    /////////////////////////////// Text Cues ///////////////////////////////

    @Override
    public final void onCues(q5.c_2 cues) {
        for (J0_2 listener : this.player.listeners) {
            listener.onCues(cues);
        }
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void q(long droppedFrames, long elapsedMs, int elapsedSinceLastRenderfulTierCounterMs) {
        player.analyticsCollector.q(droppedFrames, elapsedMs, elapsedSinceLastRenderfulTierCounterMs);
    }

    @Override
    public final void B(Exception e) {
        player.analyticsCollector.B(e);
    }

    @Override
    public final void E(Exception e) {
        player.analyticsCollector.E(e);
    }

    @Override
    public final void i(H4.f_2 decoderCounters) {
        player.analyticsCollector.i(decoderCounters);
    }
}
