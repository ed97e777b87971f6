/*
 * A semantics block that checks its receiver type and sets no properties; instance is one shared
 * copy for reuse.
 */
package app.details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class SemanticsBlock(arity: Int) : Lambda<Any>(arity), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        p1 as SemanticsPropertyReceiver
        return Unit
    }

    companion object {

        val instance = SemanticsBlock(1)
    }
}
