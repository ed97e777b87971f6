package rental.selection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandInRule
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rental.RentalRoutes
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.ui.ShellActivity
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType
import se.tv4.shared.businessrules.model.rental.UiConfig
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * Renting a movie from its detail page: the page navigates to the rental sheet as its rent action does
 * (NavigationDestination.RentalSelectionSheet with the movie's RentPurchaseConfig); the sheet loads the backend's
 * offer, the user accepts the terms and confirms, the PIN is asked for, the purchase goes to the backend stand-in, which answers unpaid,
 * and the sheet shows that answer.
 */
@RunWith(RobolectricTestRunner::class)
class RentalSheetTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun rentingAMovieFromItsPageShowsTheBackendsUnpaidAnswer() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/movie/movie-1")).addCategory(Intent.CATEGORY_BROWSABLE)
        val shell = Robolectric.buildActivity(ShellActivity::class.java, link.setClassName(app, ShellActivity::class.java.name)).setup().get()
        looper.idle()
        val page = Robolectric.buildActivity(ContentDetailPageActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        ViewTree.waitFor(looper) { ViewTree.composeTexts(page.window.decorView).takeIf { "The Long Harbour" in it } }

        val config = RentPurchaseConfig("movie-1", "rent-movie-1", "movie-1", RentPurchaseType.RENTAL, UiConfig("The Long Harbour", "Drama", null))
        page.navigationViewModel.navigate(NavigationDestination.RentalSelectionSheet(config))
        looper.idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(RentalRoutes.TAG) as RentalSelectionBottomSheet
        val binding = sheet.binding!!
        assertEquals("Hyr", binding.rentalHeader.text.toString())
        assertEquals("The Long Harbour", binding.rentalTitle.text.toString())
        // The offer is prepared: the legal text shows; the confirm button waits for the terms.
        ViewTree.waitFor(looper) { binding.rentalLegalText.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(!binding.rentalConfirmButton.isEnabled)
        binding.rentalTermsCheckbox.performClick()
        binding.rentalConfirmButton.performClick()

        // The user's purchase PIN is on (the stand-in's user has one): confirming asks for it in the PIN dialog.
        val pinDialog = ViewTree.waitFor(looper) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rental_pin_input) != null } }
        val confirm = pinDialog.findViewById<TextView>(R.id.rental_pin_confirm)
        assertTrue(!confirm.isEnabled)
        pinDialog.findViewById<EditText>(R.id.digit_input_view).setText("1234")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val answer = ViewTree.waitFor(looper) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null } }
        assertEquals("Purchases are not available", answer.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
