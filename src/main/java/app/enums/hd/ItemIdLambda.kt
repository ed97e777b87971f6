/*
 * Maps a PosterData to its id; same body as ItemKeyLambda.
 */
package app.enums.hd

import app.model.PosterData

object ItemIdLambda : (PosterData) -> Any? {
    override fun invoke(item: PosterData): Any? {
        return item.id
    }
}
