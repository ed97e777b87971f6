package se.tv4.shared.mobile.offline

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.model.PlayerEvent
import offline.OfflineSource

/**
 * Kind 19 of the R8-merged fragment-result listener com.google.android.exoplayer2.t_2 (in no file), the one
 * OfflineAssetsActivity registers for "CAPABILITIES_REQUEST", in a class of its own: the choice made on an asset's
 * download actions (its action sheet, opened from the list) goes to the screen's download controller (its
 * assetsController), as the content page's listener hands its own. A removed asset leaves the download tracker's
 * assets, and so the list, at once.
 */
class OfflineAssetsCapabilitiesListener(private val kind: Int, private val activity: OfflineAssetsActivity) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        check(kind == 19) { "OfflineAssetsCapabilitiesListener kind $kind" }
        if (requestKey != "CAPABILITIES_REQUEST") return
        @Suppress("DEPRECATION")
        val capability = result.getParcelable<PlayerEvent>("SELECTED_DOWNLOAD_CAPABILITY_RESULT") ?: return
        activity.assetsController.handleResult(capability, OfflineSource.OFFLINE_ASSETS)
    }
}
