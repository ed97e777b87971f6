package extensions

import android.view.View
import android.widget.TextView

/** View helpers of the settings rows and the sport schedule's rows. */
object ViewExtensions {
    /** Shows [text] in [view], or hides the view when there is no text. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            view.visibility = android.view.View.GONE
        } else {
            view.text = text
            view.visibility = android.view.View.VISIBLE
        }
    }

    /** Shows [view] when [visible], else hides it (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
