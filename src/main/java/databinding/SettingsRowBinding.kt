package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import se.fennerel.teliaplay.mobile.R

/** View binding of layout settings_row: a settings row's icon, title, description and notification status. */
class SettingsRowBinding(
    private val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val notificationStatusText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Binds an inflated settings_row; a missing child view throws NullPointerException naming it. */
        @JvmStatic
        fun bind(root: View): SettingsRowBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SettingsRowBinding(
                root as LinearLayout,
                find(R.id.icon),
                find(R.id.title),
                find(R.id.description),
                find(R.id.notification_status_text),
            )
        }
    }
}
