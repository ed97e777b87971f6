/*
 * Handles a click on a downloaded item, choosing the destination by connectivity. With internet,
 * it opens online content details built from the media id, the title and the mapped content kind;
 * without internet, it opens offline details that carry the whole OfflineData.
 */
package app.offline2

import app.network2.NetworkMonitor
import app.ui.toContentKind
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

fun OfflineAssetsActivity.onOfflineDataClick(assetData: OfflineData) {
    // This cast throws if sharedStorage holds null or anything other than a NetworkMonitor.
    if ((sharedStorage.value as NetworkMonitor).hasInternet()) {
        navigationViewModel.navigate(
            NavigationDestination
                .ContentDetails(
                    mediaId = assetData.mediaId,
                    contentTitle = assetData.title,
                    contentKind = assetData.contentType.toContentKind()
                )
        )
    } else {
        navigationViewModel.navigate(NavigationDestination.OfflineContentDetails(assetData))
    }
}
