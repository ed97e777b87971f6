package viewmodel

import postergrid.Trigger
import se.tv4.shared.businessrules.model.rental.ChargingType
import se.tv4.shared.businessrules.model.rental.RentPurchaseOption

/**
 * The rental sheet's state (RentalSelectionViewModel.state): the prepared offer, whether it is loading, the chosen
 * way to pay, whether a confirmation is under way, the backend's last answer (its message, and whether the rental
 * or purchase was completed), which ways to pay the offer allows (voucherAllowed/invoiceAllowed: written by the view
 * model, read by nothing in the sheet, which offers both ways), the PIN request ([pinRequest]: a Triggered once the
 * confirm button is pressed by a user whose purchase PIN is on, ConfirmClickListener) and the error of a failed call.
 */
data class RentalSelectionState(
    val option: RentPurchaseOption? = null,
    val loading: Boolean = false,
    val chargingType: ChargingType? = null,
    val confirming: Boolean = false,
    val answer: String? = null,
    val completed: Boolean = false,
    val voucherAllowed: Boolean = false,
    val invoiceAllowed: Boolean = false,
    val pinRequest: Trigger? = null,
    val error: Throwable? = null,
) {
    companion object {
        /**
         * The compiled form of copy with default arguments that the Java listeners call: bit n of [mask] set keeps
         * the state's own value of argument n.
         */
        @JvmStatic
        fun copy(
            state: RentalSelectionState, option: RentPurchaseOption?, loading: Boolean, chargingType: ChargingType?,
            confirming: Boolean, answer: String?, completed: Boolean, voucherAllowed: Boolean, invoiceAllowed: Boolean,
            pinRequest: Trigger?, error: Throwable?, mask: Int,
        ): RentalSelectionState = RentalSelectionState(
            if (mask and 1 != 0) state.option else option,
            if (mask and 2 != 0) state.loading else loading,
            if (mask and 4 != 0) state.chargingType else chargingType,
            if (mask and 8 != 0) state.confirming else confirming,
            if (mask and 16 != 0) state.answer else answer,
            if (mask and 32 != 0) state.completed else completed,
            if (mask and 64 != 0) state.voucherAllowed else voucherAllowed,
            if (mask and 128 != 0) state.invoiceAllowed else invoiceAllowed,
            if (mask and 256 != 0) state.pinRequest else pinRequest,
            if (mask and 512 != 0) state.error else error,
        )
    }
}
