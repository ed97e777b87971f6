package app.ui.alert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SemanticsWidthLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        // Same shape as the 0.0f and 1.0f variants, but passes 3.0f.
        I0.v_2.j(`$this$semantics`, 3.0f)
    }
}
