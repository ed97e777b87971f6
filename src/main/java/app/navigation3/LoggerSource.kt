package app.navigation3

/**
 * Where the app's notifications and lists send the user; the app's one kind is app.logging.AppLoggerSource (the
 * download notification's tap opens the start screen, NavigationActivity).
 */
interface LoggerSource
