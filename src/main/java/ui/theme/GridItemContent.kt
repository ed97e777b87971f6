/*
 * Renders one poster cell of a grid, giving it its row and column for accessibility, a minimum
 * height shared with every other cell, and a selection callback. All cells share one
 * MutableState<Dp>: each cell raises it to its own measured height and reads it back as its
 * minimum height. As a result, cells settle on the tallest height measured so far.
 */
package ui.theme

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import app.model.PosterData
import app.ui.poster.PosterTile

class GridItemContent(
    private val items: List<PosterData>,
    private val columns: Int,
    private val density: Density,
    private val state: MutableState<Dp>,
    private val leadingContent: (PosterData) -> Unit,
    private val trailingContent: (PosterData) -> Unit
) {

    @Composable
    fun Content(index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        // Row-major position: for example, index 7 with 3 columns gives row 2, column 1. A columns
        // value of 0 throws ArithmeticException.
        val row = index / columns
        val column = index % columns

        // Records the tallest measured cell so every cell can share that minimum height
        val sizeCallback = remember(density, state, columns) {
            { size: IntSize ->
                val height = with(density) { size.height.toDp() }
                // Only ever raises the value, so the shared height never shrinks while this state
                // lives. A taller cell makes every cell that reads the state recompose with the
                // new minimum.
                if (height > state.value) state.value = height
            }
        }
        val sizedModifier = Modifier
            .onSizeChanged(sizeCallback)
            .defaultMinSize(minHeight = state.value)

        // Reports a one-row by one-column span at the computed position to accessibility services.
        val itemInfo: SemanticsPropertyReceiver.() -> Unit = remember(row, column) {
            { collectionItemInfo = CollectionItemInfo(row, 1, column, 1) }
        }
        val modifier = sizedModifier.semantics(mergeDescendants = false, properties = itemInfo)

        // A true selection calls leadingContent with this item; a false one calls trailingContent.
        val onSelectionChange = remember(leadingContent, trailingContent, item) {
            { selected: Boolean -> if (selected) leadingContent(item) else trailingContent(item) }
        }

        PosterTile(
            modifier,
            item,
            onSelectionChange,
            NoOpAction.instance
        )
    }
}
