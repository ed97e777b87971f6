/*
 * Binds the navigation layout's views: both inflate overloads inflate activity_navigation without
 * attaching, then bind casts the root to LinearLayout and finds the toolbar, navigation container
 * and bottom navigation ComposeView by id, failing on any missing one.
 */
package databinding

import ui.binding.TopBarBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import se.fennerel.teliaplay.mobile.R

/** View binding of layout activity_navigation (NavigationActivity). */
class ActivityNavigationBinding(
    // Java readers get the root through ViewBinding.getRoot() (one getter, no ambiguity).
    @get:JvmName("rootLayout") val root: LinearLayout,
    @JvmField val toolbar: TopBarBinding,
    val navigationContainer: FrameLayout,
    val bottomNavbarComposeView: ComposeView,
) : ViewBinding {

    /**
     * Returns the root property; that property's Java getter is renamed rootLayout so it does not
     * clash with this override.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityNavigationBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityNavigationBinding {
            // Inflating with attach false still lets the parent supply layout params; the root is
            // added only when asked, and a null parent with attachToParent true attaches nothing.
            val root = inflater.inflate(R.layout.activity_navigation, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ActivityNavigationBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityNavigationBinding(
                view as LinearLayout,
                TopBarBinding.bind(required<View>(R.id.toolbar)),
                required(R.id.navigationContainer),
                required(R.id.bottomNavbarComposeView),
            )
        }
    }
}
