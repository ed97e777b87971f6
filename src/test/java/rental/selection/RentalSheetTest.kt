package rental.selection

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendStandInRule
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rental.RentalRoutes
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType

/**
 * Renting a movie from its detail page: the page's rent button (the movie has a rental offer) hands the movie to the
 * rental sheet (RentalSheetAction: NavigationDestination.RentalSelectionSheet with the movie's RentPurchaseConfig); the
 * sheet loads the backend's offer, the user accepts the terms and confirms, the PIN is asked for, the purchase goes to the backend stand-in, which answers unpaid,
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
        val page = ViewTree.openLink("https://app.example.com/movie/movie-1") { "The Long Harbour" in it }

        // The movie has a rental offer: its page's rent button opens the sheet for it.
        ViewTree.clickText(page.window.decorView, "Rent")
        looper.idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(RentalRoutes.TAG) as RentalSelectionBottomSheet
        val config = sheet.requireArguments().getParcelable<RentPurchaseConfig>(RentalRoutes.ARG_CONFIG)!!
        assertEquals(listOf("movie-1", "rent-movie-1", "movie-1"), listOf(config.mediaId, config.priceId, config.mediaItemId))
        assertEquals(RentPurchaseType.RENTAL, config.type)
        val binding = sheet.binding!!
        assertEquals("Rent", binding.rentalHeader.text.toString())
        assertEquals("The Long Harbour", binding.rentalTitle.text.toString())
        // The offer is prepared: the legal text shows; the confirm button waits for the terms.
        ViewTree.waitFor(looper) { binding.rentalLegalText.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(!binding.rentalConfirmButton.isEnabled)
        binding.rentalTermsCheckbox.performClick()
        // The user's purchase PIN is on (the stand-in's user has one): once the engagement info says so, confirming
        // asks for it in the PIN dialog.
        ViewTree.waitFor(looper) { sheet.viewModel.engagementInfo }
        // A phone is used by touch: out of touch mode the complete PIN's clearFocus would refocus the field, which clears it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        binding.rentalConfirmButton.performClick()
        val pinDialog = ViewTree.waitFor(looper) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rental_pin_input) != null } }
        val confirm = pinDialog.findViewById<TextView>(R.id.rental_pin_confirm)
        assertTrue(!confirm.isEnabled)
        // The stand-in user's purchase PIN: the stand-in refuses a commit without it and answers this one unpaid.
        pinDialog.findViewById<EditText>(R.id.digit_input_view).setText("1234")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val answer = ViewTree.waitFor(looper) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null } }
        assertEquals("Purchases are not available", answer.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
