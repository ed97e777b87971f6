package extensions

import android.widget.TextView

/** Text view helpers of the settings rows. */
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
}
