package links

import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * A link in a text (the rental sheet's legal text: the terms link over its link words): a tap opens [url] from the
 * text's [view] (URLSpan's view intent).
 */
class TextSet(private val view: TextView, url: String) : URLSpan(url) {
    override fun onClick(widget: View) = super.onClick(view)
}
