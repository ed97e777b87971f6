package se.tv4.shared.mobile.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * How a host starts the search screen (SearchActivity) and reads how it closed. The intent names the
 * activity by class name, so the hosts do not depend on the search screen's own code.
 */
object SearchScreen {

    /** The result of a search screen closed by a logout: the host goes back to its start tab. */
    const val RESULT_LOGOUT = Activity.RESULT_FIRST_USER

    private const val ACTIVITY = "se.tv4.shared.mobile.search.view.SearchActivity"

    /** Opens a fresh search screen (no query). */
    @JvmStatic
    fun createNewStartIntent(context: Context): Intent = Intent().setClassName(context, ACTIVITY)

    /** Opens the search screen, searching for [query] at once when one is given (its "query" extra). */
    @JvmStatic
    fun createIntent(context: Context, query: String?): Intent =
        createNewStartIntent(context).apply { if (query != null) putExtra(EXTRA_QUERY, query) }

    /** The extra SearchActivity.onNewIntent reads the query from. */
    const val EXTRA_QUERY = "query"
}
