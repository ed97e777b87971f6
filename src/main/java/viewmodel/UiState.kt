package viewmodel

import se.tv4.shared.businessrules.model.rental.RentPurchaseOption

/**
 * What the rental sheet shows (RentalSelectionViewModel.uiState): nothing yet while the offer loads; the offer,
 * once the backend has prepared it (BillingConfigured: the sheet shows its legal text); the backend's answer to a
 * confirmed rental or purchase, whatever its result, or to an offer it could not prepare (Answer: the sheet's message
 * dialog).
 */
sealed class UiState {
    object Loading : UiState()

    data class BillingConfigured(val option: RentPurchaseOption) : UiState()

    data class Answer(val message: String) : UiState()
}
