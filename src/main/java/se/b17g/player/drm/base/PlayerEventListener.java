/*
 * Receives ExoPlayer player, renderer, output, surface and bandwidth callbacks for one OttPlayer
 * and routes them onward: player-level events go to every Player.Listener in the player's
 * listeners set, decoder and renderer events go to its analyticsCollector, and video size changes
 * go to the plugin VideoSizeListeners. Some callbacks also change player state: surface callbacks
 * attach or detach the video surface, playback state changes drive the ad engine, and timeline
 * changes adjust seek positions for DASH content. The last ExoPlaybackException is kept in
 * playbackException, which onPlayerStateChanged reads back through the player's eventListener.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import se.b17g.player.ads.engine.AdEngine;
import se.b17g.player.drm.PlayerCore;

import se.dalnodex.player.plugin.VideoSizeListener;

public final class PlayerEventListener implements VideoRendererEventListener, AudioRendererEventListener, TextOutput, MetadataOutput,
        SurfaceHolder.Callback, TextureView.SurfaceTextureListener, BandwidthMeter.EventListener, Player.Listener {

    public final OttPlayer player;

    public PlayerEventListener(OttPlayer player) {
        this.player = player;
    }

    /////////////////////////////// Video Format Change ///////////////////////////////

    public ExoPlaybackException playbackException;

    @Override
    public final void onVideoSizeChanged(VideoSize size) {

        // Compared by reference with the UNKNOWN constant; when it matches, neither the plugins
        // nor the analytics collector hear about the change.
        if (size == VideoSize.UNKNOWN) {
            return;
        }

        OttPlayer api = this.player;

        // Cast unchecked from the plugin host's collection; a CopyOnWriteArraySet iterates over a
        // snapshot, so plugins added or removed during notification do not disturb the loop.
        CopyOnWriteArraySet<VideoSizeListener> video =
                (CopyOnWriteArraySet<VideoSizeListener>) ((PlayerCore) api.playerHost).player.getPluginHost().plugins;

        // Display aspect ratio is width times pixel aspect over height, so 1920 by 1080 with pixel
        // ratio 1.0 gives about 1.78; a zero width or height yields 1.0 instead of an infinite or
        // NaN ratio.
        float pixelWidthHeightRatio = size.height == 0 || size.width == 0 ? 1.0f : (size.width * size.pixelWidthHeightRatio) / size.height;
        for (VideoSizeListener videoSizeListener : video) {
            videoSizeListener.onVideoSizeChange(pixelWidthHeightRatio);
        }

        player.analyticsCollector.onVideoSizeChanged(size);
    }

    @Override
    public final void onVideoInputFormatChanged(Format format) {
        OttPlayer api = this.player;

        // Keeps the latest video input format on the player; the two-argument overload further
        // down only forwards to analytics and does not update this field.
        api.videoFormat = format;
    }

    @Override
    public final void onAudioInputFormatChanged(Format audioFormat) {
    }


    /////////////////////////////// Video Frame Rendered ///////////////////////////////

    @Override
    public final void onRenderedFirstFrame(Object output, long timestampMs) {
        OttPlayer api = this.player;

        // Listeners hear of the first frame only when it was drawn to the surface the player
        // currently holds, compared by reference, so a frame reported for a replaced surface is
        // not announced; analytics is told in every case.
        if (api.videoSurface == output) {
            for (Player.Listener listener : api.listeners) {
                listener.onRenderedFirstFrame();
            }
        }
        api.analyticsCollector.onRenderedFirstFrame(output, timestampMs);
    }

    /////////////////////////////// Playback Error ///////////////////////////////

    @Override
    public final void onPlayerError(PlaybackException error) {
        if (error instanceof ExoPlaybackException) {
            playbackException = (ExoPlaybackException) error;

            // ExoPlaybackException type 1 is a renderer error and type 2 an unexpected error; for
            // those the decoder lookup cache is cleared so the next decoder selection queries the
            // codecs again.
            if (playbackException.type == 2
                    || playbackException.type == 1) {
                // Reset the lookups cached in x_2
                synchronized (MediaCodecUtil.class) {
                    MediaCodecUtil.clearDecoderInfoCache();
                }
            }
        }

        // Listeners are notified for every error, including ones that are not an
        // ExoPlaybackException.
        for (Player.Listener listener : this.player.listeners) {
            listener.onPlayerError(error);
        }
    }

    @Override
    public final void onDroppedFrames(int reason, long newPosition) {
        OttPlayer api = this.player;
        api.analyticsCollector.onDroppedFrames(reason, newPosition);
    }

    /////////////////////////////// Bandwidth Meter ///////////////////////////////

    @Override
    public final void onBandwidthSample(int timeToFirstByteMs, long totalBytesLoaded, long bitrate) {
    }

    /////////////////////////////// Timeline ///////////////////////////////

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        OttPlayer api = this.player;

        // Reason 0 is a playlist change; pendingPrepare is read further down when a dynamic
        // manifest is updated.
        if (reason == 0) {
            api.pendingPrepare = true;
        }

        OttPlayer api2 = this.player;

        for (Player.Listener listener : api2.listeners) {
            listener.onTimelineChanged(timeline, reason);
        }

        OttPlayer api3 = this.player;

        boolean sourceFlagB = api3.sourceFlagB;
        // For a dynamic current window whose content position has fallen below zero, playback is
        // moved to the start so it does not sit at a negative position.
        if (sourceFlagB) {
            OttPlayer api5 = this.player;

            boolean currentWindowDynamic = api5.isCurrentWindowDynamic();
            if (currentWindowDynamic) {
                OttPlayer api6 = this.player;

                long contentPosition = api6.getContentPosition();
                if (contentPosition < 0) {
                    OttPlayer api7 = this.player;

                    api7.seekTo(0L);
                }
            }
        }

        OttPlayer api2_2 = this.player;

        Object currentManifest = api2_2.getCurrentManifest();
        // The codec and seek handling below runs only for DASH content, outside ad playback, once
        // settingsApplied is set.
        if (!api2_2.playingAd && api2_2.settingsApplied && (currentManifest instanceof DashManifest)) {
            DashManifest dashManifest = (DashManifest) currentManifest;

            boolean h265Enabled = false;
            boolean isDynamic = false;

            if (dashManifest != null) {
                // Scans every representation in every adaptation set of every period; a single
                // codecs string containing avc3 is enough to set the flag.
                for (int i = 0; i < dashManifest.getPeriodCount(); i++) {
                    Period period = dashManifest.getPeriod(i);
                    for (int j = 0; j < period.adaptationSets.size(); j++) {
                        AdaptationSet adaptationSet = period.adaptationSets.get(j);
                        for (int k = 0; k < adaptationSet.representations.size(); k++) {
                            Representation representation = adaptationSet.representations.get(k);
                            Format format = representation.format;
                            if (format != null) {
                                String str = format.codecs;
                                if (str != null && str.contains("avc3")) {
                                    h265Enabled = true;
                                }
                            }
                        }
                    }
                }

                isDynamic = dashManifest.dynamic;
            }

            api2_2.minimumSeekEnabled = h265Enabled;
            // On a playlist change of static content with such a representation, playback starts
            // no earlier than 2000 ms: a savedPosition of 500 becomes 2000, while 5000 stays 5000.
            if (h265Enabled && reason == 0 && !isDynamic) {
                api2_2.savedPosition = Math.max(api2_2.savedPosition, 2000L);
                OttPlayer api8 = this.player;

                api8.seekTo(api8.savedPosition);
            }

            // A playlist change decides whether later source updates track seek timing, which they
            // do for dynamic manifests; reason 1 is a source update of the same timeline.
            if (reason == 0) {
                api2_2.trackSeekTiming = dashManifest.dynamic;
            } else if (reason == 1) {
                long currentPosition;
                // While the manifest stays dynamic, each update records the current position and
                // the moment it was taken, and turns tracking on when a prepare is pending.
                if (dashManifest.dynamic) {
                    OttPlayer api9 = this.player;

                    if (api9.pendingPrepare && !api2_2.trackSeekTiming) {
                        api2_2.trackSeekTiming = true;
                    }

                    currentPosition = api2_2.getCurrentPosition();
                    api2_2.pendingSeekPosition = currentPosition;
                    api2_2.pendingSeekNanos = System.nanoTime();
                } else if (api2_2.trackSeekTiming) {
                    api2_2.trackSeekTiming = false;

                    long position = api2_2.pendingSeekPosition;
                    // Dividing nanoseconds by 1000000 gives milliseconds to match the position.
                    long duration = api2_2.getPlayWhenReady() ? (System.nanoTime() - api2_2.pendingSeekNanos) / 1000000L : 0;

                    api2_2.seekTo(position + duration);
                }
            }
        }
    }

    /////////////////////////////// Tracks ///////////////////////////////

    @Override
    public final void onTracksChanged(Tracks tracks) {
        for (Player.Listener listener : this.player.listeners) {
            listener.onTracksChanged(tracks);
        }
    }

    /////////////////////////////// Content Loading ///////////////////////////////

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        for (Player.Listener player : this.player.listeners) {
            player.onLoadingChanged(isLoading);
        }
    }

    /////////////////////////////// Player State ///////////////////////////////

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        OttPlayer api = this.player;

        // Listeners are told first, then the ad engine reacts to the new state.
        for (Player.Listener listener : api.listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }

        AdEngine adsEngine = api.adPlayback;
        switch (playbackState) {
            case 3: // ready
                // While ready and playing, ad breaks are checked against the timeline; ready but
                // paused stops the position updates.
                if (playWhenReady) {
                    api.checkAdBreakTimeline();
                } else {
                    api.cancelPositionUpdates();
                }
                break;
            case 4: // ended
                adsEngine.stopEngine();
                break;
            case 1: // idle
                // Idle stops the ads only when a playback error has been recorded, so an idle
                // without an error leaves the engine running; this case then falls through to
                // buffering, which does nothing.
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
        for (Player.Listener listener : this.player.listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }


    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        for (Player.Listener listener : this.player.listeners) {
            listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        for (Player.Listener listener : this.player.listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }


    @Override
    public final void onPositionDiscontinuity(int reason) {
        OttPlayer api = this.player;

        for (Player.Listener listener : api.listeners) {
            listener.onPositionDiscontinuity(reason);
        }
    }

    /////////////////////////////// Surface handling ///////////////////////////////

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The SurfaceTexture is wrapped in a new Surface; true marks it as coming from a
        // TextureView, while the SurfaceHolder callbacks pass false.
        Surface surface = new Surface(texture);
        this.player.setVideoSurfaceInternal(surface, true);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        player.setVideoSurfaceInternal(null, true);
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // has let go of the surface.
        return true;
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        // The holder's own Surface is used directly, without wrapping.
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
    public final void onVideoEnabled(DecoderCounters decoderCounters) {
        player.analyticsCollector.onVideoEnabled(decoderCounters);
    }

    @Override
    public final void onVideoDisabled(DecoderCounters decoderCounters) {
        player.analyticsCollector.onVideoDisabled(decoderCounters);
    }

    @Override
    public final void onAudioEnabled(DecoderCounters decoderCounters) {
        player.analyticsCollector.onAudioEnabled(decoderCounters);
    }

    /**
     * Size changes and frame updates of the texture and holder need no handling; the surface stays
     * attached until it is destroyed.
     */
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
    public final void onAudioDecoderReleased(String audioCodec) {
        player.analyticsCollector.onAudioDecoderReleased(audioCodec);
    }

    @Override
    public final void onVideoDecoderReleased(String videoCodec) {
        player.analyticsCollector.onVideoDecoderReleased(videoCodec);
    }

    @Override
    public final void onAudioDecoderInitialized(String audioCodec, long durationMs, long bytes) {
        player.analyticsCollector.onAudioDecoderInitialized(audioCodec, durationMs, bytes);
    }

    @Override
    public final void onVideoDecoderInitialized(String videoCodec, long durationMs, long bytes) {
        player.analyticsCollector.onVideoDecoderInitialized(videoCodec, durationMs, bytes);
    }

    @Override
    public final void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        OttPlayer api = this.player;
        api.analyticsCollector.onVideoInputFormatChanged(format, decoderReuseEvaluation);
    }

    /////////////////////////////// Meta data ///////////////////////////////

    @Override
    public final void onMetadata(Metadata metadata) {
        // Null metadata is dropped without reaching listeners.
        if (metadata != null) {
            for (Player.Listener player : this.player.listeners) {
                player.onMetadata(metadata);
            }
        }
    }

    /////////////////////////////// Text Cues ///////////////////////////////

    @Override
    public final void onCues(CueGroup cues) {
        // Only the CueGroup form is forwarded; the List overload below does nothing, so listeners
        // get cues only in this form.
        for (Player.Listener listener : this.player.listeners) {
            listener.onCues(cues);
        }
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onAudioUnderrun(int elapsedSinceLastRenderfulTierCounterMs, long droppedFrames, long elapsedMs) {
        player.analyticsCollector.onAudioUnderrun(elapsedSinceLastRenderfulTierCounterMs, droppedFrames, elapsedMs);
    }

    @Override
    public final void onVideoCodecError(Exception e) {
        player.analyticsCollector.onVideoCodecError(e);
    }

    @Override
    public final void onAudioCodecError(Exception e) {
        player.analyticsCollector.onAudioCodecError(e);
    }

    @Override
    public final void onAudioDisabled(DecoderCounters decoderCounters) {
        player.analyticsCollector.onAudioDisabled(decoderCounters);
    }
}
