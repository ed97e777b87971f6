package app.details

import android.widget.Toast
import app.result.ContainsData
import app.result.ErrorResult
import browse.fragment.BrowseFragment

/**
 * Kind 6 of the R8-merged [DispatchFunction1] (BrowseFragment's observer of the bookmark results, which the merged
 * class reads as ContentPageFragment), moved into its own class as the welcome and sports kinds are:
 * DispatchFunction1 as a whole stays out of the build. A bookmark change reloads the page of the fragment's
 * arguments; an error shows the technical-problems text (2132083013).
 */
class DispatchFunction1Browse(val kind: Int, val target: Any) : Function1<Any?, Any> {

    override fun invoke(result: Any?): Any {
        if (result is ContainsData) {
            BrowseFragment.loadPageFromArguments(target as BrowseFragment)
        } else if (result is ErrorResult) {
            val fragment = target as BrowseFragment
            Toast.makeText(fragment.requireContext(), fragment.getString(2132083013), 1).show()
        }
        return Unit
    }
}
