/*
 * Removes offline assets in the background. For each listed id, it forgets the cached license,
 * passes any tracked file to enqueueDownload with true, and deletes the asset's folder. It then
 * emits a single AssetsRemoved update.
 */
package app.offline2

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offline.download.enqueueDownload

fun LicenseStore.removeAll(includeAll: Boolean) {
    updateScope.launch {
        withContext(dispatcher) {
            // With an empty id list, no per-id work runs, but AssetsRemoved is still emitted with
            // the empty list.
            val ids = tracker.listIds(includeAll)
            ids.forEach { id ->
                licenseCache.forget(id)
                val file = tracker.find(id)
                if (file != null) {
                    enqueueDownload(file, true)
                }
                // If the storage root is null, folder deletion is skipped for this id, but the
                // license and file steps have already run.
                tracker.storage.rootDir()?.let {
                    val asset = folder(it, id)
                    // When folder returns null, nothing is deleted for this id.
                    if (asset != null)
                        deleteAllContentsAndFolders(asset)
                }
            }
            // emit update
            updates.emit(AssetsRemoved(ids))
        }
    }
}
