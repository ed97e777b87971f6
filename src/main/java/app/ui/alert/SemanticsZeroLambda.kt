/*
 * Sets traversalIndex to 0, so in accessibility order this element comes before siblings with
 * index 1 or 3.
 */
package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object SemanticsZeroLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.traversalIndex = 0.0f
    }
}
