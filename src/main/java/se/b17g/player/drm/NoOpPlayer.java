package se.b17g.player.drm;

import A5.B_2;
import A5.D_2;

import E5.A_2;

import android.media.AudioDeviceInfo;
import android.os.Looper;
import android.view.SurfaceView;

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
import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.x_2;
import com.google.android.exoplayer2.y_2;
import com.google.android.exoplayer2.z_2;

import i5.d0_2;
import i5.k0_2;

import java.util.List;

import configuration.AssetConfig;
import configuration.PlayerConfiguration;
import plugins.VideoSizeListener;
import thumbnail.ThumbnailData;
import timeline.TimelineAds;

import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;

/**
 * This player does nothing. Setters and commands ignore their input, and getters return null, 0,
 * false or a fixed constant. Callers must handle null from getters such as getAvailableCommands,
 * getCurrentTimeline, getPlaybackParameters, getDeviceInfo and both loopers.
 */
public final class NoOpPlayer implements
    ContentPlayer,
    z_2,
    y_2,
    p_2,
    x_2,
    w_2 {

  @Override
  public void addAnalyticsListener(D4.d_2 listener) {}

  @Override
  public void removeAnalyticsListener(D4.d_2 listener) {}

  @Override
  public void attachPlugin(VideoSizeListener videoSizeListener) {}

  @Override
  public void detachPlugin(VideoSizeListener videoSizeListener) {}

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

  @Override
  public PlayerConfiguration getPlayerConfiguration() {
    return null;
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {}

  @Override
  public void stop() {}

  @Override
  public MediaMetadata getPlaylistMetadata() {
    return null;
  }

  @Override
  public void setPlaylistMetadata(MediaMetadata mediaMetadata) {}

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

  @Override
  public List getAudioTracks() {
    return null;
  }

  @Override
  public List getSubtitleTracks() {
    return null;
  }

  @Override
  public TimelineAds getTimelineAds() {
    return null;
  }

  @Override
  public void setVideoSurfaceView(SurfaceView surfaceView) {}

  @Override
  public void clearVideoSurfaceView(SurfaceView surfaceView) {}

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
    // This stays false even after release(), since release does nothing and keeps no state.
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

  @Override
  public Tracks getCurrentTracks() {
    // This returns an empty Tracks instance rather than null, unlike getCurrentTrackGroups and
    // getCurrentTrackSelections below.
    return Tracks.EMPTY;
  }

  @Override
  public k0_2 getCurrentTrackGroups() {
    return null;
  }

  @Override
  public A5.y_2 getCurrentTrackSelections() {
    return null;
  }

  @Override
  public D_2 getTrackSelector() {
    return null;
  }

  @Override
  public B_2 getTrackSelectionParameters() {
    return null;
  }

  @Override
  public void setTrackSelectionParameters(
      B_2 parameters) {}

  @Override
  public q5.c_2 getCurrentCues() {
    return q5.c_2.e;
  }

  @Override
  public E5.b_2 getClock() {
    return null;
  }

  @Override
  public Looper getApplicationLooper() {
    return null;
  }

  /**
   * Listeners are dropped, so anything registered here never receives a callback.
   */
  @Override
  public void addListener(Player.Listener listener) {}

  @Override
  public void removeListener(Player.Listener listener) {}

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
  public void setMediaSource(i5.z_2 mediaSource) {}

  @Override
  public void setMediaSource(i5.z_2 mediaSource, boolean resetPosition) {}

  @Override
  public void setMediaSource(i5.z_2 mediaSource, long startPositionMs) {}

  @Override
  public void setMediaSources(List mediaSources) {}

  @Override
  public void setMediaSources(List mediaSources, boolean resetPosition) {}

  @Override
  public void setMediaSources(List mediaSources, int startIndex, long startPositionMs) {}

  @Override
  public void setShuffleOrder(d0_2 shuffleOrder) {}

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

  @Override
  public MediaItem getCurrentMediaItem() {
    return null;
  }

  /**
   * This reports index 0 although getMediaItemCount is 0 and getMediaItemAt returns null for every
   * index.
   */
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
   * Next and previous indices are 0, while the has-next and has-previous checks are false, so
   * callers should check those first.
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

  @Override
  public void addAudioOffloadListener(q_2 listener) {}

  @Override
  public void removeAudioOffloadListener(q_2 listener) {}

  @Override
  public void addMediaSource(i5.z_2 mediaSource) {}

  @Override
  public void addMediaSources(List mediaSources) {}

  @Override
  public void addMediaSource(int index, i5.z_2 mediaSource) {}

  @Override
  public void addMediaSources(int index, List mediaSources) {}

  @Override
  public void setPriorityTaskManager(E5.y_2 priorityTaskManager) {}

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

  @Override
  public A_2 getSurfaceSize() {
    return A_2.c;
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
   * This is ContentPlayer's overload with a long window index. It does nothing, like seekTo(int,
   * long).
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
   * This reports playing, while getPlayWhenReady is false and getPlaybackState is STATE_READY.
   * Code that gates on isPlaying treats this player as active.
   */
  @Override
  public boolean isPlaying() {
    return true;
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

  @Override
  public int getPlaybackState() {
    return Player.STATE_READY;
  }

  @Override
  public PlaybackException getPlayerError() {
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
   * Every command is reported unavailable, yet getAvailableCommands returns null rather than an
   * empty set.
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

  @Override
  public void prepare() {}

  @Override
  public void prepare(i5.z_2 mediaSource) {}

  @Override
  public void prepare(i5.z_2 mediaSource,
      boolean resetPosition, boolean resetState) {}

  @Override
  public void play() {}

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {}

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return null;
  }

  @Override
  public Looper getPlaybackLooper() {
    return null;
  }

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

  @Override
  public void release() {}

  /**
   * Group and ad indices are 0 here even though isPlayingAd is false. AbstractAdEngine uses -1
   * when no ad plays.
   */
  @Override
  public int getCurrentAdGroupIndex() {
    return 0;
  }

  @Override
  public int getCurrentAdIndexInAdGroup() {
    return 0;
  }

  @Override
  public Timeline getCurrentTimeline() {
    return null;
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    return null;
  }

  @Override
  public w_2 getDeviceComponent() {
    // This returns null even though the class itself implements w_2, unlike getTextComponent,
    // which returns this.
    return null;
  }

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

  @Override
  public x_2 getTextComponent() {
    return this;
  }
}
