package app.settings

import app.selection.SelectionViewModel
import app.settings.media.ToggleViewModel
import app.ui.components.ThemeWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.settings.selector.SettingsViewModel

/**
 * The settings screens' bindings (SettingsModuleDeclaration includes them): the theme the compose screens are drawn
 * in, the data usage screen's view model (the stream quality) and the download options screen's (the download
 * quality, named by its key: DataUsageSettingsFragment's viewModel, inject.ProviderLambda kind 7), both over the
 * user's settings store; the language screen's and the language selectors' ToggleViewModel over the user's
 * preferences, and a selector's SettingsViewModel (its toggle view model and language type given).
 */
val settingsModule = module {
    single { ThemeWrapper() }
    viewModel {
        SelectionViewModel(androidContext(), get(), SelectionViewModel.STREAM_QUALITY, listOf(2132083400, 2132083390, 2132083396, 2132083393), 1)
    }
    factory(named(SelectionViewModel.DOWNLOAD_QUALITY)) {
        SelectionViewModel(androidContext(), get(), SelectionViewModel.DOWNLOAD_QUALITY, listOf(2132083390, 2132083396, 2132083393), 2)
    }
    viewModel { ToggleViewModel(get(), androidContext()) }
    viewModel { parameters -> SettingsViewModel(parameters.get(), parameters.get()) }
}
