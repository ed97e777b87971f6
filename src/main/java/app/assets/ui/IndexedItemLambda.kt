/*
 * Looks up the poster at index and returns whatever keySelector makes of the index and poster.
 * Both kind values take the same path.
 */
package app.assets.ui

import app.model.PosterData

class IndexedItemLambda(
    private val kind: Int,
    private val items: List<PosterData>,
    private val keySelector: (Int, PosterData) -> Any
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return when (this.kind) {
            0 -> this.keySelector(index, this.items[index])
            else -> this.keySelector(index, this.items[index])
        }
    }
}
