/*
 * Fetches the main menu through the MenuItemsFetcher that Koin's global context supplies, with the
 * local backend from BackendStandInRule serving the data, and checks the entries' link ids and
 * their order. The rule is a class rule, so one backend serves every test in the class.
 */
package app.menu

import app.graphql.Item2
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The launcher's menu: the app's navigation module fetches the main menu's entries from the backend. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Test
    fun theMainMenuIsFetchedFromTheBackend() = runBlocking {
        // fetchItems may return null; the !! turns a null result into a test failure, and the cast
        // fails at once if an entry is not an Item2.
        val items = GlobalContext.get().get<MenuItemsFetcher>().fetchItems()!!.map { it as Item2 }
        // assertEquals on lists compares element by element, so the same ids in another order also
        // fail.
        assertEquals(listOf("welcome-page", "epg"), items.map { it.link3.linkFragment.id })
        assertNotNull(items.first().name)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
