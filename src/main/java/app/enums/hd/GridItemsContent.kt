/*
 * Draws one poster cell of a paged grid. It reads the PosterData at the index, places it by index
 * and columnCount, tags the modifier with that position and draws PosterGridItem. Unlike kind 0 of
 * GridItemContent, it takes columnCount directly, tags with SemanticsTagger(row, column, 2) and
 * passes no sorting state or item size.
 */
package app.enums.hd

import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.paging.P_2
import app.lazy.grid.GridItemScope
import app.model.PosterData
import app.paging.PagingItems
import app.ui.items.PosterGridItem
import app.assets.ui.SemanticsTagger
import app.ui.semantics.SemanticsModifiers

class GridItemsContent(
    val pagingItems: PagingItems,
    val columnCount: Int,
    val onItemFocus: (Any?, Any?) -> Any?,
    val onItemClick: (Any?) -> Any?,
    val parentChanged: Int
) : (GridItemScope, Int, n_2, Int) -> Unit {

    override fun invoke(item: GridItemScope, index: Int, composer: n_2, changed: Int) {
        // The item bits come from g(item), 4 if true and 2 if false, only when the caller left 0xe
        // clear.
        val dirty = if (changed and 0xe == 0) {
            (if ((composer as r_2).g(item)) 4 else 2) or changed
        } else changed

        // Skip when the inputs are unchanged and the composer allows skipping
        if ((if (changed and 0x70 == 0) dirty or (if ((composer as r_2).e(index)) 32 else 16) else dirty) and 0x2db == 146 &&
            (composer as r_2).B()
        ) {
            (composer as r_2).Q()
        } else {
            val items = pagingItems
            items.presenter.get(index)
            val posterData = (items.snapshotState.value as P_2).get(index) as PosterData
            val columns = columnCount
            // Index 5 with 4 columns gives row 1, column 1; a columnCount of 0 throws
            // ArithmeticException.
            val row = index / columns
            val column = index % columns

            val modifier = GridItemScope.itemModifier(item)
            val composerImpl = composer as r_2
            val positionChanged = composerImpl.g(row) or composerImpl.g(column)
            // The tagger is reused unless row or column makes g return true or L yields m_2.d, in
            // which case a new one is stored with g0.
            var semanticsBlock = composerImpl.L()
            if (positionChanged || semanticsBlock == m_2.d) {
                semanticsBlock = SemanticsTagger(row, column, 2)
                composerImpl.g0(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val taggedModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as (Any?) -> Any?)

            val shifted = parentChanged shr 9
            val onClick = onItemClick

            // The flags keep bits 0x70 and 0x380 of parentChanged shr 9; for example,
            // parentChanged 0x2000 gives 0x10.
            PosterGridItem(
                posterData,
                onItemFocus,
                onClick,
                taggedModifier,
                composerImpl,
                (shifted and 0x70) or (shifted and 0x380),
                0
            )
        }
    }
}
