/*
 * Shows a bottom sheet where the user confirms renting or buying one title, driven by a
 * RentPurchaseConfig read from the fragment arguments. onCreate asks the view model for the rental
 * config and offers and tracks the impression, and the view callbacks then fill in the header,
 * colours, poster, title and legal text from that config. Checking the terms checkbox enables the
 * confirm button and attaches its click listener, and unchecking it disables the button. Two
 * collectors tied to the view lifecycle react to the view model: uiState toggles the legal text
 * and shows backend answers in a dialog, and state opens the PIN dialog when a PIN request
 * appears.
 */
package rental.selection

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import bottomsheet.BaseBottomSheetFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import rentalsheet.RentalSelectionBinding
import di.LazyDependency
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.image.BackgroundImageLoader
import app.image.ImageLoader
import app.image.LayoutImageLoader
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.TextSet
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.fennerel.rental.models.callback.OnCheckboxClickListener
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType
import ui.UiHelpers
import util.ViewUtils
import viewmodel.RentalSelectionViewModel
import viewmodel.UiState

internal class RentalSelectionBottomSheet : BaseBottomSheetFragment(), OnCheckboxClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in the view callbacks
     * and collectors relies on that window.
     */
    @JvmField var binding: RentalSelectionBinding? = null
    private lateinit var backgroundHelper: BackgroundImageLoader
    val viewModel: RentalSelectionViewModel by viewModel()
    private val imageLoader: Lazy<ImageLoader> = extensions.ViewUtils.viewModelLazy(this)
    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyDependency(this, 14))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setStyle(STYLE_NORMAL, 2132148517)
        // Built in onCreate so it exists before onResume uses it; requireActivity throws if the
        // fragment is not attached.
        backgroundHelper = BackgroundImageLoader(requireActivity(), imageLoader.value)
        // Each of these calls reads rentPurchaseConfig, so a sheet created without arguments fails
        // here with the getter's error.
        viewModel.loadRentalConfig()
        viewModel.loadRentalOffers(rentPurchaseConfig.mediaId, rentPurchaseConfig.priceId)
        viewModel.trackConfirmationImpression(rentPurchaseConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(2131623978, container, false)
        binding = RentalSelectionBinding.bind(rootView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the backdrop is requested again each time the sheet returns to
        // the foreground; a null backdropUrl skips loading.
        rentPurchaseConfig.uiConfig.backdropUrl?.let {
            backgroundHelper.loadImage(it, backdropLoadListener)
        }
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).apply {
            // Opens expanded, with no collapsed step.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelpers.clipToRoundedOutline(binding!!.root, resources.getDimension(2131165272))

        // The when covers the two RentPurchaseType values it lists, so a new type would need its
        // own branch here.
        binding!!.rentalHeader.text = when (rentPurchaseConfig.type) {
            RentPurchaseType.RENTAL -> getString(2132083458)
            RentPurchaseType.PURCHASE -> getString(2132083375)
        }

        rentPurchaseConfig.uiConfig.backgroundColor?.let {
            binding!!.rentalContent.setBackgroundColor(it.toInt())
        }

        rentPurchaseConfig.uiConfig.posterUrl?.let { imageUrl ->
            val rentalImage = binding!!.rentalImage
            // Loads the poster once the image view has been laid out
            rentalImage.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutImageLoader(rentalImage, imageLoader.value, imageUrl, rentalImage, null)
            )
        }
        binding!!.rentalCloseButton.setOnClickListener(ConfirmClickListener(this, 1))

        ViewUtils.setOptionalText(binding!!.rentalTitle, rentPurchaseConfig.title)
        ViewUtils.setOptionalText(binding!!.rentalSubtitle, rentPurchaseConfig.subtitle)

        binding!!.rentalPaymentOptions.setOnCheckedChangeListener(checkChangeListener)
        // Confirm starts disabled with no click listener; both are set only when the terms
        // checkbox is checked in onCheckedChanged.
        binding!!.rentalConfirmButton.isEnabled = false
        binding!!.rentalTermsCheckbox.setOnCheckedChangeListener(this)

        setupClickableLinks()

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and are launched again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                binding!!.rentalLegalText.isVisible = state is UiState.BillingConfigured
                // The backend's answer to the confirmed rental or purchase (or to an offer it could not prepare).
                if (state is UiState.Answer) {
                    showMessageDialog(binding!!.rentalHeader.text.toString(), state.message)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The PIN request ConfirmClickListener writes for a user whose purchase PIN is on: taken from the state,
            // it opens the PIN dialog, which hands the PIN entered to the view model (confirmPin).
            viewModel.state.collect { state ->
                if (state.pinRequest != null) {
                    // Clearing pinRequest before showing the dialog means the next emission
                    // carries null, so the same request does not open a second dialog.
                    viewModel.state.update { it.copy(pinRequest = null) }
                    RentalSelectionDialog(requireActivity(), DispatchFunction1Rental(24, this@RentalSelectionBottomSheet)).dialog.show()
                }
            }
        }
    }

    /**
     * Links only the first occurrence of clickableTextStr inside fullText: for "Read the terms
     * here" with "terms", indexOf gives 9 and endIndex 14, so both the link span and the colour
     * span cover characters 9 to 13. A blank clickable string leaves the text without spans.
     */
    private fun setupClickableLinks() {
        val textView = binding!!.rentalLegalText
        val linkUrl = getString(2132083464)
        val clickableTextStr = getString(2132083602)
        val fullText = getString(2132083466)

        val clickableSpan = SpannableString(fullText).apply {
            val urlSpan = TextSet(textView, linkUrl)

            if (!clickableTextStr.isBlank()) {
                val clickableIndex = fullText.indexOf(clickableTextStr)
                val endIndex = clickableIndex + clickableTextStr.length
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the
                // span and text inserted at its end does not.
                setSpan(urlSpan, clickableIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(textView.context.getColor(2131100988)),
                    clickableIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = clickableSpan
        // Without LinkMovementMethod, taps on the link span would not be delivered to it.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each check attaches a fresh ConfirmClickListener in place of the previous one; unchecking
     * only disables the button and leaves the listener attached.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding!!.rentalConfirmButton.isEnabled = true
            binding!!.rentalConfirmButton.setOnClickListener(ConfirmClickListener(this, 0))
        } else {
            binding!!.rentalConfirmButton.isEnabled = false
        }
    }

    /**
     * The getter re-reads the arguments on every access with no caching, and error throws an
     * IllegalStateException when the config is missing.
     */
    val rentPurchaseConfig: RentPurchaseConfig
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable<RentPurchaseConfig>("key_rent_purchase_config")
            ?: error("Can't launch RentalSelectionBottomSheet without supplying a RentPurchaseConfig.")

    private fun showMessageDialog(title: String, message: String) {
        val builder = AlertDialogBuilder(requireContext(), 0)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(2132083204, DialogButtonListenerSheet(this, 4))
        builder.setOnDismissListener(DialogDismissListener(this, 0))
        builder.create().show()
    }

    /**
     * Property initialisers run when the fragment is constructed, so both listeners exist before
     * onViewCreated and onResume hand them to the views.
     */
    private val backdropLoadListener = BitmapLoadListenerSheet(3, this)

    private val checkChangeListener = ChargingTypeListener(this)

    companion object {
        const val DEFAULT_STATE = 0
    }
}
