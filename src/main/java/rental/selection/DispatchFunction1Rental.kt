package rental.selection

/**
 * The rental sheet's kind (24) of the R8-merged app.details.DispatchFunction1 (handleStringEvent's last branch: the PIN
 * dialog's callback), in a class of its own beside the sheet: the merged class stays out, so RentalSelectionDialog's
 * constructor takes the Function1 it implements instead of naming it. The PIN entered goes to the sheet's view model
 * (confirmPin).
 */
internal class DispatchFunction1Rental(val kind: Int, val target: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val p = target as RentalSelectionBottomSheet
        p.viewModel.confirmPin(p1 as String)
        return Unit
    }
}
