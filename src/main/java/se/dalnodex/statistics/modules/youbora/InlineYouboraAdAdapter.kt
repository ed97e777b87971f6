/*
 * Reports the playback of one inline ad to Youbora by listening to a ContentPlayer and turning its
 * state changes into the library's ad events. Building the adapter fixes the ad position from the
 * CoreAd, registers it as a player listener and starts playhead monitoring, so the player must
 * already be usable at that point. After that, fireFirstStart can force the opening sequence of
 * events, onPlayerStateChanged drives buffering, join, pause, resume and stop, and fireOnStateEnd
 * detaches the listener and stops. Bitrate and rendition come from a quality provider that reads
 * the player's current video format.
 */
package se.dalnodex.statistics.modules.youbora

import com.npaw.youbora.lib6.adapter.AdAdapter.AdPosition as a_2
import com.npaw.youbora.lib6.adapter.AdAdapter as c_2
import ads.CoreAd
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import se.b17g.player.drm.ContentPlayer
import com.npaw.youbora.lib6.YouboraUtil

class InlineYouboraAdAdapter(player: ContentPlayer, val coreAd: CoreAd) :
  c_2<ContentPlayer>(player), Player.Listener {

  /**
   * Reads quality from the player's current video format and falls back to the base provider's
   * values when the format has no usable data.
   */
  private val qualityProvider =
    object : YouboraAdapter.PlayerQualityProvider(player) {

      override fun getBitrate(): Long {
        player?.currentVideoFormat?.run {
          // Format.NO_VALUE marks an unknown bitrate, so 0 is reported in that case and also when
          // there is no player or format.
          if (bitrate != Format.NO_VALUE) {
            return bitrate.toLong()
          }
        }
        return 0
      }

      override fun getFramerate(): Double? {
        player?.currentVideoFormat?.run {
          // frameRate is a float, so NO_VALUE is converted to a float before comparing, and an
          // unknown rate defers to the base provider.
          if (frameRate != Format.NO_VALUE.toFloat()) {
            return frameRate.toDouble()
          }
        }
        return super.getFramerate()
      }

      override fun getRendition(): String? {
        val format: Format? = player?.currentVideoFormat
        val bitrate: Int = format?.bitrate ?: 0
        val width: Int = format?.width ?: 0
        val height: Int = format?.height ?: 0
        // Either both dimensions or a bitrate is enough; for example 1280x720 with bitrate 0 still
        // gets a name from renditionName(1280, 720, 0).
        return if (width > 0 && height > 0 || bitrate > 0) {
          YouboraUtil.renditionName(width, height, bitrate)
        } else {
          super.getRendition()
        }
      }
    }

  /**
   * Ensures fireJoin runs at most once from onPlayerStateChanged, on the first STATE_READY.
   */
  private var isJoined: Boolean = false
  private var adPosition: a_2 = a_2.UNKNOWN

  init {
    // Map the core ad's position type to the ad position reported to Youbora
    val yboAdPositionInt: Int = coreAd.position
    adPosition = a_2.UNKNOWN
    if (yboAdPositionInt == 2) {
      adPosition = a_2.MID
    }
    if (yboAdPositionInt == 3) {
      if (coreAd.podIndex == 0) {
        adPosition = a_2.PRE
      } else {
        adPosition = a_2.MID
      }
    }
    registerListeners()
    monitorPlayhead(true, false, 800)
  }

  /**
   * Sends the full opening sequence in order without waiting for player callbacks; it does not set
   * isJoined, so a later STATE_READY can still fire a second join.
   */
  fun fireFirstStart() {
    fireAdInit()
    fireStart()
    fireJoin()
    fireBufferEnd()
    fireResume()
  }

  /**
   * The listener is removed before the stop event, so player callbacks that arrive afterwards are
   * not reported.
   */
  fun fireOnStateEnd() {
    unregisterListeners()
    fireStop()
  }

  override fun registerListeners() {
    player?.addListener(this)
  }

  override fun unregisterListeners() {
    player?.removeListener(this)
  }

  override fun getVersion(): String = "5.2.2-AdTVMPlayer"

  override fun getPlayerVersion(): String = "5.2.2"

  override fun getPlayerName(): String = "CorePlayer"

  override fun getAdCreativeId(): String? = coreAd.creativeId

  override fun getAdCampaign(): String? = coreAd.campaign

  override fun getIsAdSkippable(): Boolean? = false

  override fun getAdProvider(): String? = coreAd.provider ?: ""

  /**
   * The player reports milliseconds and Youbora expects seconds: 30000 ms becomes 30.0, and a
   * missing player gives 0.0.
   */
  override fun getDuration(): Double = (player as ContentPlayer?)?.duration?.toDouble()?.div(1000.0) ?: 0.0

  /**
   * With no player the position defaults to 1000.0 ms, so the playhead reads 1.0 second rather
   * than 0.
   */
  override fun getPlayhead(): Double = ((player as ContentPlayer?)?.currentPosition?.toDouble() ?: 1000.0) / 1000.0

  /**
   * The title combines the creative id, the ad title and the pod and ad indexes; podIndex 1 with
   * adIndex 2 ends in "(1.2)".
   */
  override fun getTitle(): String? {
    return if (player != null) {
      "${coreAd.creativeId}_${coreAd.title} (${coreAd.podIndex}.${coreAd.adIndex})"
    } else super.getTitle() ?: ""
  }

  override fun getPosition(): a_2 = adPosition

  override fun getExpectedAds(): Int? = coreAd.expectedAds

  override fun getBitrate(): Long? = qualityProvider.getBitrate()

  override fun getRendition(): String? = qualityProvider.getRendition() ?: ""

  override fun onRenderedFirstFrame() {}

  override fun onPlaybackStateChanged(playbackState: Int) {}

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

  override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

  override fun onPlayerErrorChanged(error: PlaybackException?) {}

  @Deprecated("Deprecated in Java")
  override fun onLoadingChanged(isLoading: Boolean) {}

  override fun onRepeatModeChanged(repeatMode: Int) {}

  override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int) {}

  override fun onEvents(player: Player, events: Player.Events) {}

  override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

  override fun onTracksChanged(tracks: Tracks) {}

  override fun onSurfaceSizeChanged(width: Int, height: Int) {}

  @Deprecated("Deprecated in Java")
  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    // fireStart is called on every state change, before the state is examined.
    fireStart()
    when (playbackState) {
      // Each buffering state opens a buffer event, which the next STATE_READY closes with
      // fireBufferEnd.
      Player.STATE_BUFFERING -> {
        fireBufferBegin()
      }

      Player.STATE_READY -> {
        if (!isJoined) {
          isJoined = true
          fireJoin()
        }
        fireBufferEnd()
        // playWhenReady decides between resume and pause once the player is ready.
        if (playWhenReady) {
          fireResume()
        } else {
          firePause()
        }
      }

      Player.STATE_ENDED -> {
        // Stops the ad and detaches the listener, doing the same work as fireOnStateEnd in reverse
        // order.
        fireStop()
        player?.removeListener(this@InlineYouboraAdAdapter)
      }
    }
  }

  override fun onVideoSizeChanged(videoSize: VideoSize) {}

  override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

  override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

  override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

  override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

  override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

  override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}

  override fun onPlayerError(error: PlaybackException) {}

  @Deprecated("Deprecated in Java")
  override fun onPositionDiscontinuity(reason: Int) {}

  override fun onIsLoadingChanged(isLoading: Boolean) {}

  @Deprecated("")
  override fun onCues(cues: List<Cue>) {}

  override fun onCues(cueGroup: CueGroup) {}

  override fun onMetadata(metadata: Metadata) {}

  override fun onIsPlayingChanged(isPlaying: Boolean) {}

  override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

  override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

  override fun onAudioSessionIdChanged(audioSessionId: Int) {}

  override fun onVolumeChanged(volume: Float) {}

  override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

  override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

}
