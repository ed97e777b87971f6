/*
 * Collects either the preferred audio language or the subtitle language from the toggle view
 * model, picked by the settings language type, into a selector collector tagged 0.
 */
package tv.settings.selector

import app.settings.media.LanguageType

suspend fun LanguageDependentCollector(viewModel: SettingsViewModel) {
    val toggleViewModel = viewModel.toggleViewModel
    val languageType = viewModel.languageType
    // Only SPOKEN and SUBTITLES are handled. Any other language type throws.
    val languageHandle = when (languageType) {
        LanguageType.SPOKEN -> toggleViewModel.preferredAudioLanguage
        LanguageType.SUBTITLES -> toggleViewModel.subtitleLanguage
        else -> throw NoWhenBranchMatchedException()
    }
    // Suspends until the flow completes or the calling coroutine is cancelled.
    languageHandle.collect(SettingsSelectorCollector(viewModel, 0))
}
