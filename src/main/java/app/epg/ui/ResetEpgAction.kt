/*
 * Stateless callable that records a page view for the TV channels route.
 */
package app.epg.ui

import app.analytics2.PageTracking
import app.navigation.route.FixedRoute

object ResetEpgAction : () -> Unit {

    override fun invoke() {

        PageTracking.`trackPage$default`(FixedRoute.TV_CHANNELS, null, 6)
    }
}
