/*
 * Persists one flag, whether channel numbers are shown, in the private "epg_preferences" store; it
 * reads as false until set.
 */
package se.tv4.shared.androidtv.timeline.epg.repository

import android.content.Context
import android.content.SharedPreferences

class EpgPreferences(context: Context) {
    companion object {
        private const val EPG_PREFERENCES = "epg_preferences"
        private const val SHOW_CHANNEL_NUMBERS = "show_channel_numbers"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(EPG_PREFERENCES, Context.MODE_PRIVATE)

    var shouldShowChannelNumbers: Boolean
        get() = preferences.getBoolean(SHOW_CHANNEL_NUMBERS, false)
        set(value) {
            with(preferences.edit()) {
                putBoolean(SHOW_CHANNEL_NUMBERS, value)
                // apply writes to disk in the background, but the getter sees the new value at
                // once.
                apply()
            }
        }
}
