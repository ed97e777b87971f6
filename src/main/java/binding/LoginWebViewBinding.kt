/*
 * Wraps the login layout's WebView as a view binding; inflate passes the inflated view to bind.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import se.fennerel.teliaplay.mobile.R

/** View binding of layout login_web_view: the web view the login page opens in. */
class LoginWebViewBinding(@JvmField val webView: WebView) : ViewBinding {
    override fun getRoot(): View = webView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoginWebViewBinding =
            bind(inflater.inflate(R.layout.login_web_view, parent, attachToParent))

        /**
         * When no view with id webView is found in it, the root itself is cast to WebView.
         */
        @JvmStatic
        fun bind(view: View): LoginWebViewBinding = LoginWebViewBinding(view.findViewById(R.id.webView) ?: view as WebView)
    }
}
