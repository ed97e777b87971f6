package app.download

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Reads and writes the watched progress of downloaded items in the [store] (OfflineModule, index 4):
 * the edits are SaveProgressAction / RemoveProgressAction.
 */
class OfflineStateHolder(@JvmField val store: OfflineStore) {

    /** Stores [position] (ms) as the progress of media [name]. */
    suspend fun saveProgress(name: String, position: Int) {
        @Suppress("UNCHECKED_CAST")
        store.dataStore.edit(SaveProgressAction(name, position, intPreferencesKey(name), null) as suspend (MutablePreferences) -> Unit)
    }

    /** Forgets the progress of media [name]. */
    suspend fun removeProgress(name: String) {
        @Suppress("UNCHECKED_CAST")
        store.dataStore.edit(RemoveProgressAction(name, null) as suspend (MutablePreferences) -> Unit)
    }

    /** Every stored progress: media id to position in ms. */
    suspend fun loadProgress(): Map<String, Int> =
        store.dataStore.data.first().asMap().entries
            .mapNotNull { (key, value) -> (value as? Int)?.let { key.name to it } }
            .toMap()
}
