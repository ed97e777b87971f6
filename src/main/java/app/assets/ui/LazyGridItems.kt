/*
 * Draws the asset list as a LazyVerticalGrid whose height is fixed to fit every row, so the grid
 * sizes itself to its content. invoke works out the row count and turns poster height and row
 * spacing into one Dp height. It then adds semantics with the tag and row count and hands item
 * emission to LazyGridContent.
 */
package app.assets.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.collections.AssetList
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import app.semantics.GridSemantics
import app.util.dpToPx
import app.util.pxToDp
import kotlin.math.ceil
import postergrid.PosterGridLayout

internal class LazyGridItems(
    private val items: AssetList,
    private val gridSpec: PosterGridLayout,
    private val spacing: Dp,
    private val modifier: Modifier,
    private val gutter: Dp,
    private val tag: String,
    private val orientation: PosterOrientation,
    private val panelLayout: PanelDecoration,
    private val itemContent: (Any?) -> Unit,
    private val headerContent: (Any?) -> Unit,
    private val footerContent: (Any?) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(n: Composer, changed: Int) {
        // Skips the body when the changed mask, masked with 0xb, equals 2 and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && n.skipping) {
            n.skipToGroupEnd()
        } else {
            val s = rememberLazyGridState(0, 0, n, 0, 3)
            val f = items.size().toFloat()
            // Rows round up: 10 assets in 3 columns give ceil(3.33) = 4 rows.
            val rows = ceil(f / gridSpec.posterGridSize().columnCount).toInt()

            // Total grid height: all poster rows plus the spacing between them
            val postersHeight = dpToPx(gridSpec.posterGridSize().posterHeight, n) * rows
            // posterHeight serves as the row height here. For example, 3 rows of 100px with 8px
            // spacing give 300 + 2·8 = 316px.
            val gridHeight = pxToDp(dpToPx(spacing, n) * (rows - 1) + postersHeight, n)
            val sizedModifier = modifier.height(gridHeight).fillMaxWidth(1.0f)
            val cSemantics = sizedModifier.semantics(false, GridSemantics(tag, rows, gridSpec, 2))
            val horizontalArrangement = Arrangement.spacedBy(gutter)
            // spacing sets the gap between rows and must stay the same value used in the height
            // sum, or the last row is clipped or padded. gutter only separates columns.
            val verticalArrangement = Arrangement.spacedBy(spacing)
            // Columns come from gridSpec.columns, and the grid scrolls with the remembered state
            // s.
            LazyVerticalGrid(
                gridSpec.columns,
                cSemantics,
                s,
                null,
                false,
                verticalArrangement,
                horizontalArrangement,
                null,
                false,
                LazyGridContent(items, orientation, panelLayout, gridSpec, itemContent, headerContent, footerContent),
                n,
                1769472,
                408
            )
        }
    }

}
