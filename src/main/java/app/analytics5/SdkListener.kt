package app.analytics5

import com.google.android.exoplayer2.offline.DownloadHelper
import java.io.IOException
import se.b17g.player.exceptions.OfflineException
import se.dalnodex.common.exceptions.CoreException

/**
 * The download helper's error path for the offline handler: a preparation that fails (manifest
 * not loadable, no network) ends the current item as an invalid asset.
 */
interface SdkListener : DownloadHelper.Callback {
    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        val handler = this as? OfflineHandler ?: return
        val mediaId = handler.current?.mediaId ?: return
        handler.fail(OfflineException.createForAssetNotValid(mediaId, CoreException(e.message ?: "prepare failed", e)))
    }
}
