/*
 * Inflates the settings About layout and wraps it in FragmentSettingsAboutBinding, binding the app
 * version and device name rows with RowBinding; if either row is absent it throws
 * NullPointerException naming the missing view's resource.
 */
package app.settings2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBindings
import se.tv4.shared.mobile.settings.R
import se.tv4.shared.mobile.settings.databinding.FragmentSettingsAboutBinding
import se.tv4.shared.mobile.settings.databinding.RowBinding

object SettingsAboutInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSettingsAboutBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean,
    ): FragmentSettingsAboutBinding {
        // Inflated without attaching so that attach alone decides; when attach is true, group must
        // be non-null or the !! throws.
        val root = inflater.inflate(R.layout.fragment_settings_about, group, false)

        if (attach) group!!.addView(root)

        // Id of the first required child view that could not be found
        var missingId = R.id.settings_about_app_version
        val appVersionView =
            ViewBindings.findChildViewById<View>(root, R.id.settings_about_app_version)
        if (appVersionView != null) {
            val appVersion = RowBinding.bind(appVersionView)

            val deviceNameView =
                ViewBindings.findChildViewById<View>(root, R.id.settings_about_device_name)
            if (deviceNameView != null) {
                val device_name = RowBinding.bind(deviceNameView)

                return FragmentSettingsAboutBinding(
                    root as ScrollView,
                    appVersion,
                    device_name,
                )
            }
            // Reached only when the app version row exists but the device name row does not.
            missingId = R.id.settings_about_device_name
        }

        // Turns the numeric id into its resource name so the error message is readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
