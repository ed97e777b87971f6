/*
 * Draws one cell of a lazy grid or list, taking its path from kind, which only the two public
 * constructors set. Kind 0 reads a PosterData from PagingItems at the given index. It derives the
 * row and column from the layout's column count, tags the modifier with that position and passes
 * everything to GridPanelItem. Kind 1 reads an Episode from a list and looks up its download
 * status in the view model. It draws a DownloadedItemRow only when that status exists. The generic
 * fields hold different types per kind, and invoke resolves them with casts.
 */
package app.enums.hd

import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.paging.P_2
import app.download.DownloadStatus
import app.lazy.grid.GridItemScope
import app.lazy.list.ListItemScope
import app.model.PosterData
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import app.offline.actions.OfflineItemAction
import app.playback.coroutines.PlaybackResumeCoroutine
import app.offline.model.Episode
import app.panel.SortingState
import app.paging.PagingItems
import app.ui.DownloadedItemRow
import app.ui.items.GridPanelItem
import app.assets.ui.SemanticsTagger
import app.ui.semantics.SemanticsModifiers
import postergrid.PosterGridLayout

/**
 * Private, so kind can only be set through the public constructors below, and it always matches
 * the field types that invoke casts to.
 */
class GridItemContent private constructor(
    val kind: Int,
    val data: Any?,
    val flags: Any?,
    val source: Any?,
    val onItemClick: (Any?) -> Any?,
    val extraFlags: Int,
    val itemContent: Function<*>
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Kind 1: data is the episode list, flags the view model, source the tracker and itemContent
     * the secondary click handler.
     */
    constructor(
        list: List<*>,
        viewModel: OfflineViewModel,
        tracker: DownloadTracker,
        onItemClick: (Any?) -> Any?,
        changed: Int,
        onSecondaryClick: (Any?) -> Any?
    ) : this(1, list, viewModel, tracker, onItemClick, changed, onSecondaryClick)

    /**
     * Kind 0: the arguments are stored in a different order from the parameters, so onItemFocus
     * lands in itemContent and the paging items in data.
     */
    constructor(
        pagingItems: PagingItems,
        gridLayout: PosterGridLayout,
        sortingState: SortingState,
        onItemFocus: (Any?, Any?) -> Any?,
        onItemClick: (Any?) -> Any?,
        changed: Int
    ) : this(0, pagingItems, gridLayout, sortingState, onItemClick, changed, onItemFocus)

    /**
     * Every argument arrives untyped: scope, index as a Number, composer and the changed bit set;
     * a value of the wrong type throws ClassCastException at its cast.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                val item = o as GridItemScope
                val index = (o1 as Number).toInt()
                val composer = o2 as n_2
                val changed = (o3 as Number).toInt()
                // The item bits come from g(item) only when the caller left 0xe clear; otherwise
                // the caller's bits are kept. Example: changed 0 and g returning false gives dirty
                // 2.
                var dirty = if (changed and 0xe == 0) {
                    changed or (if (!(composer as r_2).g(item)) 2 else 4)
                } else changed
                // The index bits follow the same rule in 0x70: e(index) true adds 32, false adds
                // 16.
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if ((composer as r_2).e(index)) 32 else 16)
                }
                // Skip when the inputs are unchanged and the composer allows skipping
                if (dirty and 0x2db == 146) {
                    // Worked case: changed 0x80 with both calls returning false gives dirty 0x92 =
                    // 146, so B is consulted. With changed 0, bit 0x80 is never set, so the test
                    // can never match and the cell is always drawn.
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val pagingItems = data as PagingItems
                pagingItems.presenter.get(index)
                val posterData = (pagingItems.snapshotState.value as P_2).get(index) as PosterData
                val gridLayout = flags as PosterGridLayout
                // Placement is row-major: index 7 with 3 columns gives row 2, column 1. A column
                // count of 0 throws ArithmeticException.
                val row = index / gridLayout.spec.columnCount
                val column = index % gridLayout.spec.columnCount
                val sortingState = source as SortingState
                @Suppress("UNCHECKED_CAST")
                val onItemFocus = itemContent as (Any?, Any?) -> Any?
                val spec = gridLayout.spec
                val spec2 = gridLayout.spec
                val modifier = GridItemScope.itemModifier(item)
                val composerImpl = composer as r_2
                // The non-short-circuit or sends both row and column through g. A new
                // SemanticsTagger(row, column, 1) is built and stored with g0 when either call
                // returns true or L yields m_2.d; otherwise the one read by L is reused.
                val positionChanged = composerImpl.g(row) or composerImpl.g(column)
                var semanticsBlock = composerImpl.L()
                if (positionChanged || semanticsBlock == m_2.d) {
                    semanticsBlock = SemanticsTagger(row, column, 1)
                    composerImpl.g0(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val taggedModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as (Any?) -> Any?)
                // The constructor's changed value is shifted down by 9 so its upper bits can be
                // masked into the flags passed below.
                val shifted = extraFlags shr 9
                val itemWidth = spec.itemWidth
                val itemHeight = spec2.itemHeight
                // The flags are dirty shl 3 masked to 0x380, a fixed 0x40, and shifted masked to
                // 0x1c00 and 0xe000. Dirty 0x92 contributes 0x80, giving 0xC0 before the shifted
                // bits.
                GridPanelItem(
                    posterData,
                    sortingState,
                    index,
                    onItemFocus,
                    onItemClick,
                    itemWidth,
                    itemHeight,
                    taggedModifier,
                    row,
                    column,
                    composerImpl,
                    dirty shl 3 and 0x380 or 0x40 or (shifted and 0x1c00) or (shifted and 0xe000),
                    0
                )
                return
            }
            else -> {
                val itemScope = o as ListItemScope
                val index = (o1 as Number).toInt()
                val composer = o2 as n_2
                val changed = (o3 as Number).toInt()
                // This path uses mask 6 for the scope bits, 0x30 for the index bits and 0x93
                // rather than 0x2db for the skip test.
                val dirty = if (changed and 6 == 0) {
                    changed or (if (!(composer as r_2).g(itemScope)) 2 else 4)
                } else changed
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((if (changed and 0x30 == 0) dirty or (if ((composer as r_2).e(index)) 32 else 16) else dirty) and 0x93 == 146) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The index must lie within the list and the element must be an Episode, or get or
                // the cast throws.
                val episode = (data as List<*>).get(index) as Episode
                val viewModel = flags as OfflineViewModel
                // Keyed by the media id with a PlaybackResumeCoroutine built from the view model
                // and this episode. It runs before the status check, so it runs even for items
                // that draw nothing.
                t_2.c(episode.offlineData.mediaId, PlaybackResumeCoroutine(viewModel, episode, null), composer)
                val downloadStates = viewModel.downloadStates
                val offlineData = episode.offlineData
                // A missing status leaves this index empty: no row is drawn and neither click
                // action is built.
                val status = downloadStates.get(offlineData.mediaId) as DownloadStatus?
                if (status != null) {
                    val modifier = ListItemScope.itemModifier(itemScope)
                    // Asks the tracker for the file of this media id, with argument 2.
                    val file = (source as DownloadTracker).fileFor(offlineData.mediaId, 2)
                    val composerImpl = composer as r_2
                    val onClick = onItemClick
                    // The primary action is cached like the semantics block. It is rebuilt with
                    // tag 2 when g returns true for the handler or the episode, or when L yields
                    // m_2.d.
                    val clickChanged = composerImpl.g(onClick) or composerImpl.g(episode)
                    var clickAction = composerImpl.L()
                    if (clickChanged || clickAction == m_2.d) {
                        clickAction = OfflineItemAction(onClick, episode, 2)
                        composerImpl.g0(clickAction)
                    }
                    // The secondary handler gets the same caching, built with tag 3 from
                    // itemContent.
                    @Suppress("UNCHECKED_CAST")
                    val onSecondaryClick = itemContent as (Any?) -> Any?
                    val secondaryChanged = composerImpl.g(onSecondaryClick) or composerImpl.g(episode)
                    var secondaryAction = composerImpl.L()
                    if (secondaryChanged || secondaryAction == m_2.d) {
                        secondaryAction = OfflineItemAction(onSecondaryClick, episode, 3)
                        composerImpl.g0(secondaryAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    DownloadedItemRow(
                        modifier,
                        episode,
                        file,
                        status,
                        clickAction as () -> Any?,
                        secondaryAction as () -> Any?,
                        composer,
                        512,
                        0
                    )
                }
                return
            }
        }
    }
}
