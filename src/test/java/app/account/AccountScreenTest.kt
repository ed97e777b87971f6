package app.account

import account.SubscriptionViewModel
import android.os.Looper
import backend.BackendStandInRule
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor

/**
 * The account screen (AccountFragment, in the launcher's container; nothing in this slice routes to it): logged in,
 * it loads the user's account (the Account GraphQL operation) and lists the subscriptions; logged out it loads
 * nothing and shows no subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    private fun showAccount(): AccountFragment {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val fragment = AccountFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.navigationContainer, fragment).commitNow()
        return fragment
    }

    @Test
    fun loggedInTheAccountScreenListsTheUsersSubscriptions() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val fragment = showAccount()
        val texts = waitFor(shadowOf(Looper.getMainLooper())) {
            ViewTree.composeTexts(fragment.requireView()).takeIf { "Your subscriptions" in it }
        }
        assertEquals(listOf("Your subscriptions", "Play Total\nSport Plus"), texts)
    }

    @Test
    fun loggedOutTheAccountScreenLoadsNothing() {
        val fragment = showAccount()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) { looper.idle(); Thread.sleep(20) }
        assertNull(fragment.getViewModel<SubscriptionViewModel>().uiState.value)
        assertTrue(ViewTree.composeTexts(fragment.requireView()).isEmpty())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
