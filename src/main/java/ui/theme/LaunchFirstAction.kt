/*
 * Singleton no-argument action that reports a page view for the primary route through
 * PageTracking.
 */
package ui.theme

import app.analytics2.PageTracking
import app.navigation.route.AnalyticsEvents

class LaunchFirstAction private constructor() : () -> Unit {

    companion object {
        val instance = LaunchFirstAction()
    }

    override fun invoke() {
        PageTracking.trackPage(AnalyticsEvents.PRIMARY_ROUTE, null, 6)
    }
}
