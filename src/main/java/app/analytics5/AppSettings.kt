/*
 * Set mediaId and ticket, then call execute; without a ticket nothing happens. The work starts on
 * the main dispatcher, fetches the manifest and license on IO, and applies the result back on
 * main. After cancel, neither a failure nor a key set id reaches the handler.
 */
package app.analytics5

import android.net.Uri
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.dash.DashUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.b17g.player.exceptions.OfflineException
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.player.configuration.PlayerConfiguration

/**
 * The license task of a Widevine download: fetches the offline license for the ticket's DASH
 * stream, hands its key set id to the handler and lets it prepare the download. A failure ends
 * the item with error code 2; a cancelled task reports nothing.
 */
class AppSettings(private val playerConfig: PlayerConfiguration, private val handler: OfflineHandler) {
    var mediaId: String = ""
    var ticket: Ticket? = null

    /**
     * One job for every launch, so a single cancel stops them all.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun execute() {
        val ticket = ticket ?: return
        scope.launch {
            val info = AppLifecycleObserver.fromTicket(ticket)
            val factory = DefaultDrmSessionManagerFactory(playerConfig).createDataSourceFactory(null)
            // Declared outside the IO block so the failure path and the stale-result path can both
            // release it; it is still null when the failure came before it was built.
            var helper: OfflineLicenseHelper? = null
            val keySetId = try {
                withContext(Dispatchers.IO) {
                    val dataSource = factory.createDataSource()
                    val manifest = DashUtil.loadManifest(dataSource, Uri.parse(info.manifestUrl ?: throw IllegalStateException("no manifest URL")))
                    // Only the first period's format is read; a manifest without DRM init data
                    // ends the item with error code 2.
                    val format = DashUtil.loadFormatWithDrmInitData(dataSource, manifest.getPeriod(0))
                        ?: throw IllegalStateException("no DRM data in the manifest")
                    helper = OfflineLicenseHelper.newWidevineInstance(info.licenseUrl ?: throw IllegalStateException("no license URL"), factory, DrmSessionEventListener.EventDispatcher())
                    helper!!.downloadLicense(format)
                }
            } catch (e: Exception) {
                helper?.release()
                if (job.isActive) handler.fail(OfflineException.createNonExceptionError(mediaId, 2))
                return@launch
            }
            // A license that arrives after cancel, or after the handler has moved to another item,
            // is released rather than attached to the wrong download.
            if (!job.isActive || handler.current?.mediaId != mediaId) {
                helper?.release()
                return@launch
            }
            handler.keySetId = keySetId
            handler.current?.keySetId = keySetId
            // On success the helper is kept on the current item instead of being released.
            handler.current?.chunkTracker = helper
            handler.prepare(info)
        }
    }

    fun cancel() {
        job.cancel()
    }
}
