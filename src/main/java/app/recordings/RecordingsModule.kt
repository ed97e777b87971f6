package app.recordings

import app.recordings.list.RecordingListViewModel
import app.recordingsdata.RecordingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The recordings screen's bindings: the repository on the app's GraphQL client, the screen's view models
 * (RecordingsFragment: the list and recordings view models; each tab's RecordingListViewModel). Joined to
 * the module list (app.modules2.AppModules).
 */
val recordingsModule = module {
    single { RecordingsRepository(get()) }
    viewModel { RecordingsListViewModel(get(), get()) }
    viewModel { RecordingsViewModel() }
    viewModel { RecordingListViewModel(get()) }
}
