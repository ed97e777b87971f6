/*
 * Suspends until the activity's offline view model has refreshed all offline data.
 */
package app.offline2

import se.tv4.shared.mobile.offline.OfflineAssetsActivity

suspend fun observeOfflineDatabase(activity: OfflineAssetsActivity) {
    activity.offlineViewModel.refreshAll()
}
