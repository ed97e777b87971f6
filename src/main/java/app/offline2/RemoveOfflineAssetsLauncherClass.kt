package app.offline2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the downloaded (offline) assets that may no longer be kept: [LicenseStore.removeAll], which runs
 * in the store's own update scope, so it outlives the screen that asked for it. One class serves both
 * callers: OfflineAssetsActivity launches an instance as a coroutine block on every resume
 * (`RemoveOfflineAssetsLauncher(licenseStore, true, null)`, the Kotlin block's captured store, flag and
 * completion), and NavigationActivity calls [refreshOfflineAssets] on its Koin-bound instance
 * (app.di5.OfflineBindings) on every resume. [includeAll] is passed on to the download tracker's listing
 * (DownloadTracker.listIds).
 */
class RemoveOfflineAssetsLauncher(
    private val licenseStore: LicenseStore,
    private val includeAll: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The coroutine block form: starts the removal and returns at once. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        refreshOfflineAssets()
        return Unit
    }

    fun refreshOfflineAssets() {
        licenseStore.removeAll(includeAll)
    }
}
