/*
 * Stands in as a player that does nothing: it implements ContentPlayer together with ExoPlayer and
 * its audio, video, text and device component interfaces, and it holds no fields. Every setter,
 * seek, listener and lifecycle call is ignored, and every getter returns a fixed value: zero,
 * false, null, or a library empty constant. The exceptions are getPlaybackState, which reports
 * Player.STATE_READY, and getTextComponent, which returns this instance. With no state, calls can
 * come in any order and repeated calls give the same answers.
 */
package se.b17g.player.drm;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import com.google.android.exoplayer2.util.Size;

import android.media.AudioDeviceInfo;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ExoPlayer.VideoComponent;
import com.google.android.exoplayer2.ExoPlayer.AudioOffloadListener;
import com.google.android.exoplayer2.ExoPlayer.DeviceComponent;
import com.google.android.exoplayer2.ExoPlayer.TextComponent;
import com.google.android.exoplayer2.ExoPlayer.AudioComponent;
import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AuxEffectInfo;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.PriorityTaskManager;

import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.plugin.VideoSizeListener;
import thumbnail.ThumbnailData;
import se.dalnodex.common.timeline.TimelineAds;

import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;

/**
 * Final, so no subclass can replace the fixed answers below.
 */
public final class NoOpPlayer implements
    ContentPlayer,
    ExoPlayer,
    AudioComponent,
    VideoComponent,
    TextComponent,
    DeviceComponent {

  /**
   * Analytics listeners are not kept, so no analytics callback is ever made from this player.
   */
  @Override
  public void addAnalyticsListener(AnalyticsListener listener) {}

  @Override
  public void removeAnalyticsListener(AnalyticsListener listener) {}

  /**
   * The VideoSizeListener is dropped, so it never hears of a size change.
   */
  @Override
  public void attachPlugin(VideoSizeListener videoSizeListener) {}

  @Override
  public void detachPlugin(VideoSizeListener videoSizeListener) {}

  /**
   * Returns null, so code reading the manifest must handle its absence.
   */
  @Override
  public Object getCurrentManifest() {
    return null;
  }

  @Override
  public long getManifestTimeDifference() {
    return 0;
  }

  @Override
  public ExoPlaybackException getExoPlaybackError() {
    return null;
  }

  @Override
  public ThumbnailData getThumbnails() {
    return null;
  }

  /**
   * No configuration is held; callers get null.
   */
  @Override
  public PlayerConfiguration getPlayerConfiguration() {
    return null;
  }

  /**
   * Ignored: getPlayWhenReady still returns false after setPlayWhenReady(true).
   */
  @Override
  public void setPlayWhenReady(boolean playWhenReady) {}

  /**
   * Nothing runs, so stopping changes nothing and the reported state stays STATE_READY.
   */
  @Override
  public void stop() {}

  @Override
  public MediaMetadata getPlaylistMetadata() {
    return null;
  }

  @Override
  public void setPlaylistMetadata(MediaMetadata mediaMetadata) {}

  /**
   * Content duration, getDuration and getCurrentDuration are all 0, so a caller dividing a
   * position by a duration must guard against a zero divisor.
   */
  @Override
  public long getContentDuration() {
    return 0;
  }

  @Override
  public boolean isTunnelingEnabled() {
    return false;
  }

  @Override
  public void onViewPause() {}

  /**
   * Reports index 0 even though getMediaItemCount is 0.
   */
  @Override
  public int getCurrentWindowIndex() {
    return 0;
  }

  @Override
  public void onMemoryUsageChanged(MemoryUsage memoryMetadata) {}

  @Override
  public long getCurrentDuration() {
    return 0;
  }

  @Override
  public void onHDMIStatusChanged(AudioHDMIStatus hdmiStatus) {}

  @Override
  public void playContentFromCurrentConfiguration(AssetConfig assetConfig) {}

  @Override
  public long getDuration() {
    return 0;
  }

  /**
   * Track lists come back as null, not empty, so callers must null-check before iterating.
   */
  @Override
  public List getAudioTracks() {
    return null;
  }

  @Override
  public List getSubtitleTracks() {
    return null;
  }

  /**
   * No ad timeline is available; callers get null.
   */
  @Override
  public TimelineAds getTimelineAds() {
    return null;
  }

  @Override
  public void setVideoSurfaceView(SurfaceView surfaceView) {}

  @Override
  public void clearVideoSurfaceView(SurfaceView surfaceView) {}

  /**
   * Buffered and current content positions stay at 0 because seeks and playback are ignored.
   */
  @Override
  public long getContentBufferedPosition() {
    return 0;
  }

  @Override
  public long getContentPosition() {
    return 0;
  }

  @Override
  public boolean isReleased() {
    return false;
  }

  @Override
  public boolean isPlayingAd() {
    return false;
  }

  @Override
  public boolean isPlayingLive() {
    return false;
  }

  @Override
  public Format getCurrentVideoFormat() {
    return null;
  }

  /**
   * Returns the library's empty Tracks object, while the track group and selection getters below
   * return null.
   */
  @Override
  public Tracks getCurrentTracks() {
    return Tracks.EMPTY;
  }

  @Override
  public TrackGroupArray getCurrentTrackGroups() {
    return null;
  }

  @Override
  public TrackSelectionArray getCurrentTrackSelections() {
    return null;
  }

  @Override
  public TrackSelector getTrackSelector() {
    return null;
  }

  @Override
  public TrackSelectionParameters getTrackSelectionParameters() {
    return null;
  }

  @Override
  public void setTrackSelectionParameters(
      TrackSelectionParameters parameters) {}

  /**
   * An empty cue group at time zero, so a subtitle view fed from this player shows nothing.
   */
  @Override
  public CueGroup getCurrentCues() {
    return CueGroup.EMPTY_TIME_ZERO;
  }

  /**
   * Clock and both loopers are null, so callers cannot post work through them without a null
   * check.
   */
  @Override
  public Clock getClock() {
    return null;
  }

  @Override
  public Looper getApplicationLooper() {
    return null;
  }

  /**
   * Listeners are not stored, so no Player.Listener callback is ever made.
   */
  @Override
  public void addListener(Player.Listener listener) {}

  @Override
  public void removeListener(Player.Listener listener) {}

  /**
   * Every media item and media source setter is ignored; getMediaItemCount stays 0 and
   * getCurrentMediaItem stays null.
   */
  @Override
  public void setMediaItem(MediaItem mediaItem) {}

  @Override
  public void setMediaItems(List mediaItems) {}

  @Override
  public void setMediaItems(List mediaItems, boolean resetPosition) {}

  @Override
  public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {}

  @Override
  public void setMediaItem(MediaItem mediaItem, long startPositionMs) {}

  @Override
  public void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {}

  @Override
  public void setMediaSource(MediaSource mediaSource) {}

  @Override
  public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {}

  @Override
  public void setMediaSource(MediaSource mediaSource, long startPositionMs) {}

  @Override
  public void setMediaSources(List mediaSources) {}

  @Override
  public void setMediaSources(List mediaSources, boolean resetPosition) {}

  @Override
  public void setMediaSources(List mediaSources, int startIndex, long startPositionMs) {}

  @Override
  public void setShuffleOrder(ShuffleOrder shuffleOrder) {}

  @Override
  public void addMediaItem(MediaItem mediaItem) {}

  @Override
  public void addMediaItem(int index, MediaItem mediaItem) {}

  @Override
  public void addMediaItems(List mediaItems) {}

  @Override
  public void addMediaItems(int index, List mediaItems) {}

  @Override
  public void moveMediaItem(int currentIndex, int newIndex) {}

  @Override
  public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {}

  @Override
  public void removeMediaItem(int index) {}

  @Override
  public void removeMediaItems(int fromIndex, int toIndex) {}

  @Override
  public void replaceMediaItem(int index, MediaItem mediaItem) {}

  @Override
  public void replaceMediaItems(int fromIndex, int toIndex, List mediaItems) {}

  @Override
  public void clearMediaItems() {}

  /**
   * Null for the current item and for any index passed to getMediaItemAt.
   */
  @Override
  public MediaItem getCurrentMediaItem() {
    return null;
  }

  @Override
  public int getCurrentMediaItemIndex() {
    return 0;
  }

  @Override
  public MediaItem getMediaItemAt(int index) {
    return null;
  }

  @Override
  public int getMediaItemCount() {
    return 0;
  }

  /**
   * Next and previous indices are 0 even though the matching has-methods return false, so check
   * the has-method before using an index.
   */
  @Override
  public int getNextMediaItemIndex() {
    return 0;
  }

  @Override
  public int getNextWindowIndex() {
    return 0;
  }

  @Override
  public int getPreviousMediaItemIndex() {
    return 0;
  }

  @Override
  public int getPreviousWindowIndex() {
    return 0;
  }

  @Override
  public boolean hasNextMediaItem() {
    return false;
  }

  @Override
  public boolean hasNextWindow() {
    return false;
  }

  @Override
  public boolean hasPreviousMediaItem() {
    return false;
  }

  @Override
  public boolean hasPreviousWindow() {
    return false;
  }

  /**
   * Offload listeners are dropped like every other listener.
   */
  @Override
  public void addAudioOffloadListener(AudioOffloadListener listener) {}

  @Override
  public void removeAudioOffloadListener(AudioOffloadListener listener) {}

  @Override
  public void addMediaSource(MediaSource mediaSource) {}

  @Override
  public void addMediaSources(List mediaSources) {}

  @Override
  public void addMediaSource(int index, MediaSource mediaSource) {}

  @Override
  public void addMediaSources(int index, List mediaSources) {}

  @Override
  public void setPriorityTaskManager(PriorityTaskManager priorityTaskManager) {}

  /**
   * Always false, matching isPlaying.
   */
  @Override
  public boolean getPlayWhenReady() {
    return false;
  }

  @Override
  public void setPreferredAudioDevice(AudioDeviceInfo audioDeviceInfo) {}

  @Override
  public void setWakeMode(int wakeMode) {}

  @Override
  public void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {}

  /**
   * Size.UNKNOWN instead of null, so callers reading width and height get the library's
   * unknown-size values.
   */
  @Override
  public Size getSurfaceSize() {
    return Size.UNKNOWN;
  }

  @Override
  public void setVideoEffects(List videoEffects) {}

  @Override
  public void setVideoChangeFrameRateStrategy(int videoChangeFrameRateStrategy) {}

  @Override
  public int getVideoChangeFrameRateStrategy() {
    return 0;
  }

  @Override
  public void seekToDefaultPosition() {}

  @Override
  public void seekToDefaultPosition(int mediaItemIndex) {}

  /**
   * All seek variants are ignored; getCurrentPosition keeps returning 0 afterwards.
   */
  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {}

  @Override
  public void seekTo(long positionMs) {}

  @Override
  public void seekBack() {}

  @Override
  public void seekForward() {}

  @Override
  public void seekToNext() {}

  @Override
  public void seekToNextMediaItem() {}

  @Override
  public void seekToNextWindow() {}

  @Override
  public void seekToPrevious() {}

  @Override
  public void seekToPreviousMediaItem() {}

  @Override
  public void seekToPreviousWindow() {}

  @Override
  public void setForegroundMode(boolean foregroundMode) {}

  /**
   * Seek increments of 0 mean seekBack and seekForward would move nowhere even if they acted.
   */
  @Override
  public long getSeekBackIncrement() {
    return 0;
  }

  @Override
  public long getSeekForwardIncrement() {
    return 0;
  }

  @Override
  public long getMaxSeekToPreviousPosition() {
    return 0;
  }

  /**
   * Zero renderers, while getRenderer returns null for any index instead of throwing.
   */
  @Override
  public int getRendererCount() {
    return 0;
  }

  @Override
  public Renderer getRenderer(int index) {
    return null;
  }

  @Override
  public int getRendererType(int index) {
    return 0;
  }

  /**
   * Buffering reports nothing loaded, and isLoading stays false.
   */
  @Override
  public int getBufferedPercentage() {
    return 0;
  }

  @Override
  public long getBufferedPosition() {
    return 0;
  }

  @Override
  public long getTotalBufferedDuration() {
    return 0;
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  /**
   * ContentPlayer's long-index seek, ignored like ExoPlayer's overloads.
   */
  @Override
  public void seekTo(long windowIndex, long positionMs) {}

  @Override
  public void setSeekParameters(SeekParameters seekParameters) {}

  @Override
  public void setShuffleModeEnabled(boolean shuffleModeEnabled) {}

  @Override
  public boolean getShuffleModeEnabled() {
    return false;
  }

  /**
   * This reports not playing, since getPlayWhenReady is false, although getPlaybackState is
   * STATE_READY. Code that gates on isPlaying treats this player as idle.
   */
  @Override
  public boolean isPlaying() {
    return false;
  }

  @Override
  public long getCurrentPosition() {
    return 0;
  }

  @Override
  public long getCurrentLiveOffset() {
    return 0;
  }

  @Override
  public int getCurrentPeriodIndex() {
    return 0;
  }

  /**
   * Reports ready rather than idle, so code waiting for readiness does not block on this player.
   */
  @Override
  public int getPlaybackState() {
    return Player.STATE_READY;
  }

  /**
   * No error is ever raised, so the player error stays null.
   */
  @Override
  public ExoPlaybackException getPlayerError() {
    return null;
  }

  @Override
  public boolean isCurrentWindowDynamic() {
    return false;
  }

  @Override
  public boolean isCurrentMediaItemDynamic() {
    return false;
  }

  @Override
  public boolean isCurrentWindowLive() {
    return false;
  }

  @Override
  public boolean isCurrentMediaItemLive() {
    return false;
  }

  @Override
  public boolean getPauseAtEndOfMediaItems() {
    return false;
  }

  @Override
  public void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems) {}

  @Override
  public int getPlaybackSuppressionReason() {
    return 0;
  }

  @Override
  public boolean isCurrentWindowSeekable() {
    return false;
  }

  @Override
  public boolean isCurrentMediaItemSeekable() {
    return false;
  }

  /**
   * Every command reports unavailable, while getAvailableCommands returns null rather than an
   * empty Commands set, so query isCommandAvailable instead.
   */
  @Override
  public boolean isCommandAvailable(int command) {
    return false;
  }

  @Override
  public boolean canAdvertiseSession() {
    return false;
  }

  @Override
  public Player.Commands getAvailableCommands() {
    return null;
  }

  /**
   * All prepare variants do nothing; the playback state does not change.
   */
  @Override
  public void prepare() {}

  @Override
  public void prepare(MediaSource mediaSource) {}

  @Override
  public void prepare(MediaSource mediaSource,
      boolean resetPosition, boolean resetState) {}

  @Override
  public void play() {}

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {}

  /**
   * Null parameters, so callers reading speed or pitch must null-check.
   */
  @Override
  public PlaybackParameters getPlaybackParameters() {
    return null;
  }

  @Override
  public Looper getPlaybackLooper() {
    return null;
  }

  /**
   * No message is created; a caller chaining calls on the result must check it first.
   */
  @Override
  public PlayerMessage createMessage(PlayerMessage.Target target) {
    return null;
  }

  @Override
  public int getRepeatMode() {
    return 0;
  }

  @Override
  public void setRepeatMode(int repeatMode) {}

  @Override
  public void experimentalSetOffloadSchedulingEnabled(boolean offloadSchedulingEnabled) {}

  @Override
  public boolean experimentalIsSleepingForOffload() {
    return false;
  }

  /**
   * Release does nothing and isReleased keeps returning false, so the player can still be called
   * afterwards.
   */
  @Override
  public void release() {}

  /**
   * Ad indices are 0 rather than -1 even though isPlayingAd is false, so check isPlayingAd before
   * reading them.
   */
  @Override
  public int getCurrentAdGroupIndex() {
    return 0;
  }

  @Override
  public int getCurrentAdIndexInAdGroup() {
    return 0;
  }

  /**
   * The timeline is null, not an empty Timeline, so timeline walks need a null check.
   */
  @Override
  public Timeline getCurrentTimeline() {
    return null;
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    return null;
  }

  /**
   * Device info and the device component are null, although this class implements DeviceComponent.
   */
  @Override
  public DeviceComponent getDeviceComponent() {
    return null;
  }

  /**
   * Device volume reads 0 and not muted; the volume and mute setters below are ignored.
   */
  @Override
  public int getDeviceVolume() {
    return 0;
  }

  @Override
  public boolean isDeviceMuted() {
    return false;
  }

  @Override
  public void increaseDeviceVolume() {}

  @Override
  public void increaseDeviceVolume(int flags) {}

  @Override
  public void decreaseDeviceVolume() {}

  @Override
  public void decreaseDeviceVolume(int flags) {}

  @Override
  public void setDeviceVolume(int volume) {}

  @Override
  public void setDeviceVolume(int volume, int flags) {}

  @Override
  public void setDeviceMuted(boolean muted) {}

  @Override
  public void setDeviceMuted(boolean muted, int flags) {}

  /**
   * Returns this instance, so text-component calls land on the no-op methods here.
   */
  @Override
  public TextComponent getTextComponent() {
    return this;
  }

  @Override
  public boolean getSkipSilenceEnabled() {
    return false;
  }

  @Override
  public boolean hasNext() {
    return false;
  }

  @Override
  public boolean hasPrevious() {
    return false;
  }

  /**
   * Audio and video component getters return null, unlike getTextComponent, so callers must
   * null-check.
   */
  @Override
  public AudioComponent getAudioComponent() {
    return null;
  }

  @Override
  public VideoComponent getVideoComponent() {
    return null;
  }

  /**
   * No formats, metadata, seek parameters or analytics collector are held; each getter returns
   * null.
   */
  @Override
  public Format getAudioFormat() {
    return null;
  }

  @Override
  public Format getVideoFormat() {
    return null;
  }

  @Override
  public MediaMetadata getMediaMetadata() {
    return null;
  }

  @Override
  public SeekParameters getSeekParameters() {
    return null;
  }

  @Override
  public AnalyticsCollector getAnalyticsCollector() {
    return null;
  }

  @Override
  public AudioAttributes getAudioAttributes() {
    return null;
  }

  /**
   * Decoder counters are null, so statistics code reading frame or buffer counts must null-check.
   */
  @Override
  public DecoderCounters getAudioDecoderCounters() {
    return null;
  }

  @Override
  public DecoderCounters getVideoDecoderCounters() {
    return null;
  }

  @Override
  public VideoSize getVideoSize() {
    return null;
  }

  /**
   * Volume reads 0 and is not changed by setVolume.
   */
  @Override
  public float getVolume() {
    return 0f;
  }

  @Override
  public int getAudioSessionId() {
    return 0;
  }

  @Override
  public int getVideoScalingMode() {
    return 0;
  }

  /**
   * Clear calls are ignored, since nothing was ever attached.
   */
  @Override
  public void clearAuxEffectInfo() {}

  @Override
  public void clearCameraMotionListener(CameraMotionListener cameraMotionListener) {}

  @Override
  public void clearVideoFrameMetadataListener(VideoFrameMetadataListener videoFrameMetadataListener) {}

  @Override
  public void clearVideoSurface() {}

  @Override
  public void clearVideoSurface(Surface surface) {}

  @Override
  public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {}

  @Override
  public void clearVideoTextureView(TextureView textureView) {}

  @Override
  public void next() {}

  @Override
  public void pause() {}

  @Override
  public void previous() {}

  @Override
  public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {}

  @Override
  public void setAudioSessionId(int audioSessionId) {}

  @Override
  public void setAuxEffectInfo(AuxEffectInfo auxEffectInfo) {}

  @Override
  public void setCameraMotionListener(CameraMotionListener cameraMotionListener) {}

  @Override
  public void setPlaybackSpeed(float speed) {}

  @Override
  public void setSkipSilenceEnabled(boolean enabled) {}

  @Override
  public void setVideoFrameMetadataListener(VideoFrameMetadataListener videoFrameMetadataListener) {}

  @Override
  public void setVideoScalingMode(int videoScalingMode) {}

  /**
   * Surfaces, holders and texture views are not kept, so nothing is ever drawn.
   */
  @Override
  public void setVideoSurface(Surface surface) {}

  @Override
  public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {}

  @Override
  public void setVideoTextureView(TextureView textureView) {}

  @Override
  public void setVolume(float volume) {}
}
