package app.offline2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Refreshes the downloaded (offline) assets when a host screen resumes (NavigationActivity.onResume),
 * as the offline screen does on its own resume: [refresh] is the offline store's clean-up of assets that
 * may no longer be kept, run in the store's [scope] so it outlives the screen that asked for it.
 */
class RemoveOfflineAssetsLauncher(
    private val scope: CoroutineScope,
    private val refresh: suspend () -> Unit,
) {
    fun refreshOfflineAssets() {
        scope.launch { refresh() }
    }
}
