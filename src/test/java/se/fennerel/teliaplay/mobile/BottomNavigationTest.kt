package se.fennerel.teliaplay.mobile

import android.app.Activity
import android.os.Looper
import app.auth.SessionTokenStore
import app.menu.ProfileMenuItem
import app.sports.ui.SportsCornerFragment
import app.welcome.WelcomeFragment
import browse.fragment.BrowseFragment
import backend.BackendStandInRule
import login.WebLoginSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.settings.device.DeviceSettingsFragment
import se.tv4.shared.mobile.constant.NavigationDestination

/** The launcher's bottom menu and the screens its tabs open. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {

    /**
     * All tests and helpers share this shadow of the main looper, and every wait and idle runs it.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun launch(): NavigationActivity {
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent starts the activity the way the home screen would, and
        // setup() takes it through create, start and resume.
        return Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /** The session ends with the test (its pub-sub stream and session work stop), so no later test hears from it. */
    @After
    fun logOut() {
        GlobalContext.get().get<SessionTokenStore>().clear()
        // Idling runs any main-thread work that clearing the store posted, so it finishes before
        // the next test starts.
        looper.idle()
    }

    /**
     * The menu state is read without a type, and callers filter it by entry type; the cast fails
     * if the state is not a List.
     */
    private fun menu() = GlobalContext.get().get<DynamicMenuManager>().menuItemsState.value as List<*>

    @Test
    fun loggedInTheMenuShowsTheCurrentProfilesEntry() {
        // Logging in before launch means the launcher starts with a stored session and its
        // profiles.
        WebLoginSteps.logIn("viewer@example.test", "secret")
        launch()
        // The launcher refreshes the menu; once the login's profiles are stored, the entry is the current profile's.
        val entry = waitFor(looper) { menu().filterIsInstance<ProfileMenuItem>().firstOrNull() }
        assertEquals("Vera", entry.profile.name)
        // The entry's order must equal the profile tab's id.
        assertEquals(NavigationDestination.Page.Profile.tabId, entry.order)
    }

    @Test
    fun theProfileTabOpensTheSettingsPage() {
        val activity = launch()
        // The profile tab is found by its localized label from resources instead of a fixed
        // string.
        ViewTree.clickText(activity.binding.bottomNavbarComposeView, activity.getString(R.string.PROFILE))
        waitFor(looper) { activity.supportFragmentManager.findFragmentById(R.id.navigationContainer) as? DeviceSettingsFragment }
    }

    @Test
    fun theBarMarksTheTabShownAndNoTabForAScreenOverIt() {
        val activity = launch()
        // Each call reads the container again, because every navigation replaces the fragment in
        // it.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.navigationContainer)
        // The start tab is selected at launch without any click.
        waitFor(looper) { shown() as? WelcomeFragment }
        assertEquals(NavigationDestination.Page.Start.tabId, activity.selectedTabState.value)
        ViewTree.clickText(activity.binding.bottomNavbarComposeView, "Sports")
        waitFor(looper) { shown() as? SportsCornerFragment }
        assertEquals(NavigationDestination.Page.Sport.tabId, activity.selectedTabState.value)
        ViewTree.clickText(activity.binding.bottomNavbarComposeView, activity.getString(R.string.PROFILE))
        waitFor(looper) { shown() as? DeviceSettingsFragment }
        assertEquals(NavigationDestination.Page.Profile.tabId, activity.selectedTabState.value)
        // A page link opens its page over the tab: no tab is marked.
        activity.getMainViewModel().navigate(NavigationDestination.DynamicPage("movies", "Movies"))
        waitFor(looper) { shown() as? BrowseFragment }
        // While a page is shown over a tab, the selected tab is null, not the tab that was
        // selected before.
        assertNull(activity.selectedTabState.value)
    }

    @Test
    fun theBarShowsTheTitleTheFrontScreenGives() {
        val activity = launch()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.navigationContainer)
        // The looper is idled before the toolbar is read, so a pending title change is already
        // applied.
        fun barTitle(): String { looper.idle(); return activity.binding.toolbar.titleText.text.toString() }
        ViewTree.clickText(activity.binding.bottomNavbarComposeView, "Sports")
        waitFor(looper) { shown() as? SportsCornerFragment }
        assertEquals("Sports", barTitle())
        // A page link's title (its destination's tag), then Back: the sports page's own again.
        activity.getMainViewModel().navigate(NavigationDestination.DynamicPage("movies", "Movies"))
        waitFor(looper) { shown() as? BrowseFragment }
        assertEquals("Movies", barTitle())
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(looper) { shown() as? SportsCornerFragment }
        assertEquals("Sports", barTitle())
    }

    @Test
    fun closingSearchKeepsTheTabShown() {
        val activity = launch()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.navigationContainer)
        ViewTree.clickText(activity.binding.bottomNavbarComposeView, "Sports")
        waitFor(looper) { shown() as? SportsCornerFragment }
        // A fake menu item with the search id opens search through the options menu, and search
        // starts as an activity for result.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
        val search = shadowOf(activity).nextStartedActivityForResult
        // Back on the search screen: a cancelled result, no logout.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_CANCELED, null)
        looper.idle()
        // After the cancelled result, the selected tab and the fragment in the container are
        // unchanged.
        assertEquals(NavigationDestination.Page.Sport.tabId, activity.selectedTabState.value)
        assertTrue(shown() is SportsCornerFragment)
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
