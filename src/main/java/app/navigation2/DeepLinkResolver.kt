/*
 * Turns an incoming URI into a DeepLink, then into a NavigationDestination that it passes to the
 * inherited navigate. Three routes pick the link. URIs whose first path segment is "link" go to
 * uriResolver. URIs on the app-link authority go through appLinkMatcher's UriMatcher. All other
 * URIs go through a small local matcher for custom-scheme targets. Invalid links are logged, and
 * nothing navigates.
 */
package app.navigation2

import android.content.UriMatcher
import android.net.Uri
import app.config3.InternalUriMapper
import app.link.ChannelProgramPlaybackLink
import app.link.ChannelProgramSheetLink
import app.link.ContinueWatchingLink
import app.link.DeepLink
import app.link.DynamicPageLink
import app.link.EpisodeDetailPageLink
import app.link.EpisodePlaybackLink
import app.link.FavoritesLink
import app.link.HomePageLink
import app.link.InvalidLink
import app.link.LinkPanelLink
import app.link.MovieDetailPageLink
import app.link.MoviePlaybackLink
import app.link.PanelPageLink
import app.link.ParentalControlsLink
import app.link.SeriesDetailPageLink
import app.link.SportEventDetailPageLink
import app.link.SportEventPlaybackLink
import app.link.SportPageLink
import app.link.StorePageLink
import app.link.TvOverviewLink
import app.linkresolver.UriResolver
import app.media.EpisodeType
import app.media.MovieType
import app.media.SeriesType
import app.media.SportType
import app.model.ContentRef
import app.navigation.content.BottomNavigationEpgProgramSheetContent
import app.navigation.content.BottomNavigationEpgPlaybackContent
import app.navigation.content.BottomNavigationLaunchContent
import app.navigation.content.BottomNavigationTvOverviewContent
import app.links.AppLinkMatcher
import app.elvito.ElviTo
import app.navigation3.NavigationState
import app.navigation3.Navigator
import app.menu.DeepLinkMapper
import app.menu.MenuStore
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.tv4.shared.link.deeplink.InvalidLinkException
import se.tv4.shared.mobile.constant.NavigationDestination
import java.util.Locale

