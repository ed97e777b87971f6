package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A single shared instance serves every caller; invoking it leaves the receiver untouched.
 */
object ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    // Sets no semantics, leaving the cleared node empty.
    override fun invoke(scope: SemanticsPropertyReceiver) {
    }
}
