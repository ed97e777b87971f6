/*
 * Declares the cells of a lazy vertical grid, one per poster in items. The grid calls invoke once
 * to set up its cells. Each cell's renderer is an AssetGridItemLambda that is handed all ten
 * captured values unchanged and later looks its poster up by index.
 */
package app.assets.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.model.PosterData
import download.DownloadState
import flags.FeatureFlags2
import matching.AgeGroupMatcher

class AssetGridContentLambda(
    private val items: List<PosterData>,
    private val useLabels: Boolean,
    private val labelMap: Map<String, DownloadState>?,
    private val selectionChecker: AgeGroupMatcher,
    private val onItemClick: (PosterData) -> Unit,
    private val onItemAction: (PosterData) -> Unit,
    private val flags: Int,
    private val stateHolder: FeatureFlags2,
    private val onItemSelect: (PosterData) -> Unit,
    private val columnCount: Int
) : (LazyGridScope) -> Unit {

    override fun invoke(trackableLazyVerticalGrid: LazyGridScope) {
        val items = this.items
        // The key and span are null, so each cell takes one span and its position acts as its key.
        // The content type pairs the index with the poster, e.g. index 2 gives (2, items[2]).
        trackableLazyVerticalGrid.items(
            items.size,
            null,
            null,
            { index -> index to items[index] },
            a0.c_2(
                1229287273,
                AssetGridItemLambda(
                    this.items,
                    this.useLabels,
                    this.labelMap,
                    this.selectionChecker,
                    this.onItemClick,
                    this.onItemAction,
                    this.flags,
                    this.stateHolder,
                    this.onItemSelect,
                    this.columnCount
                ),
                true
            )
        )
    }
}
