package app.offline.player

import app.analytics5.OfflineDownloads
import app.player.CommonPlayerConfiguration
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DataSource
import se.dalnodex.common.providers.PlaybackSpec

/**
 * The downloaded item of this configuration, as the offline player plays it: the media item stored
 * with its download, read from the download cache. The media item is null when videoId has no
 * download.
 */
fun CommonPlayerConfiguration.toPlaybackSpec(): PlaybackSpec {
    val id = videoId
    return object : PlaybackSpec {
        override fun getVideoId(): String = id

        override fun getMediaItem(): MediaItem? = OfflineDownloads.getDownload(id)?.request?.toMediaItem()

        override fun getDataSourceFactory(): DataSource.Factory? = OfflineDownloads.cacheDataSourceFactory()
    }
}
