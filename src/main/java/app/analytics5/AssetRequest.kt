package app.analytics5

import se.b17g.player.exceptions.OfflineException

/** A request to download mediaId; assetId is the id the download is filed under in the app. */
class AssetRequest(val mediaId: String, val assetId: String?)

/** Hears that a queued download could not be set up. */
fun interface ErrorCallback {
    fun onError(e: OfflineException?)
}
