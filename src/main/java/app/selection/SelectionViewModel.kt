package app.selection

import android.content.Context
import androidx.lifecycle.ViewModel
import app.config3.UserPreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** What the data usage screen shows: the stream quality options (their texts) and the selected one's index. */
data class SelectionState(val options: List<String>, val selectedIndex: Int)

/**
 * The data usage screen's view model: the stream quality kept in the user's settings under
 * "stream_quality_settings" (1 automatic, the default, 2 low, 3 medium, 4 high, as the settings page reads it; 0 reads
 * as automatic too). [select] stores the picked option's quality, then updates the state, so both hold the same value.
 */
class SelectionViewModel(context: Context, private val store: UserPreferencesStore) : ViewModel() {
    private val options = listOf(2132083400, 2132083390, 2132083396, 2132083393).map(context::getString)
    private val mutableState = MutableStateFlow(SelectionState(options, indexOf(store.preferences.getInt(KEY, 1))))
    val state: StateFlow<SelectionState> get() = mutableState

    fun select(index: Int) {
        store.preferences.edit().putInt(KEY, index + 1).apply()
        mutableState.update { it.copy(selectedIndex = index) }
    }

    private fun indexOf(quality: Int) = if (quality in 1..options.size) quality - 1 else 0

    private companion object {
        const val KEY = "stream_quality_settings"
    }
}
