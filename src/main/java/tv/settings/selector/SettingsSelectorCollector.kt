package tv.settings.selector

import app.settings.media.LanguageOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a selector's flows to its view model ([viewModel]): kind 0 the chosen language's label
 * (LanguageDependentCollector), kind 1 the options listed (StateCollector).
 */
class SettingsSelectorCollector(private val viewModel: SettingsViewModel, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> viewModel.mutableSelected.value = value as String?
            else -> viewModel.mutableOptions.value = value as List<LanguageOption>
        }
    }
}
