package app.analytics5

import se.dalnodex.common.tickets.Ticket

/**
 * What the offline handler knows of one download: ids, stream (format, manifest, license URL) and
 * the estimated size. It is stored as JSON (Gson) in the download request's data.
 */
class DownloadInfo(
    var mediaId: String = "",
    var assetId: String? = null,
    var streamFormat: String? = null,
    var manifestUrl: String? = null,
    var licenseUrl: String? = null,
    var estimatedSize: Long = -1L,
) {
    /** A stream with a license URL is DRM protected and needs a DRM session to be prepared. */
    fun requiresDrm(): Boolean = !licenseUrl.isNullOrEmpty()
}

/** Builds the download info of a playback ticket. */
object AppLifecycleObserver {
    @JvmStatic
    fun fromTicket(ticket: Ticket): DownloadInfo {
        val stream = ticket.stream
        return DownloadInfo(
            streamFormat = stream?.format?.lowercase(),
            manifestUrl = stream?.manifestUrl,
            licenseUrl = stream?.drm()?.licenseUrl,
        )
    }
}
