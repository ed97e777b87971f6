/*
 * Sets the semantics key I0.t_2.i to Unit on any receiver it is applied to.
 */
package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ApplySemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope[I0.t_2.i] = Unit
    }
}
