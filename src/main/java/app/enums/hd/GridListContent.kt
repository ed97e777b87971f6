/*
 * Fills a lazy grid or list scope with items, taking its path from kind as set by the two public
 * constructors. Kind 0 adds one grid item per paged entry, keyed through PagingKeyLambda with
 * ItemKeyLambda and drawn by a GridItemContent built from the same fields. Kind 1 walks a map of
 * section names to episode lists. For each section it adds a SectionHeader item, then the
 * section's episodes with key and type factories and a GridListItemContent.
 */
package app.enums.hd

import app.compose.ComposableBlock
import app.keys.PagingKeyLambda
import app.lazy.grid.GridScope
import app.lazy.list.ListScope
import app.lazy.list.ListScopeImpl
import app.lists.ListKeyLambda
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import app.offline.actions.OfflineItemKey
import app.offline.actions.OfflineItemType
import app.offline.list.GridListItemContent
import app.panel.SortingState
import app.paging.PagingItems
import app.ui.headers.SectionHeader
import postergrid.PosterGridLayout

class GridListContent private constructor(
    val kind: Int,
    val data: Any?,
    val flags: Any?,
    val source: Any?,
    val onItemClick: (Any?) -> Any?,
    val extraFlags: Int,
    val itemContent: Function<*>
) : (Any?) -> Unit {

    /**
     * Kind 1: sections may be null, and then invoke adds nothing to the list scope.
     */
    constructor(
        sections: Map<*, *>?,
        viewModel: OfflineViewModel,
        tracker: DownloadTracker,
        onItemClick: (Any?) -> Any?,
        changed: Int,
        onSecondaryClick: (Any?) -> Any?
    ) : this(1, sections, viewModel, tracker, onItemClick, changed, onSecondaryClick)

    /**
     * Kind 0: onItemFocus is kept in itemContent and handed to GridItemContent as its focus
     * handler.
     */
    constructor(
        pagingItems: PagingItems,
        gridLayout: PosterGridLayout,
        sortingState: SortingState,
        onItemFocus: (Any?, Any?) -> Any?,
        onItemClick: (Any?) -> Any?,
        changed: Int
    ) : this(0, pagingItems, gridLayout, sortingState, onItemClick, changed, onItemFocus)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val gridScope = o as GridScope
                val pagingItems = data as PagingItems
                // Items are registered for the count read at this moment; each cell later reads
                // its own PosterData by index.
                val itemCount = pagingItems.itemCount
                val itemKey = ItemKeyLambda
                val keyFactory = PagingKeyLambda(12, itemKey, pagingItems)
                @Suppress("UNCHECKED_CAST")
                val content = GridItemContent(
                    pagingItems,
                    flags as PosterGridLayout,
                    source as SortingState,
                    itemContent as (Any?, Any?) -> Any?,
                    onItemClick,
                    extraFlags
                )
                // The cell content is wrapped in a ComposableBlock with a fixed key and true
                // before it is registered.
                GridScope.items(gridScope, itemCount, keyFactory, ComposableBlock(-234857882, content, true), 12)
                return
            }
            else -> {
                val listScope = o as ListScope
                val sections = data as Map<*, *>?
                if (sections != null) {
                    val viewModel = flags as OfflineViewModel
                    val tracker = source as DownloadTracker
                    @Suppress("UNCHECKED_CAST")
                    val onSecondaryClick = itemContent as (Any?) -> Any?
                    for (entry in sections.entries) {
                        val key = entry.key as String
                        val episodes = entry.value as List<*>
                        val header = SectionHeader(key, 5)
                        ListScope.item(listScope, ComposableBlock(824971344, header, true))
                        val itemKey = OfflineItemKey
                        val itemType = OfflineItemType
                        val size = episodes.size
                        // The key and type factories share the episode list, one using
                        // OfflineItemKey and the other OfflineItemType.
                        val keyFactory = ListKeyLambda(16, episodes, itemKey)
                        val typeFactory = ListKeyLambda(17, episodes, itemType)
                        // The episode list is passed twice, together with the section name and the
                        // whole map.
                        val content = GridListItemContent(
                            episodes,
                            viewModel,
                            tracker,
                            onItemClick,
                            extraFlags,
                            onSecondaryClick,
                            episodes,
                            key,
                            sections
                        )
                        val block = ComposableBlock(-632812321, content, true)
                        (listScope as ListScopeImpl).items(size, keyFactory, typeFactory, block)
                    }
                }
                return
            }
        }
    }
}
