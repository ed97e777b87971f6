/*
 * Supplies a no-argument function that throws IllegalStateException whenever it is invoked,
 * reporting that LocalLifecycleOwner is absent.
 */
package app.lifecycle

internal class MissingLifecycleOwnerProvider : Function0<Unit> {
    override fun invoke(): Unit {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
    companion object {
        val instance = MissingLifecycleOwnerProvider()
    }
}
