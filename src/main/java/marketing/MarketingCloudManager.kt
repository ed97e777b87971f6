package marketing

import android.content.SharedPreferences

/**
 * The marketing-push switches, kept in step with the system notification settings on every
 * resume of the launcher. The marketing SDK reads them from [preferences].
 */
class MarketingCloudManager(private val preferences: SharedPreferences) {
    fun setPushEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_PUSH_ENABLED, enabled).apply()
    }

    fun setNotificationsAllowed(allowed: Boolean) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ALLOWED, allowed).apply()
    }

    val isPushEnabled: Boolean get() = preferences.getBoolean(KEY_PUSH_ENABLED, false)
    val areNotificationsAllowed: Boolean get() = preferences.getBoolean(KEY_NOTIFICATIONS_ALLOWED, false)

    companion object {
        const val PREFERENCES_NAME = "marketing_cloud"
        private const val KEY_PUSH_ENABLED = "push_enabled"
        private const val KEY_NOTIFICATIONS_ALLOWED = "notifications_allowed"
    }
}
