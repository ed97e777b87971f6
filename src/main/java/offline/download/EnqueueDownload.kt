@file:JvmName("EnqueueDownload")

package offline.download

import se.tv4.shared.businessrules.model.offline.OfflineData

/**
 * The Kotlin call forms of OfflineDownloadKt.enqueueDownload (the Java facade, whose last argument is
 * the default mask): reports the removal of a downloaded item; [removeCompletely] defaults to false.
 */
fun enqueueDownload(offlineData: OfflineData, removeCompletely: Boolean = false) {
    OfflineDownloadKt.enqueueDownload(offlineData, removeCompletely, 0)
}

fun OfflineData.enqueueDownload() {
    OfflineDownloadKt.enqueueDownload(this, false, 2)
}