open class DeepLinkResolver(dynamicMenuManager: DynamicMenuManager,
    menuStore: MenuStore, elviTo: ElviTo, navigator: Navigator,
    private val deepLinkMapper: DeepLinkMapper, private val internalUriMapper: InternalUriMapper,
    private val uriResolver: UriResolver, private val appLinkMatcher: AppLinkMatcher) :
    NavigationState(menuStore, elviTo, navigator) {
    suspend fun resolveDeepLink(Nativeuri: Uri) {
        // This check runs first, so even an app-link-authority URI whose path begins with "link"
        // goes to uriResolver.
        val link: DeepLink = if (Nativeuri.pathSegments.firstOrNull() == "link") {
            uriResolver.resolve(Nativeuri)
        } else if (Nativeuri.authority?.let { it.equals(appLinkMatcher.authority, false) } == true) {
            // The codes come from appLinkMatcher's own matcher. Any unmatched URI becomes an
            // InvalidLink that carries the original URI.
            when (appLinkMatcher.uriMatcher.match(Nativeuri)) {
                1 -> HomePageLink.first
                // A URI with no path segment yields an empty id here instead of failing.
                2 -> SeriesDetailPageLink((Nativeuri.lastPathSegment ?: ""))
                3 -> EpisodeDetailPageLink((Nativeuri.lastPathSegment ?: ""))
                4 -> MovieDetailPageLink((Nativeuri.lastPathSegment ?: ""))
                5 -> SportEventDetailPageLink((Nativeuri.lastPathSegment ?: ""))
                6 -> DynamicPageLink((Nativeuri.lastPathSegment ?: ""))
                7 -> StorePageLink((Nativeuri.lastPathSegment ?: ""))
                8 -> PanelPageLink((Nativeuri.lastPathSegment ?: ""))
                9 -> LinkPanelLink((Nativeuri.lastPathSegment ?: ""))
                10 -> TvOverviewLink
                else -> InvalidLink(Nativeuri)
            }
        } else {
            val UriToParse: Uri
            val LastSegment = if (Nativeuri.pathSegments.isEmpty()) "" else Nativeuri.pathSegments[0].trim().toString()
            UriToParse = Uri.parse(Nativeuri.toString().trim().toString().lowercase(Locale.ROOT))
            // The matcher is built on each call, and its codes are separate from appLinkMatcher's,
            // so 7 and 8 here need not mean what they mean there. UriMatcher ignores the scheme
            // and matches only the authority and the path.
            val Matcher = UriMatcher(UriMatcher.NO_MATCH)
            // Both sport/<id>/detail and a bare sport/<id> map to the sport event detail page.
            Matcher.addURI("sport", "*/detail", 15)
            Matcher.addURI("sport", "*", 15)
            // A null path matches only a URI with no path segments, so continue_watching/extra
            // gives InvalidLink.
            Matcher.addURI("continue_watching", null, 7)
            Matcher.addURI("favorites_uri", null, 8)
            Matcher.addURI("parental_controls", null, 16)
            when (Matcher.match(UriToParse)) {
                7 -> ContinueWatchingLink
                8 -> FavoritesLink
                15 -> SportEventDetailPageLink(LastSegment)
                16 -> ParentalControlsLink
                else -> InvalidLink(Nativeuri)
            }
        }

        // An invalid link is only logged, and no navigation happens.
        if (link is InvalidLink) {
            timber.log.Timber.e(InvalidLinkException("Deeplink uri was invalid: ${link.invalidUri}"))
        } else {
            // Link types not listed here, including any others uriResolver may return, reach the
            // else branch and throw NotImplementedError out of this suspend function.
            val NavigationId = when (link) {
                is SportEventDetailPageLink -> NavigationDestination.ContentDetails(link.eventId, "", SportType.INSTANCE)
                is SportEventPlaybackLink -> NavigationDestination.ContentDetails(link.eventId, "", SportType.INSTANCE, true)
                is EpisodeDetailPageLink -> NavigationDestination.ContentDetails(link.episodeId, "", EpisodeType.INSTANCE)
                is EpisodePlaybackLink -> NavigationDestination.ContentDetails(link.episodeId, "", EpisodeType.INSTANCE, true)
                is MovieDetailPageLink -> NavigationDestination.ContentDetails(link.filmId, "", MovieType.INSTANCE)
                is MoviePlaybackLink -> NavigationDestination.ContentDetails(link.filmId, "", MovieType.INSTANCE, true)
                is SeriesDetailPageLink -> NavigationDestination.ContentDetails(link.seriesId, "", SeriesType.INSTANCE)
                is DynamicPageLink -> NavigationDestination.DynamicPage(link.pageId, "")
                // HomePageLink.first, TvOverviewLink, SportPageLink and ParentalControlsLink are
                // matched by equality rather than by type.
                HomePageLink.first -> NavigationDestination.Page.Start
                TvOverviewLink -> NavigationDestination.BottomNavigation.Tv(BottomNavigationLaunchContent(BottomNavigationTvOverviewContent.instance))
                is ChannelProgramPlaybackLink -> NavigationDestination.BottomNavigation.Tv(BottomNavigationLaunchContent(
                    BottomNavigationEpgPlaybackContent(link.programId)
                )
                )
                is ChannelProgramSheetLink -> NavigationDestination.BottomNavigation.Tv(
                    BottomNavigationLaunchContent(BottomNavigationEpgProgramSheetContent(
                        ContentRef(programId = link.programId, channelId = link.channelId, startTimeValue = link.programStartTime)
                    ))
                )
                is StorePageLink -> NavigationDestination.Store(link.storeId, "")
                is PanelPageLink -> NavigationDestination.Panel(link.panelId, "")
                is LinkPanelLink -> NavigationDestination.Panel(link.linkPanelId, "")
                SportPageLink -> NavigationDestination.Page.Sport
                ParentalControlsLink -> NavigationDestination.Settings.ParentalControls
                else -> {throw NotImplementedError("No navigation Id for current Uri")}
            }
            navigate(NavigationId)
        }
    }

}
