package navigation

/**
 * The app configuration seen as the source of the navigation set-up (app.config3.NavigationSetup
 * implements it; the menu mappers read its sections through NavigationSetup itself).
 */
interface NavigationProvider
