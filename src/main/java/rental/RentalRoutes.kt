package rental

import androidx.core.os.bundleOf
import navigation.LaunchType
import navigation.NavigationAction
import rental.selection.RentalSelectionBottomSheet
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The rental sheet's route (the navigator asks it after the launcher's routes): a RentalSelectionSheet destination
 * that carries a RentPurchaseConfig (the detail page's rent and buy actions build it) shows
 * RentalSelectionBottomSheet over the current activity, with the config under the argument the sheet reads; the
 * activity's fragment manager is the one the pages listen on for the sheet's result (REQUEST_KEY_RENTAL_SELECTION).
 */
object RentalRoutes {
    const val ARG_CONFIG = "key_rent_purchase_config"
    const val TAG = "RentalSelectionBottomSheet"

    @JvmStatic
    fun route(destination: NavigationDestination): NavigationAction? =
        ((destination as? NavigationDestination.RentalSelectionSheet)?.config as? RentPurchaseConfig)?.let { config ->
            NavigationAction(LaunchType.CustomUi { activity ->
                RentalSelectionBottomSheet().apply { arguments = bundleOf(ARG_CONFIG to config) }
                    .show(activity.supportFragmentManager, TAG)
            })
        }
}
