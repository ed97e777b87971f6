package app.navigation

import android.content.Intent
import app.detail.state.DetailConfiguration
import app.detail.state.OfflineDetailConfiguration
import app.media.MediaType2
import navigation.LaunchType
import navigation.NavigationAction
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * Routes of the destinations no tab shows. A content item's details (ContentDetails, from a deep
 * link, a search hit or a card) open ContentDetailPageActivity with the item's
 * DetailConfiguration under [EXTRA_CONFIGURATION], the extra the activity reads back
 * (DETAIL_CONFIG_PROVIDERS) and turns into its tracking Route (a details page of the media type).
 * The activity is named by class name, as NavigationRouteProvider names its fragments. A content
 * type that is not a media type has no details page: no route (the navigator then logs it). A downloaded asset's
 * details (OfflineContentDetails) open OfflineContentDetailActivity with the asset's record under
 * [EXTRA_OFFLINE_CONFIGURATION]. A
 * "play" link (Player.Proxy) opens the player router, ProxyPlayerActivity, with the media id under
 * "mediaId"; the player destinations (Player.Channel, Play, StartOver) are player launches.
 */
object DestinationRoutes {
    const val CONTENT_DETAIL_ACTIVITY = "se.tv4.shared.mobile.details.ContentDetailPageActivity"
    const val EXTRA_CONFIGURATION = "ContentDetailActivity.configuration"
    const val PROXY_PLAYER_ACTIVITY = "se.tv4.shared.mobile.base.player.ProxyPlayerActivity"
    const val EXTRA_MEDIA_ID = "mediaId"
    const val OFFLINE_CONTENT_DETAIL_ACTIVITY = "se.tv4.shared.mobile.details.OfflineContentDetailActivity"
    const val EXTRA_OFFLINE_CONFIGURATION = "OfflineContentDetailActivity.configuration"

    @JvmStatic
    fun route(destination: NavigationDestination): NavigationAction? = when (destination) {
        is NavigationDestination.ContentDetails -> (destination.contentType as? MediaType2)?.let { mediaType ->
            val configuration = DetailConfiguration(destination.id, destination.title, mediaType, destination.play)
            NavigationAction(LaunchType.ActivityUi { context ->
                Intent().setClassName(context, CONTENT_DETAIL_ACTIVITY).putExtra(EXTRA_CONFIGURATION, configuration)
            })
        }
        // A downloaded asset's details, shown from its stored record (its OfflineData, in an OfflineDetailConfiguration).
        is NavigationDestination.OfflineContentDetails -> (destination.assetData as? OfflineData)?.let { offlineData ->
            NavigationAction(LaunchType.ActivityUi { context ->
                Intent().setClassName(context, OFFLINE_CONTENT_DETAIL_ACTIVITY).putExtra(EXTRA_OFFLINE_CONFIGURATION, OfflineDetailConfiguration(offlineData))
            })
        }
        // A "play" link names its media by id only: the player router resolves it and hands on.
        is NavigationDestination.Player.Proxy -> NavigationAction(LaunchType.ActivityUi { context ->
            Intent().setClassName(context, PROXY_PLAYER_ACTIVITY).putExtra(EXTRA_MEDIA_ID, destination.mediaId)
        })
        // Player destinations go to the host's player dispatcher: a channel's live stream, or the media from its
        // start position (a start-over starts at 1, the programme's start).
        is NavigationDestination.Player.Channel -> NavigationAction(LaunchType.PlayerUi(destination.playerData, destination.trackingOrigin.orEmpty()))
        is NavigationDestination.Player.Play ->
            NavigationAction(LaunchType.PlayerUiWithStartPosition(destination.playerData, destination.trackingOrigin.orEmpty(), destination.startPosition))
        is NavigationDestination.Player.StartOver ->
            NavigationAction(LaunchType.PlayerUiWithStartPosition(destination.playerData, destination.trackingOrigin.orEmpty(), destination.startPosition))
        else -> null
    }
}
