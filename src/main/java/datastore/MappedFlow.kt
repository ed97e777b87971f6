package datastore

import androidx.datastore.preferences.core.Preferences
import app.update.sync.UpdateCheckRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A DataStore's preferences flow mapped by [kind] to one value per emitted Preferences.
 * Kind 12 (UpdateCheckRepository.observeLatestRelease) gives the stored "last update available"
 * timestamp, or null while none is stored.
 */
class MappedFlow(private val kind: Int, private val upstream: Flow<Preferences>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { preferences -> collector.emit(map(preferences)) }
    }

    private fun map(preferences: Preferences): Any? = when (kind) {
        12 -> preferences[UpdateCheckRepository.LAST_UPDATE_AVAILABLE_TIMESTAMP]
        else -> throw IllegalArgumentException("No preferences mapping of kind $kind")
    }
}
