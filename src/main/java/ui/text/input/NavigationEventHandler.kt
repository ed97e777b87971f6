package ui.text.input

import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationAction
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

/**
 * Shows each navigation action of the offline assets screen's navigation view model (collected while the screen is
 * started, app.offline2.dispatchVisibilityEvents) through the screen's navigation helper, as the other hosts do.
 */
class NavigationEventHandler(private val activity: OfflineAssetsActivity) : FlowCollector<NavigationAction> {

    override suspend fun emit(value: NavigationAction) {
        activity.navigationHelper.navigate(activity, value)
    }
}
