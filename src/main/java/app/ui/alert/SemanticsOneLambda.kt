package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsOneLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // Same call as the 0.0f and 3.0f variants, with 1.0f.
        I0.v_2.j(`$this$semantics`, 1.0f)
    }
}
