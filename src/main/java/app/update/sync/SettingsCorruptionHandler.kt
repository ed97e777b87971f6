package app.update.sync

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.core.CorruptionException

/**
 * Corruption handler for our settings datastore.
 *
 * If the datastore is corrupted, it is replaced with the value from [emptyPreferences].
 */
internal val SettingsCorruptionHandler = { _: CorruptionException -> emptyPreferences() }
