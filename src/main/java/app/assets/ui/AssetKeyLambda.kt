/*
 * Builds a lazy-list key from the poster id and position, e.g. id abc at index 3 gives "abc|3".
 */
package app.assets.ui

import app.model.PosterData

object AssetKeyLambda : (Int, PosterData) -> Any {
    override fun invoke(i: Int, itemData: PosterData): Any {
        return "${itemData.id}|$i"
    }
}
