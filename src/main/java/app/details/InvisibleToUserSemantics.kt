/*
 * Marks the node invisible to the user, so accessibility services do not present it.
 */
package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/** `semantics { invisibleToUser() }` block. */
object InvisibleToUserSemantics {
    operator fun invoke(it: SemanticsPropertyReceiver) {
        it.invisibleToUser()
    }
}
