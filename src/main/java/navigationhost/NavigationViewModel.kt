package navigationhost

/** The navigation view model the hosts share (see app.navigation3.NavigationState). */
typealias NavigationViewModel = app.navigation3.NavigationState
