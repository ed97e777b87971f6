/*
 * Declares one lazy-list item per asset and hands each to an AssetRowItemContent built from the
 * same captured values. Keys are the "id|index" strings from AssetKeyLambda via IndexedItemLambda,
 * so entries sharing an id still get distinct keys. Every item shares the orientation as its
 * content type through ItemAccessLambda.
 */
package app.assets.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.model.PosterData
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import lists.AssetList

class AssetRowScope(
    private val assets: AssetList,
    private val orientation: PosterOrientation,
    private val layoutInfo: PanelDecoration,
    private val columns: Int,
    private val spacingH: Float,
    private val spacingV: Float,
    private val onAsset: (PosterData) -> Unit,
    private val onSelect: (PosterData) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(rowScope: LazyListScope) {
        rowScope.items(
            this.assets.size,
            IndexedItemLambda(0, this.assets, AssetKeyLambda),
            ItemAccessLambda(this.assets, this.orientation, 0),
            a0.c_2(
                -1091073711,
                AssetRowItemContent(
                    this.assets,
                    this.orientation,
                    this.layoutInfo,
                    this.columns,
                    this.spacingH,
                    this.spacingV,
                    this.onAsset,
                    this.onSelect
                ),
                true
            )
        )
    }
}
