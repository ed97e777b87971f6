package app.playback

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user lets the app post notifications. The user can change it in the system settings
 * while the app is in the background, so NavigationActivity asks for a fresh reading each time the
 * app comes back to the foreground (onAppResumed).
 */
class NotificationPermissionProvider(private val context: Context) {

    private val allowed = MutableStateFlow(readPermission())

    /** The latest reading: true when notifications are enabled for the app. */
    val notificationsAllowed: StateFlow<Boolean> = allowed

    fun onAppResumed() {
        allowed.value = readPermission()
    }

    private fun readPermission(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
