package se.tv4.shared.core.preferences

import android.content.SharedPreferences

/** Remote-config values cached on the device, read by key with a default. */
class ConfigRepository(private val preferences: SharedPreferences) {
    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
}
