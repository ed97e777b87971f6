package focus

import android.view.View
import se.tv4.shared.core.view.DigitInputView

/**
 * A focus listener chosen by kind (the R8-merged form); its one reader, DigitInputView's EditText (kind 3), hands
 * each focus change to DigitInputView.handleFocusChange.
 */
class FocusChangeDispatcher(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            3 -> DigitInputView.handleFocusChange(target as DigitInputView, v, hasFocus)
            else -> throw IllegalStateException("no focus listener of kind $kind")
        }
    }
}
