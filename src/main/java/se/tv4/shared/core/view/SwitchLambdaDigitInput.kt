package se.tv4.shared.core.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue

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

    companion object {
        /** Hands [theme]'s values of [attrs] for [set] to [block], then recycles them. */
        @JvmStatic
        fun withStyledAttributes(theme: Resources.Theme, set: AttributeSet?, attrs: IntArray, block: (TypedArray) -> Unit) {
            val array = theme.obtainStyledAttributes(set, attrs, 0, 0)
            try {
                block(array)
            } finally {
                array.recycle()
            }
        }

        /** The resource a theme attribute of [context] points at (the assistive text's colours). */
        @JvmStatic
        fun resolveResourceId(context: Context, attr: Int): Int {
            val value = TypedValue()
            context.theme.resolveAttribute(attr, value, true)
            return value.resourceId
        }
    }
}
