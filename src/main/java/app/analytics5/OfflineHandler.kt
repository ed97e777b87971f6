package app.analytics5

import android.content.Context
import android.net.Uri

import app.api.PlaybackConfig
import app.gateway.PlaybackGateway
import app.gateway.PlaybackListener
import app.player.PlayerConfiguration
import app.source.DefaultDrmSessionManagerFactory
import app.util.ViewUtils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.b0_2
import com.google.android.exoplayer2.d0_2
import com.google.android.exoplayer2.e0_2
import com.google.android.exoplayer2.f0_2
import com.google.android.exoplayer2.h0_2
import com.google.android.exoplayer2.i0_2
import com.google.android.exoplayer2.k0_2
import com.google.android.exoplayer2.n_2
import com.google.android.exoplayer2.o0_2
import com.google.android.exoplayer2.q0_2
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.offline.WritableDownloadIndex
import com.google.android.exoplayer2.util.Assertions
import com.google.common.collect.j0_2
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList

import se.b17g.player.exceptions.OfflineException
import se.dalnodex.common.drm.WidevineDrm
import se.dalnodex.common.exceptions.CoreException
import se.dalnodex.common.tickets.Ticket

@Suppress("UNCHECKED_CAST")
class OfflineHandler(val context: Context) : PlaybackListener,
    DownloadHelper.Callback, SdkListener {
    val tag = "NeoOfflineHandler"
    val pending = ArrayList<QueuedDownload>()

    var current: QueuedDownload? = null
    val queue = LinkedList<QueuedDownload>()
    var busy = false
    var inactive = false
    var keySetId: ByteArray? = null
    var downloadHelper: DownloadHelper? = null
    var licenseTask: AppSettings? = null

    fun enqueue(config:PlayerConfiguration, request: AssetRequest, callback:ErrorCallback) {
        val queuedDownload = QueuedDownload(config, request, callback)
        queue.offerLast(queuedDownload)
        // A new request clears inactive, so onPrepared and onApiLoaded stop discarding results.
        inactive = false
        startNext()
    }

    fun reset() {
        // The dropped item's gateway is aborted while current still points to it. reset() then
        // calls startNext(), so the queue keeps draining after every success or failure.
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
            val preparer = it.j
            if (preparer != null && !preparer.m) {
                preparer.m = true
                preparer.j.sendEmptyMessage(3)
            }
            it.c.a()
        }
        licenseTask?.cancel()
        busy = false
        startNext()
    }

    /**
     * busy allows only one item at a time. A call while busy just leaves the item queued until
     * reset() runs. An empty queue clears busy again.
     */
    fun startNext() {
        if (busy) return
        busy = true
        current = queue.pollFirst()
        if (current != null) {
            val config = current!!.playerConfig
            // The listener is registered before retrieveAsset, so a reply that arrives quickly is
            // not lost.
            config.gateway.registerListener(this)
            config.gateway.retrieveAsset(config)
        }
        current?:run { busy = false }
    }

    fun fail(e: OfflineException?) {
        // The callback is reached only while an item is active. reset() runs in every case and
        // moves on to the next queued item.
        if (busy && current != null && current!!.callback != null)
            current!!.callback!!.onError(e)

        reset()
    }

    override fun onPrepared(helper: DownloadHelper) {
        if (current != null) {
            // Chunk resources are released before the inactive and busy checks, so they are freed
            // even when the result is dropped.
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

        // A late callback arriving after reset() finds busy false or current null and returns
        // here.
        if (!busy) return

        if (current == null) return
        current!!.info?.assetId = current!!.request!!.assetId

        val helperPeriodCount = if (helper.b == null) 0 else {
            helper.c()
            helper.k.size
        }
        // Runs once per audio or text format that has a language. Each pass builds parameters that
        // enable only that track type and name that language, then applies them to every period.
        // An ExoPlaybackException escapes as IllegalStateException and ends this callback.
        for (i in 0 until helperPeriodCount) {
            helper.c()
            val trackInfo = helper.l[i]
            for (j in 0 until trackInfo.a) {
                val type = trackInfo.b[j]
                val trackGroup = trackInfo.c[j]
                if (trackGroup.d > 0) {
                    val params = helper.d
                    if (type == C.TRACK_TYPE_AUDIO) {
                        for (g in 0 until trackGroup.d) {
                            val group = trackGroup.a(g)
                            for (e in 0 until group.d) {
                                val firstSampleFormat = group.g[e]
                                val language = firstSampleFormat.f
                                if (language != null) {
                                    val languages = arrayOf(language)
                                    try {
                                        helper.c()
                                        val builder = A5.h_2(DownloadHelper.o)
                                        builder.x = true
                                        for (p in params) {
                                            builder.s(p.e,
                                                p.e != C.TRACK_TYPE_AUDIO
                                            )
                                        }

                                        val count = if (helper.b == null) 0 else {
                                            helper.c()
                                            helper.k.size
                                        }
                                        builder.n(languages[0])
                                        val parameters = A5.i_2(builder)

                                        for (p in 0 until count) {
                                            helper.b(p, parameters)
                                        }
                                    } catch (e2: ExoPlaybackException) {
                                        throw IllegalStateException(e2)
                                    }
                                }
                            }
                        }
                    } else if (type == C.TRACK_TYPE_TEXT) {
                        for (g in 0 until trackGroup.d) {
                            val group = trackGroup.a(g)
                            for (e in 0 until group.d) {
                                val firstSampleFormat = group.g[e]
                                val language = firstSampleFormat.f
                                if (language != null) {
                                    val languages = arrayOf(language)
                                    try {
                                        helper.c()
                                        val builder = A5.h_2(DownloadHelper.o)
                                        // Only the text pass sets v.
                                        builder.v = true
                                        builder.x = true
                                        for (p in params) {
                                            builder.s(p.e,
                                                p.e != C.TRACK_TYPE_TEXT
                                            )
                                        }

                                        val count = if (helper.b == null) 0 else {
                                            helper.c()
                                            helper.k.size
                                        }
                                        builder.p(languages[0])
                                        val parameters = A5.i_2(builder)

                                        for (p in 0 until count) {
                                            helper.b(p, parameters)
                                        }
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

        val helperPeriodCount2 = if (helper.b == null) 0 else {
            helper.c()
            helper.k.size
        }
        val info2 = if (helper.b != null) {
            helper.c()
            // Only window 0 is read. An empty timeline leaves info2 null, so the size becomes -1
            // and the seconds 0.
            if (helper.j!!.k.p() > 0) helper.j!!.k.getWindow(0, helper.g, 0L).g else null
        } else null
        val videoSizeSec = if (info2 is m5.c_2) info2.b
        else -1L
        for (i in 0 until helperPeriodCount2) {
            helper.c()
            val trackInfo = helper.l[i]
            var audioLen = 0
            var textLen = 0
            var videoLen = 0
            for (j in 0 until trackInfo.a) {
                val type = trackInfo.b[j]
                val trackGroup = trackInfo.c[j]
                if (trackGroup.d > 0) {
                    when (type) {
                        // Video takes only the largest k among formats whose t and u fit within
                        // maxWidth and maxHeight. Audio and text add up k over every format.
                        C.TRACK_TYPE_VIDEO -> for (g in 0 until trackGroup.d) {
                            val group = trackGroup.a(g)
                            for (e in 0 until group.d) {
                                val bitrate = group.g[e]
                                if (bitrate.t <= current!!.maxWidth && bitrate.u <= current!!.maxHeight) {
                                    if (bitrate.k > videoLen) videoLen = bitrate.k
                                }
                            }
                        }
                        C.TRACK_TYPE_AUDIO -> {
                            for (g in 0 until trackGroup.d) {
                                val group = trackGroup.a(g)
                                for (e in 0 until group.d) {
                                    val picture = group.g[e]
                                    audioLen += picture.k
                                }
                            }
                        }
                        C.TRACK_TYPE_TEXT -> {
                            for (g in 0 until trackGroup.d) {
                                val group = trackGroup.a(g)
                                for (e in 0 until group.d) {
                                    val environment = group.g[e]
                                    textLen += environment.k
                                }
                            }
                        }
                    }
                }
            }
            // duration in whole seconds, 0 when unknown or shorter than a second
            val seconds: Long = if (videoSizeSec > 1000L) (videoSizeSec / 1000).toInt().toLong() else 0L
            // Each k is multiplied by the whole seconds and the sum is divided by 8. For example,
            // video 2,000,000, audio 128,000, text 0 and 3,600 seconds give (0 + 460,800,000 +
            // 7,200,000,000) / 8 = 957,600,000. The k values are Int, but multiplying by the Long
            // seconds keeps the product Long. Each period overwrites estimatedSize, so the last
            // period's figure is the one kept.
            val total = (textLen * seconds + (audioLen * seconds + videoLen * seconds)) / 8L
            val inf = current!!.info
            inf?.estimatedSize = total
        }

        if (current!=null && current!!.info!=null) {
            val mediaId = current!!.info!!.mediaId
            // A Gson JSON string wrapped in Java object serialization. A reader must call
            // readObject before parsing the JSON. Any failure yields null data, and the download
            // is still requested.
            val seriesByteArray: Result<ByteArray?> = kotlin.runCatching {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val outputStream = ObjectOutputStream(byteArrayOutputStream)
                outputStream.writeObject(Gson().toJson(current!!.info))
                outputStream.close()
                byteArrayOutputStream.toByteArray()
            }
            val seriesBytes = seriesByteArray.getOrNull()
            // With helper.b null the request uses j0_2.h instead of keys built from the helper's
            // selections.
            val request: DownloadRequest = if (helper.b == null) {
                DownloadRequest(
                    mediaId,
                    helper.a.d,
                    helper.a.e,
                    j0_2.h,
                    helper.a.f?.k?.let { Arrays.copyOf(it, it.size) },
                    helper.a.i,
                    seriesBytes
                )
            } else {
                helper.c()
                val streamKeys: MutableList<StreamKey> = ArrayList()
                val scratchKeyList = java.util.ArrayList<StreamKey>()
                val periodCount: Int = helper.m.size
                for (i in 0 until periodCount) {
                    // The scratch list is reused across periods. Clearing it keeps one period's
                    // keys out of the next period's t() call.
                    scratchKeyList.clear()
                    val periodSelections: Int = helper.m[i].size
                    for (j in 0 until periodSelections) {
                        scratchKeyList.addAll(helper.m[i][j])
                    }
                    streamKeys.addAll(helper.j!!.l[i].t(scratchKeyList))
                }
                DownloadRequest(
                    mediaId,
                    helper.a.d,
                    helper.a.e,
                    streamKeys,
                    helper.a.f?.k?.let { Arrays.copyOf(it, it.size) },
                    helper.a.i,
                    seriesBytes
                )
            }
            // Copies the request field by field, with keySetId put in the fifth position, so the
            // stored request carries the license obtained earlier.
            val downloadRequest = DownloadRequest(
                request.d,
                request.e,
                request.f,
                request.g,
                keySetId,
                request.i,
                request.j
            )
            current?.keySetId = downloadRequest.j

            val downloadManager = OfflineDownloads.getDownloadManager()
            val download = OfflineDownloads.getDownload(mediaId)
            // A known mediaId is rewritten in place through the index, with the merged request and
            // the old h.a and h.b progress. Only an unknown mediaId goes through the manager as a
            // new download.
            if (download != null) {
                val index = OfflineDownloads.getDownloadManager().b as WritableDownloadIndex
                val progress = DownloadProgress()
                progress.a = download.h.a
                progress.b = download.h.b
                index.putDownload(
                    Download(
                        download.a.copyWithMergedRequest(downloadRequest),
                        download.b,
                        download.c,
                        download.d,
                        download.e,
                        download.f,
                        download.g,
                        progress
                    )
                )
            } else {
                // message 6 adds the download to the manager
                downloadManager.f++
                downloadManager.c.obtainMessage(6, 0, 0, downloadRequest).sendToTarget()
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
            val preparer = helper.j
            if (preparer != null && !preparer.m) {
                preparer.m = true
                preparer.j.sendEmptyMessage(3)
            }
            helper.c.a()
            kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext, PrepareAssetJob(this, null))
        }
    }

    override fun onApiLoaded(config: PlaybackConfig?) {
        if (inactive) {
            return
        }

        if (current!=null && current!!.playerConfig!=null && current!!.playerConfig!!.gateway!=null) {
            current!!.playerConfig!!.gateway.abort()
        }
        // The gateway is aborted before the ticket check. A missing mediaId is reported as an
        // empty string.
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
            // Widevine streams first go through a license task, and prepare() follows from there.
            // Cancelling the previous task leaves at most one task per handler. Other streams
            // prepare straight away.
            if (ticket.getStream().drm() is WidevineDrm) {
                if (busy && current != null) {
                    val queue = current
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
     * An error that arrives with no active item is ignored.
     */
    override fun onApiError(e: CoreException?) {
        current?.let {
            fail(OfflineException.createForAssetNotValid(it.mediaId, e))
        }
    }

    override fun onApiLoading() {}

    fun removeAsset(mediaId: String) {
        // Removal deletes the license, sets the stored state to 0, and then queues message 7 for
        // the manager.
        Api.deleteUserLicense(mediaId)
        updateDownloadState(0, mediaId)
        val downloadManager = OfflineDownloads.getDownloadManager()
        // message 7 removes the download from the manager
        downloadManager.f++
        downloadManager.c.obtainMessage(7, mediaId).sendToTarget()
    }

    fun updateDownloadState(value: Long, mediaId: String) {
        // A database is opened and closed on every call.
        val database = EventDatabase(context)
        database.updateState(value, mediaId)
        database.close()
    }

    fun prepare(response: DownloadInfo?) {
        if (!busy) return
        if (current!=null) {
            current!!.info = response
            val builder = DefaultDrmSessionManagerFactory(current!!.playerConfig)
            val isDash = current!!.info!=null && "dash" == current!!.info?.streamFormat

            // Only "dash" and "hls" produce a helper. Any other format leaves downloadHelper null
            // and fails with code 1.
            downloadHelper = if (isDash) {
                val playerFactory = b0_2()
                val playerConfig = e0_2()
                val uri = response!!.manifestUrl?.let { Uri.parse(it) }
                // Throws IllegalStateException when b is set without a.
                Assertions.checkState(playerConfig.b == null || playerConfig.a != null)
                val request = o0_2(
                    "",
                    d0_2(playerFactory),
                    if (uri != null) i0_2(
                        uri,
                        "application/dash+xml",
                        if (playerConfig.a!=null) f0_2(playerConfig) else null,
                        null,
                        Collections.emptyList<StreamKey>(),
                        null,
                        j0_2.h,
                        null) else null,
                    h0_2(
                        C.TIME_UNSET, C.TIME_UNSET,
                        C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET
                    ),
                    q0_2.L,
                    k0_2.f
                )

                // a failed creation keeps the previous helper
                var helper : DownloadHelper? = downloadHelper
                if (ViewUtils.requiresDrm(response)) {
                    try {
                        helper = DownloadHelper.forMediaItem(
                            request, current!!.settings.trackSelection.parameters(),
                            n_2(context),
                            builder.createDataSourceFactory(null),
                            current!!.createDrmSessionManager(builder)
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    // Unlike the DRM branch, an exception here propagates out of prepare().
                    helper = DownloadHelper.forMediaItem(
                        request, current!!.settings.trackSelection.parameters(),
                        n_2(context), builder.createDataSourceFactory(null), null
                    )
                }
                helper
            } else if ("hls" == current!!.info?.streamFormat) {
                val playerFactory = b0_2()
                val playerConfig = e0_2()
                val uri = response!!.manifestUrl?.let { Uri.parse(it) }
                Assertions.checkState(playerConfig.b == null || playerConfig.a != null)

                val request = o0_2(
                    "",
                    d0_2(playerFactory),
                    if (uri != null) i0_2(
                        uri,
                        "application/x-mpegURL",
                        if (playerConfig.a!=null) f0_2(playerConfig) else null,
                        null,
                        Collections.emptyList<StreamKey>(),
                        null,
                        j0_2.h,
                        null) else null,
                    h0_2(
                        C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET
                    ),
                    q0_2.L,
                    k0_2.f
                )

                DownloadHelper.forMediaItem(
                    request, current!!.settings.trackSelection.parameters(),
                    n_2(context), builder.createDataSourceFactory(null), null
                )
            } else {
                null
            }

            val helper = downloadHelper
            if (helper != null) {
                // Throws if the helper already has a callback, so a helper is never shared between
                // two preparations.
                Assertions.checkState(helper.i == null)
                helper.i = this
                if (helper.b != null) {
                    helper.j = g5.j_2(helper.b, helper)
                } else {
                    // Without b, onPrepared is posted on f rather than called directly, so it
                    // always arrives asynchronously, as in the other branch.
                    helper.f.post { onPrepared(helper) }
                }
            } else {
                current?.let {
                    fail(OfflineException.createNonExceptionError(it.mediaId, 1))
                }
            }
        }
    }
}
