/*
 * Binds a callback to a DownloadState so that the call can run later as a no-argument action.
 */
package app.ui.alert

import download.DownloadState
import kotlin.jvm.internal.Lambda

class DeferredAction(
    @JvmField val callback: (DownloadState) -> Unit,
    @JvmField val argument: DownloadState,
    @JvmField val mode: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(argument)
    }
}
