/*
 * Binds the kids navigation layout's views: inflate inflates activity_kids_navigation unattached
 * and hands the root to bind, which casts it to LinearLayout, finds the toolbar and root fragment
 * container by id, and wraps the toolbar in its own TopBarBinding.
 */
package databinding

import ui.binding.TopBarBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import se.fennerel.teliaplay.mobile.R

/** View binding of layout activity_kids_navigation (KidsNavigationActivity). */
class ActivityKidsNavigationBinding(
    val root: LinearLayout,
    val toolbar: TopBarBinding,
    val rootFragmentContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityKidsNavigationBinding {
            // Null parent and no attach, so the returned root is detached and the caller must add
            // it somewhere.
            val view = inflater.inflate(R.layout.activity_kids_navigation, null, false)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityKidsNavigationBinding {
            // A missing id throws NullPointerException naming the resource, so a layout change
            // fails here at bind time.
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityKidsNavigationBinding(
                view as LinearLayout,
                TopBarBinding.bind(required<View>(R.id.toolbar)),
                required(R.id.root_fragment_container),
            )
        }
    }
}
