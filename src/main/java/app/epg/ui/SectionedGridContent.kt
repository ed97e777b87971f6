/*
 * Builds the two-column and three-column grid bodies handed to ChannelSectionsLayout. Each is an
 * EpgGrid over the same channelMap, sectionMap and callbacks, and they differ only in column and
 * row count.
 */
package app.epg.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import recording.NpvrActions
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The row count rounds the entry count up to whole rows. With 7 channels, two columns give (7+1)/2
 * = 4 rows and three columns give (7+2)/3 = 3. With no channels, both give 0.
 */
@Composable
fun SectionedGridContent(
    channelMap: Map<UserChannel, TvUser?>,
    sectionMap: Map<UserChannel, TvUser?>,
    gridState: NpvrActions,
    onChannelSelected: (UserChannel) -> Unit,
    onFavoriteToggle: (UserChannel) -> Unit,
    onChannelFocused: (UserChannel) -> Unit,
    onRecordToggle: (UserChannel) -> Unit,
    onChannelClick: (UserChannel) -> Unit,
    gridConfig: Modifier = Modifier,
) {
    // Two- and three-column variants; the row count follows from the number of channels.
    ChannelSectionsLayout(
        onChannelClick = onChannelClick,
        twoColumnContent = {
            EpgGrid(channelMap, 2, (channelMap.entries.size + 1) / 2, sectionMap, gridState, onChannelSelected, onFavoriteToggle, onChannelFocused, onRecordToggle, gridConfig)
        },
        threeColumnContent = {
            EpgGrid(channelMap, 3, (channelMap.entries.size + 2) / 3, sectionMap, gridState, onChannelSelected, onFavoriteToggle, onChannelFocused, onRecordToggle, gridConfig)
        },
    )
}
