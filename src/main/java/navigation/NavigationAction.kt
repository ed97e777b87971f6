package navigation

/** A navigation request as the hosts receive it: a launch type and whether the back stack is cleared. */
typealias NavigationAction = app.navigation.content.UiWithFlag

/** The navigation view model the hosts and screens share. */
typealias NavigationViewModel = app.navigation3.NavigationState
