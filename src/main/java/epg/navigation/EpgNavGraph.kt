/*
 * Registers the EPG destinations on a NavGraphBuilder: an overview screen, a single-channel TV
 * guide screen, and an activity destination for a program bottom sheet. The constructor callbacks
 * are passed unchanged to both screens. Only the overview also gets channelsScreenNavigator, which
 * pushes the tvGuide route for a channel id. Because the class is a function type, an instance can
 * be passed wherever a NavGraphBuilder builder lambda is expected.
 */
package epg.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.activity
import androidx.navigation.compose.composable
import epgoverview.EpgOverviewScreen
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity
import tvguide.TvGuideScreen

internal class EpgNavGraph(
    private val onAppBarTitleRequest: (String) -> Unit,
    private val onProgramItemClick: (String) -> Unit,
    private val onPlayChannel: (String, String) -> Unit,
    private val onProgramNavigate: ((String) -> Unit)?,
    private val onRequestShowErrorMessage: (String) -> Unit,
    private val onRequestShowInfoMessage: (String) -> Unit,
    private val onChannelSelected: (String) -> Unit,
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Opens the TV guide of a single channel
        val channelsScreenNavigator: (String) -> Unit = { channelId ->
            navController.navigate("tvGuide/$channelId")
        }
        // The route has no arguments, so navigating to the plain string epgOverview reaches this
        // screen.
        navGraphBuilder.composable("epgOverview") {
            EpgOverviewScreen(
                onRequestShowErrorMessage = onRequestShowErrorMessage,
                onRequestShowInfoMessage = onRequestShowInfoMessage,
                onRequestNavigate = onProgramNavigate,
                onPlayChannel = onPlayChannel,
                onDestinationRequestAppBarTitle = onAppBarTitleRequest,
                onChannelSelected = onChannelSelected,
                navigator = channelsScreenNavigator,
                onProgramItemClick = onProgramItemClick
            )
        }

        // channelId is a required path segment, yet it is not handed to TvGuideScreen as a
        // parameter here.
        navGraphBuilder.composable("tvGuide/{channelId}") {
            TvGuideScreen(
                onRequestShowErrorMessage = onRequestShowErrorMessage,
                onRequestShowInfoMessage = onRequestShowInfoMessage,
                onRequestNavigate = onProgramNavigate,
                onChannelSelected = onChannelSelected,
                onPlayChannel = onPlayChannel,
                onDestinationRequestAppBarTitle = onAppBarTitleRequest,
                onProgramItemClick = onProgramItemClick
            )
        }

        // Navigating to this route starts an activity instead of composing a screen. The
        // query-style placeholders are optional in route matching, and the parsed values travel to
        // the activity as intent extras.
        navGraphBuilder.activity(
            "epgProgramBottomSheetRoute?channelId={channelId}&programId={programId}&mediaId={mediaId}&programStartTime={programStartTime}&disableChannelEpgButton={showChannelEpgButton}&"
        ) {
            // This sets the class that the activity destination launches.
            activityClass = EpgProgramBottomSheetActivity::class
        }
    }
}
