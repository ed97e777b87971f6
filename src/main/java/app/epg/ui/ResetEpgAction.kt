package app.epg.ui

import app.analytics2.PageTracking
import app.navigation.route.AppRoute

/**
 * A function value whose only effect is recording an EPG page view.
 */
object ResetEpgAction : () -> Unit {

    override fun invoke() {

        PageTracking.trackPage(AppRoute.EPG)
    }
}
