package parentalcontrolbinding

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the parental-control settings (layout fragment_settings_parental_control): the child lock's
 * switch, the button that sets a new PIN (shown, with its divider, while the lock is on), the info text and the
 * button to the provider's site.
 */
class ParentalControlBinding(
    private val root: View,
    @JvmField val settingsParentalControlSwitch: CompoundButton,
    @JvmField val lockButton: Button,
    @JvmField val settingsParentalControlDivider: View,
    @JvmField val infoText: TextView,
    @JvmField val siteButton: Button,
) : ViewBinding {
    override fun getRoot(): View = root
}
