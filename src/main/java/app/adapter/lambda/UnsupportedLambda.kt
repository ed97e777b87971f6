/*
 * Function object typed (Nothing) -> Nothing, so invoke can never be called.
 */
package app.adapter.lambda

object UnsupportedLambda : (Nothing) -> Nothing {
    override fun invoke(it: Nothing): Nothing =
        it
}
