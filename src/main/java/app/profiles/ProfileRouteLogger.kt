/*
 * Records a page view for the profiles page only when the route is exactly /profiles. Any other
 * route, including /profiles/edit, records nothing.
 */
package app.profiles

import app.analytics2.PageTracking
import app.navigation.route.FixedRoute
import kotlin.jvm.internal.Lambda

object ProfileRouteLogger : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(route: Any?): Any? {
        val currentRoute = route as String
        if (currentRoute == "/profiles") {
            PageTracking.`trackPage$default`(FixedRoute.PROFILES, null, 6)
        }
        return Unit
    }
}
