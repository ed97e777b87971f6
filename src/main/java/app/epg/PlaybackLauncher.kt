/*
 * Chains lookups on the view model: the current program, then its media's player data, then a
 * check that the item derived from that data is active now. Only when all three succeed does it
 * navigate to a player destination. If a program was found but one of the later steps failed, it
 * presents a content reference instead. With no program it does nothing.
 */
package app.epg

import app.model.ContentRef
import app.navigation3.NavigationState
import java.time.Instant
import presentation.PresentSupport
import presentation.PresentValue
import se.tv4.shared.mobile.constant.NavigationDestination
import za.r0_2

// Starts playback of the program currently airing on the channel when it is playable now,
// otherwise presents the program's content page.
suspend fun PlaybackLauncher(
    viewModel: EpgMediaViewModel,
    channelId: String,
    navigator: NavigationState,
    mediaId: String,
    host: PresentValue
) {
    val program = viewModel.getCurrentProgram(channelId)
    // Null when there is no current program, when the fetch failed, or when the media carries no
    // player data.
    val playbackState = program?.let { viewModel.fetchMedia(it.mediaId)?.mediaPlayerData }
    val npvrItem = playbackState?.let { r0_2.P1(it) }
    // isActiveAt takes a fresh timestamp, separate from the one getCurrentProgram used.
    if (playbackState != null &&
        npvrItem?.isActiveAt(Instant.now().toEpochMilli()) == true
    ) {
        // The choice between the StartOver and Play destinations rests only on r0_2.x1 for this
        // player data.
        val destination = if (r0_2.x1(playbackState)) {
            NavigationDestination.Player.StartOver(
                playbackState = playbackState,
                channelId = mediaId,
                scheduleId = 1
            )
        } else {
            NavigationDestination.Player.Play(
                playbackState = playbackState,
                channelId = mediaId,
                scheduleId = 1
            )
        }
        navigator.navigate(destination)
    } else if (program != null) {
        PresentSupport.present(
            stateData = r0_2.F1(
                ContentRef(
                    channelId = channelId,
                    title = program.title,
                    mediaId = program.mediaId,
                    isLive = true
                )
            ),
            presentValue = host
        )
    }
}
