package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.RentalMetadata
import app.rental.SourceHolder
import app.user.EngagementInfoSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import se.fennerel.rental.api.RentPurchaseApi
import se.fennerel.rental.models.RentPurchaseCommit
import se.fennerel.rental.models.RentPurchaseExtKt
import se.fennerel.rental.models.RentPurchasePrepare
import se.tv4.shared.businessrules.model.rental.ChargingType
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType
import se.tv4.shared.commonauth.user.EngagementInfo
import timber.log.Timber

/**
 * The rental sheet's view model (RentalSelectionBottomSheet): loads the user's engagement info ([engagementInfo]:
 * whether purchases ask for the PIN), has the backend prepare the offer (RentPurchaseApi.prepare: the price, the
 * ways to pay and the transaction to commit) and commits it when the user confirms (RentPurchaseApi.commit, with
 * the PIN when one was asked and the voucher when that way to pay is chosen). The backend's answer, whatever it
 * is, is what the sheet shows (UiState.Answer). The sheet's impressions and clicks are tracked through [sourceHolder].
 */
class RentalSelectionViewModel(
    private val api: RentPurchaseApi,
    private val engagementSource: EngagementInfoSource,
    @JvmField val sourceHolder: SourceHolder,
) : ViewModel() {

    @JvmField
    val state = MutableStateFlow(RentalSelectionState())

    private val ui = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = ui.asStateFlow()

    /** The logged-in user's engagement info, once loaded (null before, or when it can't be had). */
    @JvmField
    var engagementInfo: EngagementInfo? = null

    /** The way to pay the user picked (the sheet's payment options, ChargingTypeListener). */
    @JvmField
    var chargingType: ChargingType = ChargingType.INVOICE

    /** Loads the user's engagement info, which tells whether a purchase asks for the PIN. */
    fun loadRentalConfig() {
        viewModelScope.launch {
            engagementInfo = runCatching { engagementSource.getEngagementInfo() }
                .onFailure { Timber.w(it, "no engagement info") }
                .getOrNull()
        }
    }

    /** Has the backend prepare the offer [priceId] for [mediaId]: its price, ways to pay and transaction. */
    fun loadRentalOffers(mediaId: String, priceId: String) {
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            val response = runCatching { api.prepare(RentPurchasePrepare.Prepare(mediaId, priceId)) }
            val body = response.getOrNull()?.takeIf { it.isSuccessful }?.body()
            if (body != null) {
                val option = RentPurchaseExtKt.toRentPurchaseOption(body)
                state.update {
                    it.copy(option = option, loading = false, voucherAllowed = ChargingType.VOUCHER in option.chargingTypes,
                        invoiceAllowed = ChargingType.INVOICE in option.chargingTypes)
                }
                ui.value = UiState.BillingConfigured(option)
            } else {
                answer(false, response.getOrNull(), response.exceptionOrNull())
            }
        }
    }

    /** Tracks that the sheet was shown for [config]. */
    fun trackConfirmationImpression(config: RentPurchaseConfig) {
        sourceHolder.handle?.trackScreen(RentalMetadata(config.mediaId, typeLabel(config.type), "confirmation_impression"))
    }

    /** Takes the way to pay the user picked into the state. */
    fun updateState() {
        state.update { it.copy(chargingType = chargingType) }
    }

    /** The PIN the user entered for the asked purchase: confirms with it. */
    fun confirmPin(pinCode: String) = confirm(pinCode)

    /** Commits the prepared offer (with [pinCode] when one was asked); the backend's answer goes to [uiState]. */
    fun confirm(pinCode: String?) {
        val option = state.value.option ?: return
        state.update { it.copy(confirming = true, pinRequest = null) }
        viewModelScope.launch {
            val commit = RentPurchaseCommit.Commit(option.transactionId, pinCode, chargingType == ChargingType.VOUCHER)
            val response = runCatching { api.commit(commit) }
            val completed = response.getOrNull()?.let { it.isSuccessful && it.body() != null } == true
            answer(completed, response.getOrNull(), response.exceptionOrNull())
        }
    }

    /** The backend's answer: the error body's "message", else the failure's, else the response's status message. */
    private fun answer(completed: Boolean, response: Response<*>?, failure: Throwable?) {
        val message = response?.errorBody()?.string()
            ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
            ?.takeIf { it.isNotEmpty() }
            ?: failure?.message
            ?: response?.message().orEmpty()
        state.update { it.copy(loading = false, confirming = false, completed = completed, answer = message, error = failure) }
        ui.value = UiState.Answer(message)
    }

    companion object {
        /** The compiled form of confirm with its default argument: bit 0 of [mask] set confirms without a PIN. */
        @JvmStatic
        fun confirm(viewModel: RentalSelectionViewModel, pinCode: String?, mask: Int) =
            viewModel.confirm(if (mask and 1 != 0) null else pinCode)

        /** The tracking category of a rental or a purchase. */
        @JvmStatic
        fun typeLabel(type: RentPurchaseType): String = when (type) {
            RentPurchaseType.RENTAL -> "rental"
            RentPurchaseType.PURCHASE -> "purchase"
        }
    }
}
