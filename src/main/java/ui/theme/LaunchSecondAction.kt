/*
 * Singleton no-argument action that reports a page view for the secondary route through
 * PageTracking.
 */
package ui.theme

import app.analytics2.PageTracking
import app.navigation.route.AnalyticsEvents

class LaunchSecondAction private constructor() : () -> Unit {

    companion object {
        val instance = LaunchSecondAction()
    }

    override fun invoke() {
        PageTracking.trackPage(AnalyticsEvents.SECONDARY_ROUTE, null, 6)
    }
}
