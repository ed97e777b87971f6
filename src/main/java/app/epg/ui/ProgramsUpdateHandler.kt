/*
 * Callable that passes a list of strings to the view model's background program update.
 */
package app.epg.ui

import app.epg.viewmodel.EpgViewModel

class ProgramsUpdateHandler(
    private val viewModel: EpgViewModel
) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        viewModel.updateProgramsInBackground(p1)
    }
}
