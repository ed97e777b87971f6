package app.settings

import app.selection.SelectionViewModel
import app.ui.components.ThemeWrapper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The settings screens' bindings (SettingsModuleDeclaration includes them): the theme the compose screens are drawn
 * in and the data usage screen's view model over the user's settings store.
 */
val settingsModule = module {
    single { ThemeWrapper() }
    viewModel { SelectionViewModel(androidContext(), get()) }
}
