package navigation

/** Something that shows navigation actions (the launcher's bottom-navigation host). */
interface NavigationTarget {
    fun navigate(navigationAction: NavigationAction)
}
