/*
 * Lets an implementer registered as an ExoPlayer analytics listener override only the events it
 * tracks, and leaves every other event as a no-op. The When.UNKNOWN marks make each reference
 * parameter a platform type to Kotlin, so an override may declare it nullable or non-null; a
 * non-null choice fails only at run time if null arrives. Primitive parameters keep ExoPlayer's
 * types. Where an event has two forms, each form has its own empty body and neither calls the
 * other, so overriding one form does not pass its events on to the other.
 */
package media;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import java.io.IOException;
import java.util.List;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * ExoPlayer's {@link AnalyticsListener} as the player's statistics code implements it: every event is
 * declared again with reference parameters of unknown nullability (JSR-305 When.UNKNOWN), as ExoPlayer
 * declares them non-null, while some of its listeners (statistics modules, the Youbora adapter)
 * override them taking nullable values and others non-null ones. Every event has an empty default.
 */
public interface AnalyticsCallbacks extends AnalyticsListener {
    /**
     * Reports playWhenReady and playbackState together. The separate onPlaybackStateChanged and
     * onPlayWhenReadyChanged below report each value alone, and these three bodies do not forward
     * to one another.
     */
    @Override
    default void onPlayerStateChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean playWhenReady, int playbackState) {}

    @Override
    default void onPlaybackStateChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int playbackState) {}

    @Override
    default void onPlayWhenReadyChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean playWhenReady, int playbackStateReason) {}

    @Override
    default void onPlaybackSuppressionReasonChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int playbackSuppressionReason) {}

    /**
     * Carries only the combined isPlaying flag. An implementer that wants the reason playback
     * stopped reads it from the state and suppression callbacks above.
     */
    @Override
    default void onIsPlayingChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean isPlaying) {}

    @Override
    default void onTimelineChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int reason) {}

    @Override
    default void onMediaItemTransition(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) MediaItem mediaItem, int reason) {}

    @Override
    default void onPositionDiscontinuity(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int reason) {}

    /**
     * The second onPositionDiscontinuity form adds the old and new Player.PositionInfo. Since both
     * forms are empty here, an implementer must override whichever form it relies on.
     */
    @Override
    default void onPositionDiscontinuity(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Player.PositionInfo oldPosition, @Nonnull(when = When.UNKNOWN) Player.PositionInfo newPosition, int reason) {}

    @Override
    default void onSeekStarted(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    @Override
    default void onPlaybackParametersChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) PlaybackParameters playbackParameters) {}

    @Override
    default void onSeekBackIncrementChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, long seekBackIncrementMs) {}

    @Override
    default void onSeekForwardIncrementChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, long seekForwardIncrementMs) {}

    @Override
    default void onMaxSeekToPreviousPositionChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, long maxSeekToPreviousPositionMs) {}

    @Override
    default void onRepeatModeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int repeatMode) {}

    @Override
    default void onShuffleModeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean shuffleModeEnabled) {}

    @Override
    default void onIsLoadingChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean isLoading) {}

    /**
     * Reports the same loading flag as onIsLoadingChanged above. Each has its own empty body, so
     * an override of one never sees calls made to the other.
     */
    @Override
    default void onLoadingChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean isLoading) {}

    @Override
    default void onAvailableCommandsChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Player.Commands availableCommands) {}

    @Override
    default void onPlayerError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) PlaybackException error) {}

    /**
     * Second error callback beside onPlayerError. Its error parameter has unknown nullability like
     * the others, so a Kotlin override that clears an error on null must declare it nullable.
     */
    @Override
    default void onPlayerErrorChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) PlaybackException error) {}

    @Override
    default void onTracksChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Tracks tracks) {}

    @Override
    default void onTrackSelectionParametersChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) TrackSelectionParameters trackSelectionParameters) {}

    @Override
    default void onMediaMetadataChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) MediaMetadata mediaMetadata) {}

    @Override
    default void onPlaylistMetadataChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) MediaMetadata mediaMetadata) {}

    /**
     * Start of the load lifecycle. The same LoadEventInfo and MediaLoadData pair comes back in the
     * completed, canceled or error callback that ends the load.
     */
    @Override
    default void onLoadStarted(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) LoadEventInfo loadEventInfo, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData) {}

    @Override
    default void onLoadCompleted(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) LoadEventInfo loadEventInfo, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData) {}

    @Override
    default void onLoadCanceled(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) LoadEventInfo loadEventInfo, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData) {}

    /**
     * Adds the IOException and a wasCanceled flag to the usual load pair, so an implementer can
     * tell a canceled load from a failed one.
     */
    @Override
    default void onLoadError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) LoadEventInfo loadEventInfo, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData, @Nonnull(when = When.UNKNOWN) IOException ex, boolean wasCanceled) {}

    @Override
    default void onDownstreamFormatChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData) {}

    @Override
    default void onUpstreamDiscarded(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) MediaLoadData mediaLoadData) {}

    /**
     * The names give the units: totalLoadTimeMs in milliseconds, totalBytesLoaded in bytes and
     * bitrateEstimate in bits per second.
     */
    @Override
    default void onBandwidthEstimate(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    @Override
    default void onMetadata(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Metadata metadata) {}

    @Override
    default void onCues(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) List<Cue> cues) {}

    /**
     * The CueGroup form sits beside the List<Cue> form above. Both are empty and separate, so a
     * subtitle listener must override the form it relies on.
     */
    @Override
    default void onCues(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) CueGroup cueGroup) {}

    @Override
    default void onAudioEnabled(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) DecoderCounters decoderCounters) {}

    @Override
    default void onAudioDecoderInitialized(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    /**
     * This shorter form lacks the initialization duration that the four-argument form above
     * carries. Both timestamps are in milliseconds.
     */
    @Override
    default void onAudioDecoderInitialized(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName, long initializedTimestampMs) {}

    @Override
    default void onAudioInputFormatChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Format audioFormat) {}

    /**
     * This form adds a DecoderReuseEvaluation to the new format, so an implementer can see whether
     * the decoder was kept across the change.
     */
    @Override
    default void onAudioInputFormatChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Format format, @Nonnull(when = When.UNKNOWN) DecoderReuseEvaluation decoderReuseEvaluation) {}

    @Override
    default void onAudioPositionAdvancing(@Nonnull(when = When.UNKNOWN) EventTime eventTime, long playoutStartSystemTimeMs) {}

    /**
     * Gives the buffer size in bytes and in milliseconds, plus the time since the last feed. All
     * three are needed to judge how far audio fell behind.
     */
    @Override
    default void onAudioUnderrun(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    @Override
    default void onAudioDecoderReleased(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName) {}

    @Override
    default void onAudioDisabled(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) DecoderCounters decoderCounters) {}

    @Override
    default void onAudioSessionIdChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int audioSessionId) {}

    @Override
    default void onAudioAttributesChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) AudioAttributes audioAttributes) {}

    @Override
    default void onSkipSilenceEnabledChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, boolean skipSilenceEnabled) {}

    @Override
    default void onAudioSinkError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Exception audioSinkError) {}

    @Override
    default void onAudioCodecError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Exception audioCodecError) {}

    /**
     * Player volume as a float, where 1 is full volume, unlike onDeviceVolumeChanged below, which
     * takes the device's integer volume and a muted flag.
     */
    @Override
    default void onVolumeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, float volume) {}

    @Override
    default void onDeviceInfoChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) DeviceInfo deviceInfo) {}

    @Override
    default void onDeviceVolumeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int volume, boolean muted) {}

    @Override
    default void onVideoEnabled(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) DecoderCounters decoderCounters) {}

    @Override
    default void onVideoDecoderInitialized(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    @Override
    default void onVideoDecoderInitialized(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName, long initializedTimestampMs) {}

    @Override
    default void onVideoInputFormatChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Format videoFormat) {}

    @Override
    default void onVideoInputFormatChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Format format, @Nonnull(when = When.UNKNOWN) DecoderReuseEvaluation decoderReuseEvaluation) {}

    /**
     * Dropped frames counted over elapsedMs. For example, 12 frames over 2000 ms works out to 6
     * dropped frames per second.
     */
    @Override
    default void onDroppedVideoFrames(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int droppedFrames, long elapsedMs) {}

    @Override
    default void onVideoDecoderReleased(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) String decoderName) {}

    @Override
    default void onVideoDisabled(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) DecoderCounters decoderCounters) {}

    /**
     * An average offset per frame is totalProcessingOffsetUs divided by frameCount. For example,
     * 30000 µs over 10 frames gives 3000 µs. An implementer dividing must guard against a
     * frameCount of zero.
     */
    @Override
    default void onVideoFrameProcessingOffset(@Nonnull(when = When.UNKNOWN) EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {}

    @Override
    default void onVideoCodecError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Exception videoCodecError) {}

    /**
     * The output is typed Object, so an implementer must check its type before casting it.
     * renderTimeMs is in milliseconds.
     */
    @Override
    default void onRenderedFirstFrame(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Object output, long renderTimeMs) {}

    @Override
    default void onVideoSizeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) VideoSize videoSize) {}

    /**
     * This older size form passes the width, height, rotation and pixel aspect ratio as
     * primitives. The VideoSize form above is a separate empty body.
     */
    @Override
    default void onVideoSizeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    @Override
    default void onSurfaceSizeChanged(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int width, int height) {}

    @Override
    default void onDrmSessionAcquired(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    /**
     * This form adds the DRM session state as an int. Like the one-argument form above, it does
     * nothing unless an implementer overrides it.
     */
    @Override
    default void onDrmSessionAcquired(@Nonnull(when = When.UNKNOWN) EventTime eventTime, int state) {}

    @Override
    default void onDrmKeysLoaded(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    @Override
    default void onDrmSessionManagerError(@Nonnull(when = When.UNKNOWN) EventTime eventTime, @Nonnull(when = When.UNKNOWN) Exception error) {}

    @Override
    default void onDrmKeysRestored(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    @Override
    default void onDrmKeysRemoved(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    @Override
    default void onDrmSessionReleased(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    /**
     * The last player callback for a released player. An implementer that holds per-playback state
     * can drop it here.
     */
    @Override
    default void onPlayerReleased(@Nonnull(when = When.UNKNOWN) EventTime eventTime) {}

    /**
     * Unlike every other callback, this one takes the Player itself rather than an EventTime,
     * together with the set of events, so an implementer can read player state once per batch.
     */
    @Override
    default void onEvents(@Nonnull(when = When.UNKNOWN) Player player, @Nonnull(when = When.UNKNOWN) Events event) {}
}
