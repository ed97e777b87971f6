/*
 * Loads bitmaps for listeners through a first-in, first-out queue served by up to three concurrent
 * worker slots, each tracked by a current job, a busy flag and a coroutine Job. loadImage drops
 * the listener's earlier request, queues a job with the transformed URL and calls
 * startNextJobIfAny, which moves one queued job into the first free slot. The worker coroutine
 * runs on the main dispatcher and serves the job from the LRU memory cache or downloads it on the
 * IO dispatcher. onPostExecute then notifies the listener, answers queued jobs with the same URL,
 * frees the slot and starts the next job, with every queue access guarded by syncObj.
 */
package se.dalnodex.player.ui.components

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import se.dalnodex.common.providers.ImageScale
import se.dalnodex.common.providers.ImageUrlTransformation

class BasicImageLoader(private val imageUrlTransformation: ImageUrlTransformation) :
    CoroutineScope,
    ImageLoader {
    /**
     * Job held by each worker slot; remove compares its initiator to find a listener's running
     * request.
     */
    internal var currentImageJob1: ImageJob? = null
    internal var currentImageJob2: ImageJob? = null
    internal var currentImageJob3: ImageJob? = null
    /**
     * Busy flags read by startNextJobIfAny, set when a job is popped and cleared by onPostExecute
     * or remove.
     */
    private var working1 = false
    private var working2 = false
    private var working3 = false

    private val linkedList = LinkedList<ImageJob>()

    /**
     * Coroutine handles of the three slots, replaced on each execute and cancelled by remove.
     */
    private var job1: Job? = Job()
    private var job2: Job? = Job()
    private var job3: Job? = Job()
    private val syncObj = Object()

    private val memoryCache: LruCache<String, Bitmap>

    init {
        // Heap limit in KB: for example, 256 MB gives 262144, so the cache holds 32768 KB.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // The memory cache uses an eighth of the maximum heap, measured in KB.
        val cacheSize = maxMemory / 8
        memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
            // Entries are weighed in KB to match cacheSize, so a 1000x1000 ARGB_8888 bitmap of
            // 4000000 bytes counts as 3906.
            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }
        }
    }

    /**
     * Any failure to open or decode the stream yields null, which onPostExecute reports as a
     * failed load.
     */
    internal suspend fun doInBackgroundWithContext(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }


    internal fun getCachedBitmap(url: String): Bitmap? {
        return memoryCache[url]
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The slot is freed only after queued duplicates are answered, and each completion starts at
     * most one further job.
     */
    internal fun onPostExecute(bitmap: Bitmap?, job: ImageJob, worker: Int) {
        if (bitmap != null) {
            job.initiator.onImageLoadedSuccess(bitmap)
        } else {
            job.initiator.onImageLoadedFailed()
        }

        reportAndRemoveAlreadyLoadedUrl(bitmap, job)

        when (worker) {
            1 -> {
                currentImageJob1 = null
                working1 = false
            }
            2 -> {
                currentImageJob2 = null
                working2 = false
            }
            3 -> {
                currentImageJob3 = null
                working3 = false
            }
        }

        startNextJobIfAny()
    }

    /**
     * The queue is rebuilt into a new list rather than edited while it is being iterated.
     */
    private fun remove(listener: ImageLoader.OnImageLoadedListener) {
        synchronized(syncObj) {
            val lst = LinkedList<ImageJob>()
            for (job in linkedList) {
                if (job.initiator != listener) {
                    lst.add(job)
                }
            }
            linkedList.clear()
            linkedList.addAll(lst)
        }

        if (currentImageJob1?.initiator != null && currentImageJob1!!.initiator == listener) {
            job1?.cancel()
            currentImageJob1 = null
            working1 = false
        }

        if (currentImageJob2?.initiator != null && currentImageJob2!!.initiator == listener) {
            job2?.cancel()
            currentImageJob2 = null
            working2 = false
        }

        if (currentImageJob3?.initiator != null && currentImageJob3!!.initiator == listener) {
            job3?.cancel()
            currentImageJob3 = null
            working3 = false
        }
    }

    /**
     * If three queued jobs wait for the finished URL, all three receive this bitmap or the failure
     * without their own download.
     */
    private fun reportAndRemoveAlreadyLoadedUrl(bitmap: Bitmap?, job: ImageJob) {
        synchronized(syncObj) {
            val lst = LinkedList<ImageJob>()
            for (loadJob in linkedList) {
                if (job.imageUrl == loadJob.imageUrl) {
                    bitmap?.let { loadJob.initiator.onImageLoadedSuccess(it) }
                            ?: loadJob.initiator.onImageLoadedFailed()
                } else {
                    lst.add(loadJob)
                }
            }
            linkedList.clear()
            linkedList.addAll(lst)
        }
    }

    /**
     * A null result removes any stale entry, so a later request for the URL downloads again.
     */
    internal fun savedCachedBitmap(url: String, bitmap: Bitmap?) {
        if (bitmap != null) {
            memoryCache.put(url, bitmap)
        } else {
            memoryCache.remove(url)
        }
    }

    /**
     * Only the first free slot, checked in order 1, 2, 3, is filled, so one call starts at most
     * one job even when several are queued.
     */
    private fun startNextJobIfAny() {
        synchronized(syncObj) {
            if (!working1 && linkedList.size > 0) {
                working1 = true
                val job = linkedList.pop()
                job1 = execute(job, 1)
            } else if (!working2 && linkedList.size > 0) {
                working2 = true
                val job = linkedList.pop()
                job2 = execute(job, 2)
            } else if (!working3 && linkedList.size > 0) {
                working3 = true
                val job = linkedList.pop()
                job3 = execute(job, 3)
            }
        }
    }

    /**
     * Called before each new load, so the listener's earlier queued or running request is dropped
     * first.
     */
    override fun abort(listener: ImageLoader.OnImageLoadedListener) {
        remove(listener)
        startNextJobIfAny()
    }

    /**
     * Records the job in its slot inside the coroutine, then serves it from the cache or downloads
     * and caches it before reporting.
     */
    fun execute(imageJob: ImageJob, worker: Int): Job {
        return launch {
            when(worker) {
                1 -> currentImageJob1 = imageJob
                2 -> currentImageJob2 = imageJob
                3 -> currentImageJob3 = imageJob
            }
            val cachedBitmap = getCachedBitmap(imageJob.imageUrl)
            if (cachedBitmap != null) {
                onPostExecute(cachedBitmap, imageJob, worker)
            } else {
                val bitmap = doInBackgroundWithContext(imageJob.imageUrl)
                savedCachedBitmap(imageJob.imageUrl, bitmap)
                onPostExecute(bitmap, imageJob, worker)
            }
        }
    }

    /**
     * The URL transformed with scale is the key used for caching and for matching duplicate jobs.
     */
    override fun loadImage(url: String, scale: ImageScale, onImageLoadedListener: ImageLoader.OnImageLoadedListener) {
        abort(onImageLoadedListener)

        synchronized(syncObj) {
            val imageJob = ImageJob(onImageLoadedListener, imageUrlTransformation.transformImageUrl(scale,url))
            linkedList.add(imageJob)
            startNextJobIfAny()
        }
    }
}
