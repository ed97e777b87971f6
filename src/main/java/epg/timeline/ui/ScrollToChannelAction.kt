/*
 * Scrolls the guide list to the row of the channel whose id equals channelId. A null id, or an id
 * that is not found, leaves the list where it is.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

class ScrollToChannelAction(
    val channelId: String?,
    val epgState: TvGuideUiState,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (channelId != null) {
            // Searches in epgData key order. For example, keys A, B, C with B's id give 1, and the
            // list scrolls to item 1 at offset 0. No match gives -1, which becomes null.
            var index: Int? =
                (
                    epgState.epgData.keys.toList() as List<UserChannel>
                ).indexOfFirst { it ->
                    it.id == channelId
                }
            if (index != null && index < 0) {
                index = null
            }
            if (index != null) {
                listState.scrollToItem(index, 0)
            }
        }
    }
}
