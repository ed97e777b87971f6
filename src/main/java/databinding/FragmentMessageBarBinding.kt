/*
 * Wraps an already inflated message bar: bind finds the message list and overlay below the given
 * view by id and pairs them with that view as root. Callers then reach the children through the
 * fields instead of looking them up again.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import se.fennerel.teliaplay.mobile.R

/** View binding of layout fragment_message_bar: the bar (root), its message list and the TV focus overlay. */
class FragmentMessageBarBinding(
    private val rootView: FrameLayout,
    @JvmField val messageList: RecyclerView,
    @JvmField val overlay: View,
) : ViewBinding {
    /**
     * The return type is narrowed to FrameLayout, so callers can use FrameLayout members on the
     * root without a cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentMessageBarBinding {
            // A child missing from the layout fails here with its resource name.
            val messageList = view.findViewById<RecyclerView>(R.id.message_list)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_list))
            val overlay = view.findViewById<View>(R.id.overlay)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.overlay))
            // The cast requires that the bound view is the layout's FrameLayout root; any other
            // view throws ClassCastException.
            return FragmentMessageBarBinding(view as FrameLayout, messageList, overlay)
        }
    }
}
