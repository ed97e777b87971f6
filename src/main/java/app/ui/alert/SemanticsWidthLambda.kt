/*
 * Sets traversalIndex to 3, so in accessibility order this element comes after siblings with index
 * 0 or 1.
 */
package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal object SemanticsWidthLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.traversalIndex = 3.0f
    }
}
