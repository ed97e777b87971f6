package tv.settings.selector

import language.LanguageDefaults

suspend fun LanguageDependentCollector(viewModel: SettingsViewModel) {
    val toggleViewModel = viewModel.toggleViewModel
    val languageType = viewModel.languageType
    // Only PRIMARY and SECONDARY are handled. Any other language type throws.
    val languageHandle = when (languageType) {
        LanguageDefaults.PRIMARY -> toggleViewModel.primaryHandle
        LanguageDefaults.SECONDARY -> toggleViewModel.secondaryHandle
        else -> throw NoWhenBranchMatchedException()
    }
    // Passes 0 where StateCollector passes 1 to the same collector type.
    languageHandle.collect(SettingsSelectorCollector(viewModel, 0))
}
