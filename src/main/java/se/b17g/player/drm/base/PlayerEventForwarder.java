/*
 * Receives surface, player, renderer, metadata and text callbacks from ExoPlayer and the Android
 * view layer, and routes them into one BasePlayer. Most Player.Listener events are relayed
 * unchanged to each listener in player.playerEventlisteners. Renderer events update the player's
 * formats and decoder counters and go on to its analyticsCollector. Surface lifecycle callbacks
 * hand the current Surface, or null, to setVideoSurfaceInternal; the second argument is true for
 * TextureView callbacks and false for SurfaceHolder ones. Timeline changes also drive a
 * live-position correction and a DASH dynamic-to-static position restore, using flags kept on the
 * player across calls.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;

import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import se.dalnodex.player.plugin.PluginHost;
import se.dalnodex.player.plugin.VideoSizeListener;


public final class PlayerEventForwarder implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener,
        Player.Listener, AudioRendererEventListener, VideoRendererEventListener, MetadataOutput,
        TextOutput {

    public final BasePlayer player;
    /**
     * Holds the latest size from onVideoSizeChanged and starts as VideoSize.UNKNOWN, so it is not
     * null before the first report.
     */
    public VideoSize videoSize;

    public PlayerEventForwarder(BasePlayer player) {
        this.player = player;
        videoSize = VideoSize.UNKNOWN;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setVideoSurfaceInternal(holder.getSurface(), false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //Not needed
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches video output so that rendering stops targeting a surface that is going away.
        player.setVideoSurfaceInternal(null, false);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        //Not needed
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        //Not needed
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        player.setVideoSurfaceInternal(null, true);
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Each time a texture becomes available, it is wrapped in a new Surface.
        player.setVideoSurfaceInternal(new Surface(surface), true);
    }

    @Override
    public void onTracksChanged(Tracks trackGroups) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onTracksChanged(trackGroups);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onLoadingChanged(isLoading);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onPlayerStateChanged(playWhenReady, playbackState);
        }

        // Internal handling runs after the listeners, so they see the state change before the
        // player reacts to it.
        player.handlePlaybackStateChangedInternal(playWhenReady, playbackState);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        BasePlayer.getTag();
        Objects.toString(error);

        // For unexpected and renderer errors, the cached decoder capabilities are dropped, so the
        // next codec selection queries MediaCodec again instead of reusing results that may be
        // stale.
        if (error instanceof ExoPlaybackException) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) error;
            if (exoPlaybackException.type == ExoPlaybackException.TYPE_UNEXPECTED
                    || exoPlaybackException.type == ExoPlaybackException.TYPE_RENDERER) {
                MediaCodecUtil.clearDecoderInfoCache();
            }
        }

        // Listeners are notified for every error type, whether or not the cache was cleared.
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onPlayerError(error);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onPositionDiscontinuity(reason);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {

        // Reason 0 is Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED. Nothing in this class clears
        // the flag once it is raised.
        if (reason == 0) {
            player.setTimelineReasonPlaylistChangedHappened(true);
        }
        for (Player.Listener listener : player.playerEventlisteners) {
            listener.onTimelineChanged(timeline, reason);
        }
        if (player.isHinderBehindLiveException() && player.isCurrentWindowDynamic()) {
            // A dynamic window that reports a negative content position is moved back to its start.
            boolean behindLiveError = player.getContentPosition() < 0L;
            if (behindLiveError) {
                player.seekTo(0);
            }
        }

        // The DASH block is skipped while an ad plays, when the workaround option is off, and for
        // any non-DASH manifest.
        final Object manifest = player.getCurrentManifest();
        if (!player.isPlayingAd() && player.isWorkaroundDynamicManifestChangeToStatic() && manifest instanceof DashManifest) {
            DashManifest dashManifest = (DashManifest) manifest;
            player.applyAvc3Workaround(dashManifest, reason);

            // On a playlist change, the code records whether the new stream starts dynamic; that
            // flag later decides whether a switch to static restores the position.
            if (reason == 0) {
                player.setRememberLastStreamPosition(dashManifest.dynamic);
            } else if (reason == 1) {
                if (dashManifest.dynamic) {
                    // A dynamic refresh after a playlist change arms the restore even if the
                    // stream began static, and every dynamic refresh saves the current position.
                    if (player.isTimelineReasonPlaylistChangedHappened()) {
                        if (!player.isRememberLastStreamPosition()) {
                            player.setRememberLastStreamPosition(true);
                        }
                    }
                    player.updateStreamPosition(player.getCurrentPosition());
                } else {
                    // The flag is cleared before seeking, which limits this to one seek: a later
                    // static refresh finds the flag false and leaves the position alone.
                    if (player.isRememberLastStreamPosition()) {
                        player.setRememberLastStreamPosition(false);
                        player.seekTo(player.getStreamPositionMs());
                    }
                }
            }
        }
    }

    @Override
    public void onAudioUnderrun(int dropped, long elapsedSize, long elapsedTimeMs) {
        player.analyticsCollector.onAudioUnderrun(dropped, elapsedSize, elapsedTimeMs);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        this.videoSize = videoSize;

        // Width and height may be 0 to indicate no track or unknown width and height.
        float pixelWidthHeightRatio = 1.0f;
        if (videoSize.height != 0 && videoSize.width != 0) {
            // The value passed on is the display aspect ratio. Example: 1280x720 with pixel ratio
            // 1.0 gives 1280*1.0/720 ≈ 1.78. A width or height of 0 keeps 1.0 and avoids dividing
            // by zero.
            pixelWidthHeightRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
        }

        PluginHost corePluginHandler = player.corePluginHandler;
        // Plugins are notified only while the host has not been released.
        if (!corePluginHandler.released) {
            for (VideoSizeListener listener : (CopyOnWriteArraySet<VideoSizeListener>) corePluginHandler.plugins) {
                listener.onVideoSizeChange(pixelWidthHeightRatio);
            }
        }

        //Notify AnalyticsCollector about changes
        player.analyticsCollector.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // Stores the incoming video format on the player so it can be read there.
        player.videoFormat = format;

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        player.analyticsCollector.onDroppedFrames(count, elapsedMs);

    }

    /**
     * The list-based overload does nothing; cues reach listeners through the CueGroup overload
     * below.
     */
    @Override
    public void onCues(List list) {

    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Null metadata is dropped before any listener sees it.
        if (metadata == null) {
            return;
        }

        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onMetadata(metadata);
        }
    }

    @Override
    public void onCues(CueGroup cues) {
        for (Player.Listener videoListener : player.playerEventlisteners) {
            videoListener.onCues(cues);
        }
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        player.setVideoDecoderCounters(counters);
        player.analyticsCollector.onAudioEnabled(counters);

    }

    @Override
    public void onAudioDecoderInitialized(String s, long l, long l1) {
        player.analyticsCollector.onAudioDecoderInitialized(s, l, l1);

    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        player.audioFormat = format;

    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        // Analytics receives the counters first; then the stored audio format and counters are
        // cleared and the audio session id is reset.
        player.analyticsCollector.onAudioDisabled(counters);

        player.audioFormat = null;

        player.setAudioDecoderCounters(null);
        player.resetAudioSessionId();
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        player.setAudioDecoderCounters(counters);
        player.analyticsCollector.onVideoDisabled(counters);

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        player.analyticsCollector.onSkipSilenceEnabledChanged(skipSilenceEnabled);

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        player.analyticsCollector.onVideoEnabled(counters);

    }

    @Override
    public void onVideoDecoderInitialized(String s, long l, long l1) {
        player.analyticsCollector.onVideoDecoderInitialized(s, l, l1);

    }

    @Override
    public void onVideoFrameProcessingOffset(long l, int i) {

    }

    @Override
    public void onRenderedFirstFrame(Object o, long l) {

        // Listeners hear of the first frame only if it was drawn to the surface the player
        // currently holds. Analytics and firstFrameRendered run for any output object.
        if (player.mSurface == o) {
            for (Player.Listener videoListener : player.playerEventlisteners) {
                videoListener.onRenderedFirstFrame();
            }
        }

        player.analyticsCollector.onRenderedFirstFrame(o, l);
        player.firstFrameRendered();
    }
}
