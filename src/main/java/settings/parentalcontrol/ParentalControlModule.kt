package settings.parentalcontrol

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import viewmodels.ParentalControlViewModel

/**
 * Koin bindings of the parental-control settings (SettingsParentalControlFragment's view model lazy, kind 8 of the
 * fragments' ViewModelFactoryLambda): its view model over the app's GraphQL client.
 */
val parentalControlModule = module {
    viewModel { ParentalControlViewModel(get()) }
}
