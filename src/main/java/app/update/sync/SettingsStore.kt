package app.update.sync

import android.content.Context

/**
 * Holds the "update_settings" datastore.
 */
class SettingsStore(private val context: Context) {

    /**
     * A corrupt "update_settings" file is replaced through SettingsCorruptionHandler instead of
     * failing reads.
     */
    private val Context.settingsProperties by com.bumptech.glide.e_2.y0(
        "update_settings",
        J1.a_2(SettingsCorruptionHandler)
    )
}
