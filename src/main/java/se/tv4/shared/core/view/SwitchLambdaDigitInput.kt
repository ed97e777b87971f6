package se.tv4.shared.core.view

import android.content.res.TypedArray

/**
 * Kind 20 of the R8-merged app.ui.dispatch.SwitchLambda (DigitInputView's styled attributes), in a class of its own
 * beside the view: the merged class stays out. Reads hideDigits (attribute 0) and sixDigitView (attribute 1), both
 * false unless set.
 */
class SwitchLambdaDigitInput(private val kind: Int, private val captured: Any) : (TypedArray) -> Unit {
    override fun invoke(array: TypedArray) {
        val view = captured as DigitInputView
        view.hideDigits = array.getBoolean(0, false)
        view.sixDigitView = array.getBoolean(1, false)
    }
}
