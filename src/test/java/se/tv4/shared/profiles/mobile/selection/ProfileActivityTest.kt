package se.tv4.shared.profiles.mobile.selection

import android.content.Intent
import app.config3.UserPreferencesStore
import backend.BackendStandInRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import profiles.ProfileStore
import se.fennerel.teliaplay.mobile.KidsNavigationActivity
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.profiles.mobile.ComposeScreen

/**
 * The profile screen as the profile switch opens it (NavigationDestination.Settings.SwitchProfile from the launcher):
 * it lists the backend's profiles; picking the kids profile makes it the current one and starts the kids host; a
 * profile is added, renamed and deleted through the backend, and a profile with no name can't be saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private fun openProfiles(): Pair<ProfileActivity, ComposeScreen> {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        host.getMainViewModel().navigate(NavigationDestination.Settings.SwitchProfile(false))
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val intent = waitFor(looper) {
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name }
        }
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        return activity to ComposeScreen(activity)
    }

    @Test
    fun theSwitchListsTheBackendsProfilesAndPickingTheKidsProfileOpensTheKidsHost() {
        val (activity, screen) = openProfiles()
        screen.waitForText("Kid")
        assertTrue(screen.texts().containsAll(listOf("Vera", "Kid")))

        screen.click("profile_profile-2")

        val started: Intent = waitFor(screen.looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(KidsNavigationActivity::class.java.name, started.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("profile-2", runBlocking { GlobalContext.get().get<ProfileStore>().getCurrentProfileId() })
        assertTrue(GlobalContext.get().get<UserPreferencesStore>().isKidProfile)
    }

    private fun storedId(name: String): String? =
        runBlocking { GlobalContext.get().get<ProfileStore>().observeProfiles().first() }.firstOrNull { it.name == name }?.id

    @Test
    fun aProfileIsAddedRenamedAndDeletedAndAnEmptyNameIsRefused() {
        val (_, screen) = openProfiles()
        screen.waitForText("Vera")

        screen.click("profile_add")
        screen.waitForText("Save")
        assertFalse(screen.enabled("profile_save"))
        screen.type("profile_name", "Sam")
        assertTrue(screen.enabled("profile_save"))
        screen.click("profile_save")
        screen.waitForText("Sam")
        val id = waitFor(screen.looper) { storedId("Sam") }

        screen.click("edit_$id")
        screen.type("profile_name", "")
        assertFalse(screen.enabled("profile_save"))
        screen.type("profile_name", "Samuel")
        screen.click("profile_save")
        screen.waitForText("Samuel")
        assertEquals(id, storedId("Samuel"))

        screen.click("edit_$id")
        screen.click("profile_delete")
        waitFor(screen.looper) { screen.texts().takeIf { "Vera" in it && "Samuel" !in it } }
        assertNull(storedId("Samuel"))
    }
}
