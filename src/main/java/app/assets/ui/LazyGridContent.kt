/*
 * Fills a lazy grid scope with one cell per asset. invoke takes the count from the asset list and
 * registers key, content-type and cell lambdas that all read from that list.
 */
package app.assets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.collections.AssetList
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import app.ui.components.EventMapper
import postergrid.PosterGridLayout

internal class LazyGridContent(
    private val items: AssetList,
    private val orientation: PosterOrientation,
    private val panelLayout: PanelDecoration,
    private val gridSpec: PosterGridLayout,
    private val itemContent: (Any?) -> Unit,
    private val headerContent: (Any?) -> Unit,
    private val footerContent: (Any?) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val gridSize = gridSpec.posterGridSize()
        // Both sizes come from the same posterGridSize() call. Only columnCount is read from this
        // one, while the cell receives the other whole.
        val columnSize = gridSpec.posterGridSize()
        val eventMapper = EventMapper(9, footerContent)
        val key = IndexedKey
        val count = items.size()
        val itemKey = IndexedItemLambda(1, items, key)
        val contentType = ItemAccessLambda(items, orientation, 1)
        val cell = ItemCellLambda(
            items,
            columnSize.columnCount,
            orientation,
            panelLayout,
            gridSize,
            eventMapper,
            itemContent,
            headerContent
        )
        // The null is the span argument, so every item takes the grid's default span of one cell.
        scope.items(count, itemKey, null, contentType, composableLambdaInstance(1229287273, true, cell))
    }
}
