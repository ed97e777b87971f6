/*
 * Fills a lazy grid with one slot per poster. A single GridItemContent is built for all slots and
 * called by index, so every cell shares the same height state and callbacks.
 */
package ui.theme

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.model.PosterData

class GridItemsBuilder(
    private val items: List<PosterData>,
    private val columns: Int,
    private val density: Density,
    private val state: MutableState<Dp>,
    private val leadingContent: (PosterData) -> Unit,
    private val trailingContent: (PosterData) -> Unit
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {
        val content = GridItemContent(
            items,
            columns,
            density,
            state,
            leadingContent,
            trailingContent
        )
        // The item value is ignored here because Content looks the item up in the same list by
        // index, which keeps the two aligned.
        p1.itemsIndexed(items) { index, _ ->
            content.Content(index)
        }
    }
}
