package se.tv4.shared.mobile.search.view

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.detail.state.DetailConfiguration
import app.navigation.DestinationRoutes
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree

/**
 * The search screen as the toolbar's search action opens it: a title search lists the stand-in's posters under their
 * count ("1 result") and a result opens its details page; a query with no match shows the page's "nothing found" text;
 * opened results are kept as the profile's recent searches (once per poster), shown for an empty query (a tap opens
 * the poster's details page) and cleared from the page.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper = shadowOf(Looper.getMainLooper())

    private fun openSearch(query: String?): SearchActivity {
        val host = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        host.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
        val intent = shadowOf(host).nextStartedActivity
        if (query != null) intent.putExtra(SearchScreen.EXTRA_QUERY, query)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    private fun page(activity: SearchActivity): View = activity.findViewById(R.id.search_page_compose_view)

    /** The Compose semantics nodes of the page, and of the dialog it shows when one is open. */
    private fun nodes(activity: SearchActivity): List<SemanticsNode> =
        listOfNotNull(page(activity), ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView).flatMap { ViewTree.semanticsNodes(it) }

    private fun tagged(activity: SearchActivity, tag: String): SemanticsNode? =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun click(activity: SearchActivity, tag: String) {
        ViewTree.waitFor(looper) { tagged(activity, tag) }.config[SemanticsActions.OnClick].action!!.invoke()
        looper.idle()
    }

    private fun texts(activity: SearchActivity) = ViewTree.composeTexts(page(activity))

    private fun awaitResults(activity: SearchActivity) = ViewTree.waitFor(looper) { texts(activity).takeIf { "The Long Harbour" in it } }

    @Test
    fun aTitleSearchListsThePostersAndAResultOpensItsDetailsPage() {
        val search = openSearch("harbour")

        assertTrue("1 result" in awaitResults(search))
        click(search, "movie-1")

        val opened = ViewTree.waitFor(looper) { shadowOf(search).nextStartedActivity }
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, opened.component!!.className)
    }

    @Test
    fun aQueryWithNoMatchShowsTheNothingFoundText() {
        val search = openSearch("no such title")

        ViewTree.waitFor(looper) { texts(search).takeIf { search.getString(R.string.broken_deeplink) in it } }
        assertFalse(texts(search).contains("The Long Harbour"))
    }

    @Test
    fun openedResultsAreKeptOnceShownForAnEmptyQueryAndCleared() {
        val search = openSearch("harbour")
        repeat(2) {
            awaitResults(search)
            click(search, "movie-1")
            search.getSearchViewModel().search("")
            search.getSearchViewModel().search("harbour")
        }
        awaitResults(search)
        search.searchView.setQuery("", false)

        // The recent-searches page: the poster once, under the text it was found with.
        ViewTree.waitFor(looper) { tagged(search, "movie-1") }
        assertEquals(listOf("harbour"), nodes(search).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "movie-1" }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text })
        // A tap on it opens its poster's details page.
        while (shadowOf(search).nextStartedActivity != null) Unit
        click(search, "movie-1")
        val opened = ViewTree.waitFor(looper) { shadowOf(search).nextStartedActivity }
        assertEquals("movie-1", opened.getParcelableExtra<DetailConfiguration>(DestinationRoutes.EXTRA_CONFIGURATION)!!.assetId)

        click(search, "clear_history")
        click(search, "clear_history_confirm")
        ViewTree.waitFor(looper) { if (tagged(search, "movie-1") == null) true else null }
        assertTrue(search.getSearchViewModel().stateHolder.state.value.recentSearchesPanels.isEmpty())
    }
}
