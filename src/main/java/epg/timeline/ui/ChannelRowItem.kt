/*
 * Draws one channel row for a list index. It first uses the changed flags to decide whether the
 * row can be skipped. If not, it picks the row width from the window size class, reads that
 * channel's program list and passes everything to ViewUtils.ChannelRow with a packed flag word.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.alert.CompactWindowSize
import app.ui.alert.ExpandedWindowSize
import app.ui.alert.MediumWindowSize
import app.layout.TextBadgeMetadata
import app.screens.ViewUtils
import recording.NpvrActions
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

class ChannelRowItem(
    val channelEntries: List<Map.Entry<UserChannel, *>>,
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
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int,
    ) {
        var dirty: Int = changedFlags
        // When the scope bits of changedFlags are zero, the scope is compared here: 4 if it
        // changed, 2 if not.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or changedFlags
        }
        // The index is checked the same way at the next bit pair: 32 if it changed, 16 if not.
        if ((changedFlags and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 147 checks bits 0, 1, 4 and 7, and skipping needs bit 0 clear and the other
        // three set. For example, changedFlags 128 with an unchanged scope and index gives
        // 128|2|16 = 146, so a skipping composer jumps to the group end.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val entry = channelEntries.get(index)
            // True only for the row at the top of the visible list.
            val isFirstVisible = listState.firstVisibleItemIndex == index
            val sel = selection
            // Compact fills the parent's width, medium takes 45% and expanded 30%; any other
            // selection throws.
            val itemModifier =
                if (sel == CompactWindowSize) {
                    with(lazyItemScope) { Modifier.fillParentMaxWidth(1.0f) }
                } else if (sel == MediumWindowSize) {
                    with(lazyItemScope) { Modifier.fillParentMaxWidth(0.45f) }
                } else if (sel == ExpandedWindowSize) {
                    with(lazyItemScope) { Modifier.fillParentMaxWidth(0.3f) }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            val channel = entry.key
            // Item clicks are only handled on compact layouts
            val compactItemClick = if (sel is CompactWindowSize) onItemClick else null
            // The entry's value must be a List, or this cast throws.
            val programs = entry.value as List<*>
            // scrollOffset and stateFlags are shifted and masked into bit ranges of ChannelRow's
            // flag word, then ORed with 0x9200. For example, stateFlags 2 becomes 0x400000, which
            // lies inside the 0x1c00000 mask and is kept.
            val shiftedOffset = scrollOffset shl 3
            val shiftedFlags = stateFlags shl 21
            ViewUtils.ChannelRow(
                channel,
                isFirstVisible,
                channelGroups,
                programs,
                timeSlots,
                rowStyle,
                compactItemClick,
                onItemLongClick,
                onItemFocus,
                onItemScroll,
                itemModifier,
                composer,
                (0x70000 and shiftedOffset) or 0x9200 or (0x1c00000 and shiftedFlags) or (shiftedFlags and 0xe000000) or (shiftedOffset and 0x70000000),
                0,
                0,
            )
        }
    }
}
