/*
 * Builds a ParentalControlBinding by inflating the parental-control settings layout and looking up
 * five child views by id. The object is itself the factory function. INITIALIZER hands out that
 * same instance, so calling it runs invoke.
 */
package parentalcontrolui

import android.view.LayoutInflater
import android.view.ViewGroup
import parentalcontrolbinding.ParentalControlBinding
import se.fennerel.teliaplay.mobile.R

/** Inflates the parental-control settings' layout into its binding (SettingsParentalControlFragment's INITIALIZER). */
object ParentalControlBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ParentalControlBinding {
    @JvmField
    val INITIALIZER: (LayoutInflater, ViewGroup?, Boolean) -> ParentalControlBinding = this

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ParentalControlBinding {
        // When attach is true, inflate returns parent rather than the layout's own root, so the id
        // lookups below search the parent's whole tree.
        val root = inflater.inflate(R.layout.fragment_settings_parental_control, parent, attach)
        return ParentalControlBinding(
            root,
            root.findViewById(R.id.settings_parental_control_switch),
            root.findViewById(R.id.settings_parental_control_change_pin),
            root.findViewById(R.id.settings_parental_control_divider),
            root.findViewById(R.id.settings_parental_control_info),
            root.findViewById(R.id.settings_parental_control_site),
        )
    }
}
