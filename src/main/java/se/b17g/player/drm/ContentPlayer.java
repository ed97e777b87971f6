/*
 * Declares the player surface the rest of the program drives: listener registration, surface
 * binding, playback control, position and duration queries, track and ad metadata, and lifecycle.
 * Three methods have no-op defaults, so an implementation overrides them only when it supports
 * subtitle surfaces or new-content requests; every other method must be implemented.
 */
package se.b17g.player.drm;

import android.view.SurfaceView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;

import java.util.List;

import se.dalnodex.player.configuration.AssetConfig;
import se.dalnodex.player.configuration.PlayerConfiguration;
import se.dalnodex.player.plugin.VideoSizeListener;
import thumbnail.ThumbnailData;
import playback.RequestPlayOptions;
import se.dalnodex.common.timeline.TimelineAds;

import se.dalnodex.common.enums.AudioHDMIStatus;
import se.dalnodex.common.enums.MemoryUsage;
import se.dalnodex.common.providers.PlayableItem;

public interface ContentPlayer {

	void addListener(Player.Listener listener);

	void removeListener(Player.Listener listener);

	void addAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener);

	void removeAnalyticsListener(com.google.android.exoplayer2.analytics.AnalyticsListener listener);

	void attachPlugin(VideoSizeListener videoSizeListener);

	void detachPlugin(VideoSizeListener videoSizeListener);

	Object getCurrentManifest();

	long getManifestTimeDifference();

	ExoPlaybackException getExoPlaybackError();

	ThumbnailData getThumbnails();

	PlayerConfiguration getPlayerConfiguration();

	void setPlayWhenReady(boolean playWhenReady);

	boolean getPlayWhenReady();

	void setVideoSurfaceView(SurfaceView surfaceView);

	void clearVideoSurfaceView(SurfaceView surfaceView);

	long getDuration();

	/**
	 * Returns an int state; NoOpPlayer answers with ExoPlayer's Player.STATE_READY, so callers
	 * compare against the Player.STATE_* constants.
	 */
	int getPlaybackState();

	boolean isPlaying();

	void playContentFromCurrentConfiguration(AssetConfig assetConfig);

	/**
	 * Takes the window index as a long, unlike ExoPlayer's seekTo(int, long); NoOpPlayer
	 * implements both overloads side by side.
	 */
	void seekTo(long windowIndex, long position);

	Format getCurrentVideoFormat();

	/**
	 * Raw List types: this interface does not fix the element type, and NoOpPlayer returns null
	 * here rather than an empty list.
	 */
	List getAudioTracks();

	List getSubtitleTracks();

	TimelineAds getTimelineAds();

	void release();

	long getContentBufferedPosition();

	long getContentPosition();

	boolean isReleased();

	boolean isPlayingAd();

	boolean isPlayingLive();

	long getContentDuration();

	boolean isTunnelingEnabled();

	long getCurrentPosition();

	void onViewPause();

	int getCurrentWindowIndex();

	void onMemoryUsageChanged(MemoryUsage memoryMetadata);

	long getCurrentDuration();

	void onHDMIStatusChanged(AudioHDMIStatus hdmiStatus);

	/**
	 * These defaults do nothing, so calling them on an implementation that does not override them
	 * has no effect and throws nothing.
	 */
	default void setSubtitleSurfaceView(SurfaceView subtitleSurfaceView) {
		/* no-op */
	}

	default void clearSubtitleSurfaceView(SurfaceView surfaceView) {
		/* no-op */
	}

	default void playNewContent(PlayableItem playableItem, RequestPlayOptions requestPlayOptions) {
		/* no-op */
	}

	void stop();
}
