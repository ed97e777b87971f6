package app.ui.alert

import kotlin.jvm.internal.Lambda

/**
 * Shared stateless instance, so every modifier using it gets the same block.
 */
object SemanticsLambda : Lambda<Unit>(1), (I0.x_2) -> Unit {
    override fun invoke(receiver: I0.x_2) {
        I0.v_2.a
        // Sets a Unit-valued semantics property on the receiver.
        (receiver as I0.l_2).o(I0.t_2.i, Unit)
    }
}
