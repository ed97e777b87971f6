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

    /** The application the manager and cache belong to. */
    private var owner: Context? = null

    /**
     * Sets up the cache and manager once per application; later calls with the same application do nothing (a new
     * application, as each Robolectric test starts, gets its own: the old ones belong to a context that is gone).
     */
    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val app = context.applicationContext
        if (manager != null && owner === app) return
        owner = app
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
