/*
 * Returns a PosterData's id; GridListContent uses it for paged keys.
 */
package app.enums.hd

import app.model.PosterData

object ItemKeyLambda : (PosterData) -> Any? {
    override fun invoke(item: PosterData): Any? {
        return item.id
    }
}
