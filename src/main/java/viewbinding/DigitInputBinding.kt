package viewbinding

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout digit_input_view (se.tv4.shared.core.view.DigitInputView): its assistive text, progress
 * indicator, the EditText that holds the code and the digit views that mirror it (the fifth and sixth are optional).
 * The constructor takes them in the order the view passes them.
 */
class DigitInputBinding(
    private val rootView: ConstraintLayout,
    @JvmField val digitInputAssistiveText: TextView,
    @JvmField val digitInputProgressIndicator: ProgressBar,
    @JvmField val digitInputView: EditText,
    @JvmField val digitFive: TextView?,
    @JvmField val digitFour: TextView,
    @JvmField val digitOne: TextView,
    @JvmField val digitSix: TextView?,
    @JvmField val digitThree: TextView,
    @JvmField val digitTwo: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
