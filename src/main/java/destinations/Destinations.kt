package destinations

import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination

/** Resolves a destination over a navigator's routes (app.profiles.ProfileEventHandler: the kids start screen). */
object Destinations {
    /** The action of the first route that answers [destination]; a destination no route answers is an error. */
    fun resolve(routes: List<(NavigationDestination) -> NavigationAction?>, destination: NavigationDestination): NavigationAction =
        routes.firstNotNullOfOrNull { it(destination) } ?: throw IllegalStateException("no route for $destination")
}
