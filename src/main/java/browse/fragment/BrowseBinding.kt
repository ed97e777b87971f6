package browse.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ScreenBindingImpl
import se.fennerel.teliaplay.mobile.R

/**
 * Inflates BrowseFragment's view, layout fragment_browse, and binds it with its generated binding
 * (ScreenBindingImpl: the page's compose view, error view and progress indicator).
 */
object BrowseBinding : (LayoutInflater, ViewGroup?, Boolean) -> ScreenBindingImpl {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScreenBindingImpl {
        val root = inflater.inflate(R.layout.fragment_browse, parent, attach)
        return ScreenBindingImpl(null, root)
    }
}
