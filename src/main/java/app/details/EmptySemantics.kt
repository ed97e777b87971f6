/*
 * Used where a semantics lambda is required, and it sets no properties on the receiver.
 */
package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** No-op `semantics { }` block. */
object EmptySemantics {
    operator fun invoke(it: SemanticsPropertyReceiver) {
    }
}
