package se.tv4.shared.core.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * DigitInputView's watcher of its EditText (the R8 name androidx.leanback.widget.I_2 in the first commit): each change
 * of the code is mirrored in the digit views, moves the marked slot and tells the code-complete callback (complete
 * codes are handed on, any other length dismisses).
 */
class DigitInputTextWatcher(private val view: DigitInputView, private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.updateDigitViews(s?.toString().orEmpty())
        view.updateDigitViewsFocus(editText.hasFocus())
        view.notifyCodeCompleteCallbacks()
    }
}
