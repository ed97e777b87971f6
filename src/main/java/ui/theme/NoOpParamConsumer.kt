/*
 * Shared singleton that accepts a PosterData and ignores it, for callers that need a do-nothing
 * item callback.
 */
package ui.theme

import app.model.PosterData

class NoOpParamConsumer private constructor() : (PosterData) -> Unit {

    companion object {
        val instance = NoOpParamConsumer()
    }

    override fun invoke(p1: PosterData) {
        // empty implementation
    }

}
