/*
 * Supplies the content type for a list position. It reads the item at index but returns the fixed
 * orientation, so every position shares one type whatever kind is.
 */
package app.assets.ui

import app.panel.poster.PosterOrientation
import lists.AssetList

class ItemAccessLambda(
    private val items: AssetList,
    private val orientation: PosterOrientation,
    private val kind: Int
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return when (this.kind) {
            0 -> {
                val item = this.items[index]
                this.orientation
            }
            else -> {
                val item = this.items[index]
                this.orientation
            }
        }
    }
}
