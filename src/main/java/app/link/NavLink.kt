package app.link

/** A parsed app link or deep link; DeepLinkResolver maps each kind to a navigation destination. */
abstract class NavLink

/** The type DeepLinkResolver and UriResolver pass links as. */
typealias DeepLink = NavLink

/**
 * The field-less links are the singletons of HomePageLink (one class for six link kinds;
 * compared by reference): first is the home page.
 */
val TvOverviewLink: NavLink get() = HomePageLink.second
val ContinueWatchingLink: NavLink get() = HomePageLink.third
val FavoritesLink: NavLink get() = HomePageLink.fourth
val ParentalControlsLink: NavLink get() = HomePageLink.fifth
val SportPageLink: NavLink get() = HomePageLink.sixth
