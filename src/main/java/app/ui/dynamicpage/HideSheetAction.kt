/*
 * Wraps keyboard hiding and focus clearing into a no-argument callback. The stored variant picks a
 * branch, but each branch runs the same hideSheet step.
 */
package app.ui.dynamicpage

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Hides the software keyboard, if there is one, and clears focus. */
class HideSheetAction(
    private val cancelable: SoftwareKeyboardController?,
    private val sheetHost: FocusManager,
    private val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> hideSheet()
            1 -> hideSheet()
            else -> hideSheet()
        }
    }

    private fun hideSheet() {
        // A null controller skips only the hide call, and focus is cleared in every case.
        if (cancelable != null) {
            cancelable.hide()
        }
        sheetHost.clearFocus()
    }
}
