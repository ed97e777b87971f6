/*
 * Poster callback that returns without touching the item.
 */
package app.assets.ui

import app.model.PosterData

object NoOpAssetItemLambda : (PosterData) -> Unit {
    override fun invoke(item: PosterData) {
        // Ignores the item.
    }
}
