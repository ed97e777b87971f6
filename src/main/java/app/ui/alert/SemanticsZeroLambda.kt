package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsZeroLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // Same call as the 1.0f and 3.0f variants, with 0.0f.
        I0.v_2.j(`$this$semantics`, 0.0f)
    }
}
