package app.ui.dispatch

import androidx.compose.material.ModalBottomSheetValue
import app.compose.ComposeActivity

/**
 * Kind 24 of the R8-merged SwitchLambda (app/ui/dispatch/SwitchLambda.kt, which stays out whole), a sheet
 * activity's dispatcher, in a class of its own: it accepts every sheet state, and finishes the activity once the
 * sheet is hidden.
 */
class SwitchLambdaSheet(val kind: Int, val captured: Any?) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetState: ModalBottomSheetValue): Boolean {
        if (sheetState == ModalBottomSheetValue.Hidden) (captured as ComposeActivity).finish()
        return true
    }
}
