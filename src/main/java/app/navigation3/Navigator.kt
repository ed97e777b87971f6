package app.navigation3

import launcher.AppLauncher
import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * Turns a destination into the action a host shows. Routes are looked up in order; the first
 * route that answers wins. A destination without a route resolves to null and is not shown.
 * As the profile screen's AppLauncher it also gives the app's start intent.
 */
class Navigator(override val routes: List<(NavigationDestination) -> NavigationAction?>) : AppLauncher {

    fun resolve(destination: NavigationDestination): NavigationAction? {
        for (route in routes) {
            route(destination)?.let { return it }
        }
        return null
    }
}
