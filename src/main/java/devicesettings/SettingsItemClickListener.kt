package devicesettings

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import app.navigation3.NavigationState
import app.settings.device.ViewModelFactoryLambda
import app.settings.device.ViewModelProviderLambda
import databinding.SettingsRowBinding
import items.SettingsItem

/**
 * A click on a row of the device settings page: a row with a route navigates there through the navigation view
 * model the page shares with its activity; the notification row (no route) opens the system's notification
 * settings of this app.
 */
class SettingsItemClickListener(
    private val item: SettingsItem,
    private val rowBinding: SettingsRowBinding,
    private val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val route = item.route
        if (route == null) {
            val context = rowBinding.root.context
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            fragment.startActivity(intent)
            return
        }
        val navigation = ViewModelFactoryLambda<NavigationState>(fragment, ViewModelProviderLambda(fragment, 0), null, 0)()
        navigation.navigate(route)
    }
}
