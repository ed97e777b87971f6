/*
 * Covers the profile picker reached from the launcher's switch-profile navigation. The profile
 * table is emptied first, so the stored list can only come from the login's fetch. The launcher's
 * view model then navigates to the switch, and the captured ProfileActivity intent is built into a
 * real activity. Clicking the kids entry must start the kids host, finish the picker, and update
 * both ProfileStore and UserPreferencesStore.
 */
package se.tv4.shared.profiles.mobile.selection

import android.content.Intent
import app.config3.UserPreferencesStore
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profiles.ProfileStore
import kotlinx.coroutines.flow.first
import se.fennerel.teliaplay.mobile.KidsNavigationActivity
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.profiles.mobile.ComposeScreen

/**
 * A login fetches the backend's profiles into the profile table, and the profile screen as the profile switch opens
 * it (NavigationDestination.Settings.SwitchProfile from the launcher) lists them; picking the kids profile makes it
 * the current one and starts the kids host.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun theSwitchListsTheBackendsProfilesAndPickingTheKidsProfileOpensTheKidsHost() {
        // Without this reset, profiles left over from another test could satisfy the stored-list
        // wait before the login fetch.
        runBlocking { GlobalContext.get().get<ProfileStore>().replaceProfiles(emptyList()) }
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // The login fetched the backend's profiles into the profile table, Vera current.
        val stored = waitFor(looper) { runBlocking { GlobalContext.get().get<ProfileStore>().observeProfiles().first() }.takeIf { it.isNotEmpty() } }
        // Order and the current flag come from the backend: Vera first and current, Kid second and
        // not current.
        assertEquals(listOf("Vera" to true, "Kid" to false), stored.map { it.name to it.isCurrent })

        host.getMainViewModel().navigate(NavigationDestination.Settings.SwitchProfile(false))
        val intent = waitFor(looper) {
            // The host may start other activities as well. generateSequence drains its
            // started-activity queue until it returns null and keeps the first ProfileActivity
            // intent; the other intents are consumed.
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        // Waiting for Kid guards the containsAll check below against a half-loaded list.
        screen.waitForText("Kid")
        assertTrue(screen.texts().containsAll(listOf("Vera", "Kid")))

        // The tag is "profile_" followed by the profile's name.
        screen.click("profile_Kid")

        val started: Intent = waitFor(screen.looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(KidsNavigationActivity::class.java.name, started.component?.className)
        // The picker finishes itself when it hands over to the kids host.
        assertTrue(activity.isFinishing)
        // The kids profile's id becomes the stored current id, and the kid flag is set below.
        assertEquals("profile-2", runBlocking { GlobalContext.get().get<ProfileStore>().getCurrentProfileId() })
        assertTrue(GlobalContext.get().get<UserPreferencesStore>().isKidProfile)
    }
}
