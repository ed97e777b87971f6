/*
 * Semantics block that only hands its receiver to I0.v_2.i and sets no property itself.
 */
package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        I0.v_2.i(`$this$semantics`)
    }
}
