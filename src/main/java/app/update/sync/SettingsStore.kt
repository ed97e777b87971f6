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
    private val Context.settingsProperties by androidx.datastore.preferences.preferencesDataStore(
        "update_settings",
        androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(SettingsCorruptionHandler)
    )
}
