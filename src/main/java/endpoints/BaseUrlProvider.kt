package endpoints

/**
 * The app configuration seen as the holder of the service endpoints (app.config3.NavigationSetup
 * implements it; the files API reads the base URL from its remoteconfig.ConfigStore).
 */
interface BaseUrlProvider
