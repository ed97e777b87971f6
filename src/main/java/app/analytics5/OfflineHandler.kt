/*
 * Runs a one-at-a-time download queue: each enqueued request is polled, its gateway is asked for
 * the asset, and the loaded ticket leads either to a Widevine license task or straight to
 * prepare(), which builds an ExoPlayer DownloadHelper for a DASH or HLS manifest. When the helper
 * calls onPrepared, languages are added to the selection, an estimated size is written into the
 * item's info, and a download request carrying keySetId is merged into an existing index entry or
 * added to the download manager. The fields current, busy and inactive are shared by these
 * callbacks, and fail or reset clear the item and start the next one. Removal deletes the license,
 * records state 0 in the local database and removes the download.
 */
package app.analytics5

import android.content.Context
import android.net.Uri

import se.dalnodex.player.api.PlaybackConfig
import se.dalnodex.player.api.PlaybackGateway
import se.dalnodex.player.api.PlaybackListener
import se.dalnodex.player.configuration.PlayerConfiguration

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.LinkedList

import se.b17g.player.exceptions.OfflineException
import se.dalnodex.common.drm.WidevineDrm
import se.dalnodex.common.exceptions.CoreException
import se.dalnodex.common.tickets.Ticket

/**
 * Receives the gateway's API callbacks (onApiLoaded, onApiError, onApiLoading) and the
 * DownloadHelper preparation callback, so one instance drives every step for the item in current.
 */
