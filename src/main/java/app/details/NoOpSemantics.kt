/*
 * The properties block for the season tiles in ChannelListItems, and it sets nothing on the
 * receiver.
 */
package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** No-op `semantics { }` block. */
object NoOpSemantics {
    operator fun invoke(it: SemanticsPropertyReceiver) {
    }
}
