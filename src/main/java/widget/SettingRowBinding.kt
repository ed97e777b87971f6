package widget

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import se.fennerel.teliaplay.mobile.R

/** View binding of layout setting_row: a row of the language screen, its title and the value chosen. */
class SettingRowBinding(
    @JvmField val container: FrameLayout,
    @JvmField val titleText: TextView,
    @JvmField val valueText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = container

    companion object {
        /** Binds an inflated setting_row; a missing child view throws NullPointerException naming it. */
        @JvmStatic
        fun bind(root: View): SettingRowBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SettingRowBinding(root as FrameLayout, find(R.id.title_text), find(R.id.value_text))
        }
    }
}
