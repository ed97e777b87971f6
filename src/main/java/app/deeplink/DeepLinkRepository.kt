package app.deeplink

/**
 * The repository of the app's deep-link tracking, which the content detail page is handed (its content view model
 * keeps it as linkTracker). Its tracking call (trackDeepLink, app/deeplink/TrackDeepLinkCoroutine.kt) reads a state
 * (device info and link-tracker API) that no file of this slice provides, so it holds nothing yet.
 */
class DeepLinkRepository
