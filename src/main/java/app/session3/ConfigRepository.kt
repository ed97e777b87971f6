package app.session3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * On-device record of the remote-config fetch state, kept in a preferences DataStore: when the
 * config was last fetched (or "always"), whether a fetch was forced, and the three identifiers
 * the last fetch was made for. The edit blocks beside this class (SetFetchTimeContinuation,
 * SetFlagContinuation, SaveIdentifiersContinuation, ReadValueContinuation) are the steps it runs;
 * Load/Save/Reset/ClearConfigContinuation are the decompiled resume points of its four suspend
 * functions (this Kotlin source gets its own from the compiler).
 */
class ConfigRepository(private val dataStore: DataStore<Preferences>) {

    /** The stored fetch time as last read by loadConfig: "always", epoch millis as digits, or null. */
    @JvmField
    var lastFetchTime: String? = null

    /** Whether saveConfig records a fetch time at all; with alwaysFetch also set it records "always". */
    @JvmField
    var fetchTimeEnabled: Boolean = true

    @JvmField
    var alwaysFetch: Boolean = false

    /** Reads the stored fetch time into lastFetchTime. */
    suspend fun loadConfig() {
        val read = ReadValueContinuation(this, null).asEditBlock<Preferences>()
        read(dataStore.data.first())
    }

    /** Records the fetch time by the rule of SetFetchTimeContinuation, then reloads lastFetchTime. */
    suspend fun saveConfig() {
        dataStore.edit(SetFetchTimeContinuation(fetchTimeEnabled, alwaysFetch, null).asEditBlock())
        loadConfig()
    }

    /** Forgets the fetch time and marks the config for a forced fetch. */
    suspend fun resetConfig() {
        dataStore.edit(SetFetchTimeContinuation(false, false, null).asEditBlock())
        dataStore.edit(SetFlagContinuation(2, null).asEditBlock())
        loadConfig()
    }

    /** Drops every stored value. */
    suspend fun clearConfig() {
        dataStore.edit { it.clear() }
        lastFetchTime = null
    }

    /** Stores the identifiers the config was fetched for. */
    suspend fun saveIdentifiers(first: String, second: String, third: String) {
        dataStore.edit(SaveIdentifiersContinuation(first, second, third, null).asEditBlock())
    }

    /** True once resetConfig asked for a forced fetch that no clearConfig has dropped since. */
    suspend fun isFetchForced(): Boolean = dataStore.data.first()[KEY_FLAG] == true

    companion object {
        @JvmField
        val KEY_FETCH_TIME: Preferences.Key<String> = stringPreferencesKey("remote_config_fetch_time")

        @JvmField
        val KEY_FLAG: Preferences.Key<Boolean> = booleanPreferencesKey("remote_config_force_fetch")

        @JvmField
        val KEY_FIRST: Preferences.Key<String> = stringPreferencesKey("remote_config_identifier_first")

        @JvmField
        val KEY_SECOND: Preferences.Key<String> = stringPreferencesKey("remote_config_identifier_second")

        @JvmField
        val KEY_THIRD: Preferences.Key<String> = stringPreferencesKey("remote_config_identifier_third")

        /** The Java edit blocks are suspend lambdas of arity 2: (receiver, continuation). */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any.asEditBlock(): suspend (T) -> Unit = this as suspend (T) -> Unit
    }
}
