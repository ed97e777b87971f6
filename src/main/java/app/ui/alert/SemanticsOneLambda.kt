/*
 * Sets traversalIndex to 1, so in accessibility order this element comes after siblings with index
 * 0 and before those with index 3.
 */
package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object SemanticsOneLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.traversalIndex = 1.0f
    }
}
