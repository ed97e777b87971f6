package app.update.sync

import S0.j_2
import androidx.datastore.core.CorruptionException

/**
 * Corruption handler for our settings datastore.
 *
 * If the datastore is corrupted, it is replaced with the value from [j_2.w].
 */
internal val SettingsCorruptionHandler = { _: CorruptionException -> j_2.w() }
