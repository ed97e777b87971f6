/*
 * Launches a refresh of all offline data in the activity's lifecycle scope, so the refresh is
 * cancelled if the activity is destroyed.
 */
package app.offline2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

fun OfflineAssetsActivity.deleteAllDownloads() {
    lifecycleScope.launch {
        offlineViewModel.refreshAll()
    }
}
