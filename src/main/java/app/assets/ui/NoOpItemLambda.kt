/*
 * Accepts a poster and returns immediately, leaving it unchanged.
 */
package app.assets.ui

import app.model.PosterData

object NoOpItemLambda : (PosterData) -> Unit {
    override fun invoke(it: PosterData) {
        // Ignores the item.
    }
}