@Suppress("UNCHECKED_CAST")
class OfflineHandler(val context: Context) : PlaybackListener,
    DownloadHelper.Callback, SdkListener {
    val tag = "NeoOfflineHandler"
    val pending = ArrayList<QueuedDownload>()

    /**
     * The item being processed, set by startNext and cleared by reset; callbacks that arrive while
     * it is null do nothing.
     */
    var current: QueuedDownload? = null
    /**
     * FIFO order: enqueue adds at the tail and startNext polls the head.
     */
    val queue = LinkedList<QueuedDownload>()
    /**
     * True while an item is in progress; startNext returns at once while it is set, and prepare
     * and onPrepared ignore events while it is false.
     */
    var busy = false
    /**
     * While true, onPrepared and onApiLoaded return early; enqueue clears it.
     */
    var inactive = false
    /**
     * Copied into the stored download request in onPrepared and cleared by reset.
     */
    var keySetId: ByteArray? = null
    var downloadHelper: DownloadHelper? = null
    /**
     * The license task for the current item; starting a new one cancels the previous one, and
     * reset cancels it too.
     */
    var licenseTask: AppSettings? = null

    /**
     * If another item is in progress, startNext returns at once and this request waits in the
     * queue until reset runs.
     */
    fun enqueue(config:PlayerConfiguration, request: AssetRequest, callback:ErrorCallback) {
        val queuedDownload = QueuedDownload(config, request, callback)
        queue.offerLast(queuedDownload)
        inactive = false
        startNext()
    }

    /**
     * Aborts the current gateway, drops per-item state, releases the helper, cancels the license
     * task and then starts the next item.
     */
    fun reset() {
        if (current != null && current!!.playerConfig != null &&
            current!!.playerConfig!!.gateway != null
        ) {
            val gw: PlaybackGateway? = current!!.playerConfig!!.gateway
            gw!!.abort()
        }

        current = null
        keySetId = null
        downloadHelper?.let {
            // release the helper's media preparer and track selector
            it.release()
        }
        licenseTask?.cancel()
        // busy must be false before startNext, or startNext would return without polling the
        // queue.
        busy = false
        startNext()
    }

    /**
     * busy is set before polling so that a callback arriving during retrieveAsset cannot start a
     * second item.
     */
    fun startNext() {
        if (busy) return
        busy = true
        current = queue.pollFirst()
        if (current != null) {
            val config = current!!.playerConfig
            // The listener is registered before the asset is requested so that onApiLoaded or
            // onApiError reach this handler.
            config.gateway.registerListener(this)
            config.gateway.retrieveAsset(config)
        }
        // Runs only when the queue was empty, returning the handler to idle.
        current?:run { busy = false }
    }

    /**
     * The error reaches the callback only while an item is in progress; reset runs in every case,
     * so a failure always moves on to the next queued item.
     */
    fun fail(e: OfflineException?) {
        if (busy && current != null && current!!.callback != null)
            current!!.callback!!.onError(e)

        reset()
    }

    /**
     * The current item's chunkTracker and chunkLoader are released before the inactive and busy
     * checks, so this happens even when the rest of the method is skipped.
     */
    override fun onPrepared(helper: DownloadHelper) {
        if (current != null) {
            if (current!!.chunkTracker != null) {
                current!!.chunkTracker?.release()
            }
            if (current!!.chunkLoader != null) {
                current!!.chunkLoader?.release()
            }
        }

        if (inactive) {
            return
        }

        if (!busy) return

        if (current == null) return
        // Copies the request's assetId into the info that prepare stored.
        current!!.info?.assetId = current!!.request!!.assetId

        // First pass: across all periods, each audio or text format that has a language adds that
        // language to the selection, once per format, so a language shared by several formats is
        // added several times.
        val helperPeriodCount = helper.periodCount
        for (i in 0 until helperPeriodCount) {
            val trackInfo = helper.getMappedTrackInfo(i)
            for (j in 0 until trackInfo.rendererCount) {
                val type = trackInfo.getRendererType(j)
                val trackGroup = trackInfo.getTrackGroups(j)
                if (trackGroup.length > 0) {
                    if (type == C.TRACK_TYPE_AUDIO) {
                        for (g in 0 until trackGroup.length) {
                            val group = trackGroup.get(g)
                            for (e in 0 until group.length) {
                                val firstSampleFormat = group.getFormat(e)
                                val language = firstSampleFormat.language
                                if (language != null) {
                                    val languages = arrayOf(language)
                                    try {
                                        helper.addAudioLanguagesToSelection(languages[0])
                                    } catch (e2: ExoPlaybackException) {
                                        // Wrapping the checked playback exception makes it
                                        // propagate out of onPrepared unchecked, so the download
                                        // request is never built.
                                        throw IllegalStateException(e2)
                                    }
                                }
                            }
                        }
                    } else if (type == C.TRACK_TYPE_TEXT) {
                        for (g in 0 until trackGroup.length) {
                            val group = trackGroup.get(g)
                            for (e in 0 until group.length) {
                                val firstSampleFormat = group.getFormat(e)
                                val language = firstSampleFormat.language
                                if (language != null) {
                                    val languages = arrayOf(language)
                                    try {
                                        // Only the text pass also selects text of undetermined language.
                                        helper.addTextLanguagesToSelection(true, languages[0])
                                    } catch (e2: ExoPlaybackException) {
                                        throw IllegalStateException(e2)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val helperPeriodCount2 = helper.periodCount
        // Only window 0's manifest is read. An empty timeline leaves info2 null, so the size
        // becomes -1 and the seconds 0.
        val info2 = helper.manifest
        // Any manifest that is not a DashManifest, such as HLS, also gives -1 here, which later
        // yields 0 seconds and an estimated size of 0.
        val videoSizeSec = if (info2 is DashManifest) info2.durationMs
        else -1L
        // Second pass: the three bitrate totals start at zero again for each period.
        for (i in 0 until helperPeriodCount2) {
            val trackInfo = helper.getMappedTrackInfo(i)
            var audioLen = 0
            var textLen = 0
            var videoLen = 0
            for (j in 0 until trackInfo.rendererCount) {
                val type = trackInfo.getRendererType(j)
                val trackGroup = trackInfo.getTrackGroups(j)
                if (trackGroup.length > 0) {
                    when (type) {
                        // Video takes only the largest bitrate among formats whose width and height
                        // fit within maxWidth and maxHeight. Audio and text add up every bitrate.
                        C.TRACK_TYPE_VIDEO -> for (g in 0 until trackGroup.length) {
                            val group = trackGroup.get(g)
                            for (e in 0 until group.length) {
                                val bitrate = group.getFormat(e)
                                // maxWidth and maxHeight come from the queued item, so formats
                                // larger than it allows are left out of the size estimate.
                                if (bitrate.width <= current!!.maxWidth && bitrate.height <= current!!.maxHeight) {
                                    if (bitrate.bitrate > videoLen) videoLen = bitrate.bitrate
                                }
                            }
                        }
                        C.TRACK_TYPE_AUDIO -> {
                            for (g in 0 until trackGroup.length) {
                                val group = trackGroup.get(g)
                                for (e in 0 until group.length) {
                                    val picture = group.getFormat(e)
                                    audioLen += picture.bitrate
                                }
                            }
                        }
                        C.TRACK_TYPE_TEXT -> {
                            for (g in 0 until trackGroup.length) {
                                val group = trackGroup.get(g)
                                for (e in 0 until group.length) {
                                    val environment = group.getFormat(e)
                                    textLen += environment.bitrate
                                }
                            }
                        }
                    }
                }
            }
            // duration in whole seconds, 0 when unknown or shorter than a second
            val seconds: Long = if (videoSizeSec > 1000L) (videoSizeSec / 1000).toInt().toLong() else 0L
            // Each bitrate is multiplied by the whole seconds and the sum is divided by 8. For example,
            // video 2,000,000, audio 128,000, text 0 and 3,600 seconds give (0 + 460,800,000 +
            // 7,200,000,000) / 8 = 957,600,000. The bitrates are Int, but multiplying by the Long
            // seconds keeps the product Long. Each period overwrites estimatedSize, so the last
            // period's figure is the one kept.
            val total = (textLen * seconds + (audioLen * seconds + videoLen * seconds)) / 8L
            val inf = current!!.info
            inf?.estimatedSize = total
        }

        // Only runs once prepare has stored a non-null info for the item.
        if (current!=null && current!!.info!=null) {
            val mediaId = current!!.info!!.mediaId
            // The info is turned into a Gson JSON string and that string is written with Java
            // object serialization, so the bytes are a serialized String rather than raw JSON; any
            // failure gives null data through getOrNull.
            val seriesByteArray: Result<ByteArray?> = kotlin.runCatching {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val outputStream = ObjectOutputStream(byteArrayOutputStream)
                outputStream.writeObject(Gson().toJson(current!!.info))
                outputStream.close()
                byteArrayOutputStream.toByteArray()
            }
            val seriesBytes = seriesByteArray.getOrNull()
            // Without media (no period) the request carries no stream keys; otherwise the keys
            // of every period's selections.
            val request: DownloadRequest = helper.getDownloadRequest(mediaId, seriesBytes)
            // A copy of the request with keySetId, so the stored request carries the license
            // obtained earlier.
            val downloadRequest = request.copyWithKeySetId(keySetId)
            // The key set ID of the stored request is kept on the item as well.
            current?.keySetId = downloadRequest.keySetId

            val downloadManager = OfflineDownloads.getDownloadManager()
            val download = OfflineDownloads.getDownload(mediaId)
            // A known mediaId is rewritten in place through the index, with the merged request and
            // the old downloaded bytes and percentage. Only an unknown mediaId goes through the manager as a
            // new download.
            if (download != null) {
                // The cast requires the manager's index to be writable; any other index type
                // throws ClassCastException here.
                val index = OfflineDownloads.getDownloadManager().downloadIndex as WritableDownloadIndex
                // Copying the old bytes and percentage, along with state, times, length and
                // reasons, keeps the existing download's progress unchanged while its request is
                // replaced by the merged one.
                val progress = DownloadProgress()
                progress.bytesDownloaded = download.bytesDownloaded
                progress.percentDownloaded = download.percentDownloaded
                index.putDownload(
                    Download(
                        download.request.copyWithMergedRequest(downloadRequest),
                        download.state,
                        download.startTimeMs,
                        download.updateTimeMs,
                        download.contentLength,
                        download.stopReason,
                        download.failureReason,
                        progress
                    )
                )
            } else {
                downloadManager.addDownload(downloadRequest)
            }
            if (current != null) {
                if (current!!.chunkTracker != null) {
                    current!!.chunkTracker?.release()
                }
                if (current!!.chunkLoader != null) {
                    current!!.chunkLoader?.release()
                }
            }
            // release the helper's media preparer and track selector
            helper.release()
            // runBlocking holds the calling thread until PrepareAssetJob completes, which happens
            // only after the helper and the chunk objects are released.
            kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, PrepareAssetJob(this, null))
        }
    }

    /**
     * Ignored while inactive; otherwise the gateway is aborted as soon as any result arrives,
     * before the config is checked.
     */
    override fun onApiLoaded(config: PlaybackConfig?) {
        if (inactive) {
            return
        }

        if (current!=null && current!!.playerConfig!=null && current!!.playerConfig!!.gateway!=null) {
            current!!.playerConfig!!.gateway.abort()
        }
        // A missing config or ticket fails the item as not valid, using an empty mediaId when
        // there is no current item.
        if (config==null || config.ticket==null) {
            var mediaId = ""
            current?.let {
                mediaId = it.mediaId ?: ""
            }
            fail(OfflineException.createForAssetNotValid(mediaId, null))
            return
        }
        val ticket = config.ticket as Ticket
        if (busy && current != null) {
            // Widevine streams first go through the license task; all other streams go straight to
            // prepare with the info taken from the ticket.
            if (ticket.getStream().drm() is WidevineDrm) {
                if (busy && current != null) {
                    // The local named queue holds the current item, not the field queue.
                    val queue = current
                    // Only the newest license task stays referenced, so the previous one is
                    // cancelled before being replaced.
                    licenseTask?.cancel()
                    val task = AppSettings(queue!!.playerConfig, this)
                    licenseTask = task
                    task.mediaId = queue.mediaId ?: ""
                    task.ticket = ticket
                    task.execute()
                }
            } else {
                prepare(AppLifecycleObserver.fromTicket(ticket))
            }
        }
    }

    /**
     * Fails the current item with the API error as its cause; with no current item nothing
     * happens, and reset is not called.
     */
    override fun onApiError(e: CoreException?) {
        current?.let {
            fail(OfflineException.createForAssetNotValid(it.mediaId, e))
        }
    }

    /**
     * Loading progress is not used.
     */
    override fun onApiLoading() {}

    fun removeAsset(mediaId: String) {
        // Removal deletes the license, sets the stored state to 0, and then asks the manager to
        // remove the download.
        Api.deleteUserLicense(mediaId)
        updateDownloadState(0, mediaId)
        val downloadManager = OfflineDownloads.getDownloadManager()
        downloadManager.removeDownload(mediaId)
    }

    /**
     * Opens a new EventDatabase for each call and closes it after the single update.
     */
    fun updateDownloadState(value: Long, mediaId: String) {
        val database = EventDatabase(context)
        database.updateState(value, mediaId)
        database.close()
    }

    /**
     * Stores the response as the item's info even when it is null, then picks a helper by
     * streamFormat: exactly "dash" or "hls", with anything else leaving no helper.
     */
    fun prepare(response: DownloadInfo?) {
        if (!busy) return
        if (current!=null) {
            current!!.info = response
            val builder = DefaultDrmSessionManagerFactory(current!!.playerConfig)
            // The comparison is case-sensitive, so "DASH" falls through to the HLS check and then
            // to null.
            val isDash = current!!.info!=null && "dash" == current!!.info?.streamFormat

            downloadHelper = if (isDash) {
                // A null manifestUrl gives a null URI, which is still passed to the MediaItem
                // builder.
                val uri = response!!.manifestUrl?.let { Uri.parse(it) }
                val request = MediaItem.Builder().setUri(uri).setMimeType("application/dash+xml").build()

                // a failed creation leaves no helper
                var helper : DownloadHelper? = null
                // Only DASH content that requires DRM gets a DRM session manager; an exception
                // during creation ends in the non-exception failure with code 1 below.
                if (response.requiresDrm()) {
                    try {
                        helper = DownloadHelper.forMediaItem(
                            request, current!!.settings.trackSelection.parameters(),
                            DefaultRenderersFactory(context),
                            builder.createDataSourceFactory(null),
                            current!!.createDrmSessionManager(builder)
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    helper = DownloadHelper.forMediaItem(
                        request, current!!.settings.trackSelection.parameters(),
                        DefaultRenderersFactory(context), builder.createDataSourceFactory(null), null
                    )
                }
                helper
            } else if ("hls" == current!!.info?.streamFormat) {
                val uri = response!!.manifestUrl?.let { Uri.parse(it) }
                val request = MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").build()

                DownloadHelper.forMediaItem(
                    request, current!!.settings.trackSelection.parameters(),
                    DefaultRenderersFactory(context), builder.createDataSourceFactory(null), null
                )
            } else {
                null
            }

            val helper = downloadHelper
            // Any path that produced no helper, whether an unknown format or a failed DRM
            // creation, fails the item with code 1, which resets the handler and starts the next
            // item.
            if (helper != null) {
                // Throws if the helper already has a callback, so a helper is never shared between
                // two preparations. Without media, onPrepared is posted rather than called
                // directly, so it always arrives asynchronously.
                helper.prepare(this)
            } else {
                current?.let {
                    fail(OfflineException.createNonExceptionError(it.mediaId, 1))
                }
            }
        }
    }
}
