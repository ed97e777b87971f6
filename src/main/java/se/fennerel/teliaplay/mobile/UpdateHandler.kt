package se.fennerel.teliaplay.mobile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether a flexible in-app update has been downloaded and waits to be installed. The update
 * flow sets it; NavigationActivity completes the update while started.
 */
class UpdateHandler {
    private val pending = MutableStateFlow(false)

    val isUpdatePending: StateFlow<Boolean> = pending

    fun onUpdateDownloaded() {
        pending.value = true
    }

    fun onUpdateInstalled() {
        pending.value = false
    }
}
