package app.menu

import android.net.Uri
import se.tv4.shared.mobile.constant.NavigationDestination

/** Maps a menu item's page id to the destination its tab opens ("welcome-page" is the start tab). */
class DeepLinkMapper {
    fun destinationFor(pageId: String): NavigationDestination = when (pageId) {
        "welcome-page" -> NavigationDestination.Page.Start
        "epg" -> NavigationDestination.Page.Tv
        "sport" -> NavigationDestination.Page.Sport
        "settings" -> NavigationDestination.Page.Profile
        else -> NavigationDestination.DynamicPage(pageId, "")
    }

    fun destinationFor(uri: Uri): NavigationDestination? = uri.lastPathSegment?.let { destinationFor(it) }
}
