package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding

/** View binding of layout device_settings: the container the settings page adds its rows to. */
class DeviceSettingsBinding(
    private val rootView: ScrollView,
    @JvmField val settingsContainer: LinearLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
