package se.tv4.shared.profiles.mobile.childlock

import android.content.Intent
import app.api.ApiClient
import app.config3.UserPreferencesStore
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import se.tv4.shared.profiles.mobile.ComposeScreen
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import viewmodels.ParentalControlViewModel

/**
 * The child lock: with it on, leaving the kids profile for an adult one on the profile screen asks for its PIN
 * (ChildLockActivity); a wrong PIN is refused with the wrong-PIN text, the right one makes the profile current and
 * starts the app anew.
 */
@RunWith(RobolectricTestRunner::class)
class ChildLockTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * Builds a fresh ProfileActivity and waits for Vera to be listed, so callers click only once
     * the profiles have loaded.
     */
    private fun profileScreen(): Pair<ProfileActivity, ComposeScreen> {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java)).setup().get()
        return activity to ComposeScreen(activity).also { it.waitForText("Vera") }
    }

    @Test
    fun leavingTheKidsProfileAsksForTheChildLockPinAndRefusesAWrongOne() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val (kidsPick, kidsScreen) = profileScreen()
        kidsScreen.click("profile_Kid")
        // Waiting for the started activity ensures the kids pick took effect before the lock is
        // set.
        waitFor(kidsScreen.looper) { shadowOf(kidsPick).nextStartedActivity }
        // Built directly on the app's ApiClient, so the lock is set through the backend without
        // any settings UI.
        val settings = ParentalControlViewModel(GlobalContext.get().get<ApiClient>())
        // The initial lock state must have loaded before setChildLock is called on it.
        waitFor(kidsScreen.looper) { settings.lockState.value }
        settings.setChildLock(true, "4321")
        // Waits until the state reports locked, so the next profile screen sees the lock.
        waitFor(kidsScreen.looper) { settings.lockState.value?.takeIf { it.isLocked } }

        val (profiles, screen) = profileScreen()
        screen.click("profile_Vera")
        // Picking an adult profile while the kids one is current starts ChildLockActivity instead
        // of switching.
        val lockIntent = waitFor(screen.looper) { shadowOf(profiles).nextStartedActivity }
        assertEquals(ChildLockActivity::class.java.name, lockIntent.component?.className)

        val lock = Robolectric.buildActivity(ChildLockActivity::class.java, lockIntent).setup().get()
        val pin = ComposeScreen(lock)
        pin.waitForText("Enter the child lock PIN to switch to Vera")
        pin.type("child_lock_pin", "0000")
        pin.click("child_lock_ok")
        pin.waitForText("Wrong PIN, try again")
        // After the wrong PIN, the kids profile, profile-2, is still the current one.
        assertEquals("profile-2", runBlocking { GlobalContext.get().get<ProfileStore>().getCurrentProfileId() })

        pin.type("child_lock_pin", "4321")
        pin.click("child_lock_ok")
        // The right PIN starts NavigationActivity with FLAG_ACTIVITY_CLEAR_TASK, checked below as
        // a nonzero bit test, so the app restarts under profile-1.
        val start = waitFor(pin.looper) { shadowOf(lock).nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, start.component?.className)
        assertTrue(start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("profile-1", runBlocking { GlobalContext.get().get<ProfileStore>().getCurrentProfileId() })
        // The kid flag in the preferences is cleared along with the switch.
        assertFalse(GlobalContext.get().get<UserPreferencesStore>().isKidProfile)
    }
}
