package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import app.util.indexOfFirst
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list so the row for channelId is at the top. Does nothing when channelId is null or
 * not in epgData.
 */
class ScrollToChannelAction(
    val channelId: String?,
    val epgState: TvGuideUiState,
    val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (channelId != null) {
            var index: Int? =
                indexOfFirst(
                    epgState.epgData.keys.toList(),
                ) { it ->
                    it.id == channelId
                }
            // A negative index means no channel matched and is treated like null.
            if (index != null && index < 0) {
                index = null
            }
            if (index != null) {
                listState.scrollToItem(index, 0)
            }
        }
    }
}
