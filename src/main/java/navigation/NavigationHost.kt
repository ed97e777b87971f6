package navigation

/** An activity that shows navigation actions in its own container. */
interface NavigationHost {
    fun navigate(navigationAction: NavigationAction)

    /** Called after the host finished showing an action. */
    fun onNavigationFinished()
}
