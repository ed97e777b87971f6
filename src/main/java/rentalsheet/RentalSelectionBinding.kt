/*
 * Binds the rental sheet's layout views once, by id, into typed fields the sheet and its listeners
 * read directly. bind looks up each child under the inflated root and fails fast on the first one
 * missing, so a layout change that drops or renames an id shows up when the sheet is bound rather
 * than later.
 */
package rentalsheet

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import se.fennerel.teliaplay.mobile.R

/** View binding of layout rental_selection: the rental sheet's views (RentalSelectionBottomSheet and its listeners). */
class RentalSelectionBinding(
    private val rootView: FrameLayout,
    @JvmField val backgroundImage: ImageView,
    @JvmField val rentalContent: LinearLayout,
    @JvmField val rentalCloseButton: Button,
    @JvmField val rentalHeader: TextView,
    @JvmField val rentalImage: ImageView,
    @JvmField val rentalTitle: TextView,
    @JvmField val rentalSubtitle: TextView,
    @JvmField val rentalPaymentOptions: RadioGroup,
    @JvmField val invoiceButton: RadioButton,
    @JvmField val voucherButton: RadioButton,
    @JvmField val rentalTermsCheckbox: CheckBox,
    @JvmField val rentalConfirmButton: Button,
    @JvmField val rentalLegalText: TextView,
) : ViewBinding {
    /**
     * Returns the FrameLayout bind was given, as the ViewBinding contract requires.
     */
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an inflated rental_selection; a missing child view throws NullPointerException naming it. */
        @JvmStatic
        fun bind(root: View): RentalSelectionBinding {
            // Searches under root for the id; getResourceName turns the bare id number in the
            // message into a readable layout id.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Views are passed by position, so this list must follow the constructor's parameter
            // order; the root cast means the layout's top view must be a FrameLayout.
            return RentalSelectionBinding(
                root as FrameLayout,
                find(R.id.background_image),
                find(R.id.rental_content),
                find(R.id.rental_close_button),
                find(R.id.rental_header),
                find(R.id.rental_image),
                find(R.id.rental_title),
                find(R.id.rental_subtitle),
                find(R.id.rental_payment_options),
                find(R.id.invoice_button),
                find(R.id.voucher_button),
                find(R.id.rental_terms_checkbox),
                find(R.id.rental_confirm_button),
                find(R.id.rental_legal_text),
            )
        }
    }
}
