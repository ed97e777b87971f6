/*
 * Passes each of its parameters unchanged to SectionedGridContent, inside the content lambda of
 * ProgramGridContent. It adds no state or logic of its own.
 */
package app.epg.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import recording.NpvrActions
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

@Composable
fun ChannelsGridContent(
    channelMap: Map<UserChannel, TvUser?>,
    sectionMap: Map<UserChannel, TvUser?>,
    onChannelClick: (UserChannel) -> Unit,
    gridState: NpvrActions,
    onChannelSelected: (UserChannel) -> Unit,
    onFavoriteToggle: (UserChannel) -> Unit,
    onChannelFocused: (UserChannel) -> Unit,
    onRecordToggle: (UserChannel) -> Unit,
    gridConfig: Modifier = Modifier,
) {
    ProgramGridContent {
        // gridConfig defaults to the plain Modifier, so callers that leave it out, such as
        // ChannelsScreenRoute, pass no extra modifier down.
        SectionedGridContent(
            channelMap = channelMap,
            sectionMap = sectionMap,
            gridState = gridState,
            onChannelSelected = onChannelSelected,
            onFavoriteToggle = onFavoriteToggle,
            onChannelFocused = onChannelFocused,
            onRecordToggle = onRecordToggle,
            onChannelClick = onChannelClick,
            gridConfig = gridConfig,
        )
    }
}
