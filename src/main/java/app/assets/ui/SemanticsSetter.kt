/*
 * A semantics block that sets SemanticsProperties.i to Unit on every receiver it is applied to.
 */
package app.assets.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.set(SemanticsProperties.i, Unit)
    }
}
