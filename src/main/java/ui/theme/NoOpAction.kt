/*
 * Shared singleton no-argument action that does nothing; GridItemContent hands it to PosterTile.
 */
package ui.theme

class NoOpAction private constructor() : () -> Unit {

    companion object {
        val instance = NoOpAction()
    }

    override fun invoke() {
        // empty implementation
    }

}
