package ui.livesports

import android.widget.Toast
import app.carousel.Page
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult

/**
 * LiveSportsFragment's LiveData observers, by [kind]: 0 its bookmark results (a change reloads the live sports, an
 * error shows the technical-problems text, 2132083013, as the sports corner's does), 1 its view model's events (the
 * loaded page's panels and empty state go to the fragment's panels; an error result or a failed load shows the error
 * state).
 */
class LiveSportsObserver(private val fragment: LiveSportsFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        if (kind == 0) {
            if (result is ContainsData) {
                LiveSportsViewModel.refresh(fragment.getCapabilitiesViewModel())
            } else if (result is ErrorResult) {
                Toast.makeText(fragment.requireContext(), fragment.getString(2132083013), Toast.LENGTH_LONG).show()
            }
        } else when (result) {
            is ContainsData -> {
                val page = result.value as Page
                fragment.updatePanels(page.panels, page.emptyState, 0)
            }
            is ErrorResult, is ThrowableResult -> fragment.panelRenderer.showErrorState()
        }
        return Unit
    }
}
