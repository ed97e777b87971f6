package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics2.PageTracking
import app.navigation.route.Route

/**
 * A view-binding fragment that is a screen of the app: it tells its host how to title it and tracks its page
 * views.
 */
abstract class BindingFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<B>(bindingInflater) {

    /** How the host titles this screen; by default the host keeps its own title. */
    open fun getScreenConfig(): TitleProvider = DefaultTitleProvider

    companion object {
        /** Reports a page view of [page] for [fragment] (callers do this on every resume). */
        @JvmStatic
        fun trackPage(fragment: BindingFragment<*>, page: Route) {
            PageTracking.`trackPage$default`(page, null, 6)
        }
    }
}
