/*
 * Lays out a paged poster grid in a TrackableLazyVerticalGrid. The given spacings become the
 * vertical and horizontal arrangements, and each padding value is applied on both of its sides.
 * The cells come from a kind 0 GridListContent, which registers every paged item with a
 * GridItemContent. It also passes the layout's columns, the column and row counts, the grid state,
 * trackingName and onItemsTracked.
 */
package app.enums.hd

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.x0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import app.lazy.grid.GridState
import app.panel.SortingState
import app.paging.PagingItems
import app.ui.grid.TrackableLazyVerticalGrid
import postergrid.PosterGridLayout
import kotlin.math.ceil

class GridLayoutContent(
    val pagingItems: PagingItems,
    val gridLayout: PosterGridLayout,
    val verticalSpacing: Float,
    val horizontalSpacing: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val gridState: GridState,
    val trackingName: String,
    val onItemsTracked: (Any?) -> Any?,
    val changed: Int,
    val sortingState: SortingState,
    val onItemFocus: (Any?, Any?) -> Any?,
    val onItemClick: (Any?) -> Any?
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changedFlags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (changedFlags and 0xb == 2 && (composer as r_2).B()) {
            (composer as r_2).Q()
        } else {
            val totalItems = pagingItems.itemCount.toFloat()
            val layout = gridLayout
            // Rounded up so a partial last row counts: 10 items over 3 columns gives 4 rows, and 0
            // items gives 0. With a column count of 0, a non-empty list gives Int.MAX_VALUE.
            val rowCount = ceil(totalItems / layout.spec.columnCount).toInt()
            val verticalArrangement = o_2.g(verticalSpacing)
            val horizontalArrangement = o_2.g(horizontalSpacing)
            val columns = layout.columns
            // horizontalPadding is passed first and third, verticalPadding second and fourth.
            val contentPadding = x0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val spec = layout.spec
            val content = GridListContent(pagingItems, gridLayout, sortingState, onItemFocus, onItemClick, changed)
            val columnCount = spec.columnCount
            // Both flag words are built from bits of the stored changed value, shifted by 9 or by
            // 6 and masked; the first also gets the fixed bits 0x1b0c00.
            TrackableLazyVerticalGrid(
                columns,
                null,
                gridState,
                contentPadding,
                false,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                columnCount,
                rowCount,
                trackingName,
                onItemsTracked,
                content,
                composer,
                (changed shr 9 and 0x380) or 0x1b0c00,
                (changed and 0x70) or (changed shr 6 and 0x380),
                402
            )
        }
    }
}
