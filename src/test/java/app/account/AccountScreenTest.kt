package app.account

import account.SubscriptionViewModel
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import backend.BackendStandInRule
import designsystem.OneAppColors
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
 * it loads the user's account (the Account GraphQL operation) and lists the subscriptions in the theme's text colour;
 * logged out it loads nothing and shows no subscriptions.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    /**
     * setup() takes the activity to resumed, and commitNow runs the replace at once, so the
     * fragment's view exists when this returns and requireView works.
     */
    private fun showAccount(): AccountFragment {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        val fragment = AccountFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.navigationContainer, fragment).commitNow()
        return fragment
    }

    @Test @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun loggedInTheAccountScreenListsTheUsersSubscriptions() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val fragment = showAccount()
        // waitFor keeps idling the main looper until the block is non-null; takeIf gives null
        // until the heading is shown, so the wait ends only once the account data has loaded.
        val texts = waitFor(shadowOf(Looper.getMainLooper())) {
            ViewTree.composeTexts(fragment.requireView()).takeIf { "Your subscriptions" in it }
        }
        // The subscriptions come as a single text node with a newline between the names, so the
        // screen holds exactly two texts.
        assertEquals(listOf("Your subscriptions", "Play Total\nSport Plus"), texts)
        // Drawn in the theme's text colour (white on the dark background), not the default black.
        ViewTree.composeRoots(fragment.requireView()).single().measureAndLayoutForTest()
        // Only text nodes carry GetTextLayoutResult; the other nodes give null and mapNotNull
        // drops them, so this yields one colour per text, two in all.
        val colors = ViewTree.semanticsNodes(fragment.requireView()).mapNotNull { node ->
            val layout = ArrayList<TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
            layout.singleOrNull()?.layoutInput?.style?.color
        }
        assertEquals(listOf(OneAppColors().textPrimary, OneAppColors().textPrimary), colors)
    }

    @Test
    fun loggedOutTheAccountScreenLoadsNothing() {
        val fragment = showAccount()
        val looper = shadowOf(Looper.getMainLooper())
        // 20 rounds of idling with 20 ms pauses, about 400 ms, give any load a chance to run
        // before the state is checked.
        repeat(20) { looper.idle(); Thread.sleep(20) }
        assertNull(fragment.getViewModel<SubscriptionViewModel>().uiState.value)
        assertTrue(ViewTree.composeTexts(fragment.requireView()).isEmpty())
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
