package tvguide

import epg.timeline.ui.TvGuideViewModel
import programsheet.ProgramViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The TV tab's bindings: the guide's view model (the channel overview and the guide, on the EPG repository) and
 * the programme sheet's (for the sheet's parameters, which its lazy hands over).
 * The first commit's EPG module (defaults.EpgModule and its definitions) binds it among view models that no file
 * holds, so it stays out and this module is joined to the module list (app.modules2.AppModules) instead.
 */
val tvGuideModule = module {
    viewModel { TvGuideViewModel(get()) }
    viewModel { params -> ProgramViewModel(params.get(), get(), get(), get(), get()) }
}
