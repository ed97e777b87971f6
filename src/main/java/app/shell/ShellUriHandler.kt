/*
 * Hands one deep-link URI to the activity's navigation view model, which resolves it.
 */
package app.shell

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import se.fennerel.teliaplay.mobile.ui.ShellActivity

class ShellUriHandler(private val activity: ShellActivity, private val uri: Uri) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.navigationViewModel().resolveDeepLink(uri)
    }
}
