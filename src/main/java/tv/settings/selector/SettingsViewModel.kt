package tv.settings.selector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.media.LanguageOption
import app.settings.media.LanguagePreferenceSaver
import app.settings.media.LanguageType
import app.settings.media.ToggleViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The view model of a language selector (SettingsSelectorFragment; the spoken language's or the subtitles',
 * [languageType]), over the selector's [toggleViewModel]: it lists the type's options (through the toggle view
 * model's stateHandle, StateCollector) and follows the chosen one (LanguageDependentCollector); [select] keeps a
 * pick (LanguagePreferenceSaver, in the toggle view model's scope).
 */
class SettingsViewModel(val toggleViewModel: ToggleViewModel, val languageType: LanguageType) : ViewModel() {
    internal val mutableOptions = MutableStateFlow<List<LanguageOption>>(emptyList())
    internal val mutableSelected = MutableStateFlow<String?>(null)

    /** The options the selector lists. */
    val options: StateFlow<List<LanguageOption>> get() = mutableOptions

    /** The label of the chosen option (null until it is known). */
    val selected: StateFlow<String?> get() = mutableSelected

    init {
        toggleViewModel.stateHandle.value = toggleViewModel.getLanguageOptionsList(languageType)
        viewModelScope.launch { StateCollector(this@SettingsViewModel) }
        viewModelScope.launch { LanguageDependentCollector(this@SettingsViewModel) }
    }

    fun select(option: LanguageOption) {
        toggleViewModel.viewModelScope.launch { LanguagePreferenceSaver(languageType, toggleViewModel, option)() }
    }
}
