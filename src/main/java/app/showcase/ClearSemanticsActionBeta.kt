/*
 * Supplies a shared semantics lambda through INSTANCE, and invoking it on any
 * SemanticsPropertyReceiver changes nothing on that receiver.
 */
package app.showcase

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class ClearSemanticsActionBeta constructor(arity: Int) : Lambda<Unit>(arity), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {}

    companion object {
        @JvmField
        val INSTANCE: ClearSemanticsActionBeta = ClearSemanticsActionBeta(1)
    }
}
