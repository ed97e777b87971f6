/*
 * Navigates to the FindMoreDownloads destination through the activity's navigation view model.
 */
package app.offline2

import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

fun OfflineAssetsActivity.showFindMoreDownloads() {
    navigationViewModel.navigate(NavigationDestination.FindMoreDownloads)
}
