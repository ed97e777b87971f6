/*
 * Lays out one lazy-list item per channel in the guide's epgData map. It copies the map's entries
 * into a list once, and the item key, the content type and the row content all share that list, so
 * an index means the same channel in each. ChannelRowItem then draws each row from the captured
 * callbacks and flags.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.items.ChannelRowItemContent
import app.layout.TextBadgeMetadata
import app.assets.ui.IndexedItemLambda
import recording.NpvrActions

class ChannelRowContent(
    val epgState: TvGuideUiState,
    val listState: LazyListState,
    val selection: TextBadgeMetadata,
    val onItemClick: (Any?) -> Unit,
    val channelGroups: Map<*, *>,
    val timeSlots: List<*>,
    val rowStyle: NpvrActions,
    val onItemLongClick: (Any?) -> Unit,
    val onItemFocus: (Any?) -> Unit,
    val onItemScroll: (Any?) -> Unit,
    val scrollOffset: Int,
    val stateFlags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(trackableLazyListScope: LazyListScope) {
        // Copied once per invoke; an empty map gives a size of 0 and no items.
        val listEntries = epgState.epgData.entries.toList()
        val size = listEntries.size
        // Goes in the key slot of items(). It is built with ChannelIdSelector2, so each row's key
        // is its channel's id.
        val indexedItemLambda = IndexedItemLambda(2, listEntries, ChannelIdSelector2)
        val channelRowItemContent = ChannelRowItemContent(12, listEntries)
        // Wraps ChannelRowItem as the content for each index; it gets the same listEntries, so
        // index i draws entry i.
        val composableLambda = composableLambdaInstance(
            -1091073711,
            true,
            ChannelRowItem(
                channelEntries = listEntries,
                listState = listState,
                selection = selection,
                onItemClick = onItemClick,
                channelGroups = channelGroups,
                timeSlots = timeSlots,
                rowStyle = rowStyle,
                onItemLongClick = onItemLongClick,
                onItemFocus = onItemFocus,
                onItemScroll = onItemScroll,
                scrollOffset = scrollOffset,
                stateFlags = stateFlags,
            ),
        ) as @Composable LazyItemScope.(Int) -> Unit
        trackableLazyListScope.items(
            size,
            indexedItemLambda,
            channelRowItemContent,
            composableLambda,
        )
    }
}
