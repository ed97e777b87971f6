package app.update.sync

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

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

    /** The "update_settings" datastore of the app's context (created on first read, one per process). */
    val dataStore: DataStore<Preferences>
        get() = context.settingsProperties
}
