/*
 * Serves as the inflater function for a binding-based page. It inflates device_settings detached,
 * attaches the root itself when asked, and then requires the settings container child before
 * building the binding.
 */
package devicesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import databinding.DeviceSettingsBinding
import se.fennerel.teliaplay.mobile.R

/** Inflates the device settings page (layout device_settings) into its binding. */
object DeviceSettingsInflater : (LayoutInflater, ViewGroup?, Boolean) -> DeviceSettingsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeviceSettingsBinding {
        // With attachToRoot false, the call returns the ScrollView root itself, which the cast
        // needs.
        val root = inflater.inflate(R.layout.device_settings, parent, false) as ScrollView
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) parent!!.addView(root)
        // A missing container fails at once, with its resource name.
        val container = root.findViewById<LinearLayout>(R.id.settings_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.settings_container))
        return DeviceSettingsBinding(root, container)
    }
}
