/*
 * Watches the grid's visible items and runs the collector built from block whenever the first or
 * last visible index changes. snapshotFlow re-reads layoutInfo.visibleItemsInfo after each
 * snapshot change, ListEdgeIdComparator drops lists with the same edges, and collectLatest cancels
 * a still-running collection when a newer list arrives.
 */
package app.ui.alert

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CollectStateCoroutine(
    private val state: LazyGridState,
    private val block: (LazyGridItemInfo) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the call suspends until the surrounding coroutine is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val visibleItemsFlow: Flow<List<LazyGridItemInfo>> =
            snapshotFlow { state.layoutInfo.visibleItemsInfo }
        val distinctFlow: Flow<List<LazyGridItemInfo>> =
            visibleItemsFlow.distinctUntilChanged(ListEdgeIdComparator)
        val collector = ListCollectSuspend(null, block)
        distinctFlow.collectLatest(collector as suspend (List<LazyGridItemInfo>) -> Unit)
    }
}
