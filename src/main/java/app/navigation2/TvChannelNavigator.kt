/*
 * Fetches playback data for the content's channel. If the data is NextGenPlayerData and isPlayable
 * accepts it, channel playback starts with the fixed EPG path. Null or unplayable data ends
 * without any navigation.
 */
package app.navigation2

import app.model.NextGenPlayerData
import view.ViewUtils.isPlayable
import app.navigation.content.BottomNavigationContent
import app.navigation.content.BottomNavigationEpgPlaybackContent
import se.fennerel.teliaplay.mobile.NavigationActivity

class TvChannelNavigator(private val activity: NavigationActivity,
    private val content: BottomNavigationContent) {
    suspend fun invoke() {
        // The cast throws ClassCastException for any other BottomNavigationContent, so callers
        // must pass EPG playback content.
        val playerData = activity.playbackRepository.
        fetchChannelPlayback((content as BottomNavigationEpgPlaybackContent).channelId)
        if (playerData != null && playerData is NextGenPlayerData && isPlayable(playerData)) {
            activity.channelPlaybackLauncher.playChannel(
                activity, playerData, "/epg/tv-channels/" )
        }
    }
}
