package app.details

import analytics.AnalyticsConfig
import android.widget.Toast
import app.result.ContainsData
import app.result.ErrorResult
import app.sports.ui.SportsCornerFragment
import browse.PageViewModel

/**
 * Kind 18 of the R8-merged [DispatchFunction1] (SportsCornerFragment's observer of the bookmark results), moved into
 * its own class as kind 21 is for the welcome page (DispatchFunction1Welcome): DispatchFunction1 as a whole stays out
 * of the build. SportsCornerFragment's contentViewModel and analyticsHolder are what the merged class reads as
 * pageViewModel and sportsConfig; its string 2132083013 is the technical-problems text.
 */
class DispatchFunction1Sports(val kind: Int, val target: Any) : Function1<Any?, Any> {

    override fun invoke(result: Any?): Any {
        if (result is ContainsData) {
            val fragment = target as SportsCornerFragment
            val pageViewModel = fragment.contentViewModel.value as PageViewModel
            // Initialises the lazily created config before loading the page.
            (fragment.analyticsHolder.value as AnalyticsConfig).javaClass
            pageViewModel.loadPage("sports-corner", false, true)
        } else if (result is ErrorResult) {
            val fragment = target as SportsCornerFragment
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(2132083013),
                1
            ).show()
        }
        return Unit
    }
}
