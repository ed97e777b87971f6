/*
 * Runs one add, rename and delete cycle on the profile screen reached from the launcher's
 * switch-profile navigation. After each step it reads the result back from ProfileStore.
 * openProfiles logs in, navigates the launcher host and builds the captured ProfileActivity intent
 * into an activity. storedId looks a name up in one snapshot of the stored profiles. The rename is
 * checked by id, so it must update the same stored profile rather than add another.
 */
package se.tv4.shared.profiles.mobile.selection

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
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.profiles.mobile.ComposeScreen

/**
 * The profile screen's edit page, from the profile switch: a profile is added, renamed and deleted through the
 * backend, and a profile with no name can't be saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * Each call logs in again and builds a new launcher host; the test calls it once.
     */
    private fun openProfiles(): ComposeScreen {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        host.getMainViewModel().navigate(NavigationDestination.Settings.SwitchProfile(false))
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val intent = waitFor(looper) {
            // Drains every activity the host started and keeps the first ProfileActivity intent,
            // skipping any other starts.
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name }
        }
        return ComposeScreen(Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get())
    }

    /**
     * Takes the first emission of the stored list and returns the id of the first profile with
     * exactly that name, or null when there is none.
     */
    private fun storedId(name: String): String? =
        runBlocking { GlobalContext.get().get<ProfileStore>().observeProfiles().first() }.firstOrNull { it.name == name }?.id

    @Test
    fun aProfileIsAddedRenamedAndDeletedAndAnEmptyNameIsRefused() {
        val screen = openProfiles()
        screen.waitForText("Vera")

        screen.click("profile_add")
        screen.waitForText("Save")
        // Save starts disabled because the new profile's name is still empty.
        assertFalse(screen.enabled("profile_save"))
        screen.type("profile_name", "Sam")
        assertTrue(screen.enabled("profile_save"))
        screen.click("profile_save")
        screen.waitForText("Sam")
        // Waits until the backend's new profile reaches the table; its id anchors the rename
        // check.
        val id = waitFor(screen.looper) { storedId("Sam") }

        // In edit mode, clicking a profile opens its edit page, with the same name field and save
        // button as adding.
        screen.click("profiles_edit")
        screen.waitForText("Done")
        screen.click("profile_Sam")
        // Clearing the name disables Save again, the same rule as for a new profile.
        screen.type("profile_name", "")
        assertFalse(screen.enabled("profile_save"))
        screen.type("profile_name", "Samuel")
        screen.click("profile_save")
        screen.waitForText("Samuel")
        // The new name maps to the earlier id, so the rename updated the existing profile.
        assertEquals(id, storedId("Samuel"))

        screen.click("profiles_edit")
        screen.waitForText("Done")
        screen.click("profile_Samuel")
        screen.click("profile_delete")
        // Deleting takes a second, confirming click.
        screen.click("profile_delete_confirm")
        // Requires both Vera present and Samuel gone, so a screen caught empty in the middle of a
        // reload does not pass.
        waitFor(screen.looper) { screen.texts().takeIf { "Vera" in it && "Samuel" !in it } }
        assertNull(storedId("Samuel"))
    }
}
