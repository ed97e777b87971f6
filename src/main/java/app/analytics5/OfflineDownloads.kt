package app.analytics5

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.util.concurrent.Executors

/**
 * The app's one ExoPlayer download manager and its download cache (filesDir/cache, which the OS
 * does not clear), shared by the download handler and the offline player.
 */
object OfflineDownloads {
    @Volatile
    private var manager: DownloadManager? = null
    private var cache: Cache? = null
    private var upstream: DataSource.Factory? = null

    /** Sets up the cache and manager once; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (manager != null) return
        val app = context.applicationContext
        val database = StandaloneDatabaseProvider(app)
        val downloadCache = SimpleCache(File(app.filesDir, "cache"), NoOpCacheEvictor(), database)
        val httpFactory = DefaultHttpDataSource.Factory()
        cache = downloadCache
        upstream = httpFactory
        manager = DownloadManager(app, database, downloadCache, httpFactory, Executors.newFixedThreadPool(2))
    }

    @JvmStatic
    fun getDownloadManager(): DownloadManager =
        manager ?: throw IllegalStateException("OfflineDownloads.init has not run")

    /** The stored download of mediaId, or null when there is none (or no manager yet). */
    @JvmStatic
    fun getDownload(mediaId: String): Download? = manager?.downloadIndex?.getDownload(mediaId)

    /** Reads downloaded media from the cache, falling back to the network for what is not cached. */
    fun cacheDataSourceFactory(): DataSource.Factory? {
        val downloadCache = cache ?: return null
        return CacheDataSource.Factory()
            .setCache(downloadCache)
            .setUpstreamDataSourceFactory(upstream)
            .setCacheWriteDataSinkFactory(null)
    }
}
