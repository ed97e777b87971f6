/*
 * Hands a non-null URI to the main view model's resolveDeepLink; a null URI does nothing.
 */
package app.navigation2

import android.net.Uri
import se.fennerel.teliaplay.mobile.NavigationActivity

class UriNavigationHandler(private val Nativeuri: Uri?, private val activity: NavigationActivity) {
    suspend fun invoke() {
        Nativeuri?.let { it -> activity.getMainViewModel().resolveDeepLink(it) }
    }
}
