package app.selection

import android.content.Context
import androidx.lifecycle.ViewModel
import app.config3.UserPreferencesStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** What a quality screen shows: the quality options (their texts) and the selected one's index. */
data class SelectionState(val options: List<String>, val selectedIndex: Int)

/**
 * The view model of a quality screen: the quality kept in the user's settings under [key], whose options are
 * [optionIds] (quality n is option n - 1; a quality out of range reads as [defaultQuality]). The data usage screen's
 * is the stream quality, "stream_quality_settings" (1 automatic, the default, 2 low, 3 medium, 4 high, as the
 * settings page reads it; 0 reads as automatic too); the download options screen's the download quality,
 * "download_quality_settings" (1 low, 2 medium, the default, 3 high, as the settings page and the player setup read
 * it). [select] stores the picked option's quality, then updates the state, so both hold the same value.
 */
class SelectionViewModel(
    context: Context,
    private val store: UserPreferencesStore,
    private val key: String,
    optionIds: List<Int>,
    private val defaultQuality: Int,
) : ViewModel() {
    private val options = optionIds.map(context::getString)
    private val mutableState = MutableStateFlow(SelectionState(options, indexOf(store.preferences.getInt(key, defaultQuality))))
    val state: StateFlow<SelectionState> get() = mutableState

    fun select(index: Int) {
        store.preferences.edit().putInt(key, index + 1).apply()
        mutableState.update { it.copy(selectedIndex = index) }
    }

    private fun indexOf(quality: Int) = (if (quality in 1..options.size) quality else defaultQuality) - 1

    companion object {
        const val STREAM_QUALITY = "stream_quality_settings"
        const val DOWNLOAD_QUALITY = "download_quality_settings"
    }
}
