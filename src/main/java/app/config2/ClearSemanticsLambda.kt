package app.config2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ClearSemanticsLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override operator fun invoke(a: Any?) {
        // Semantics are cleared; nothing is set on the receiver.
    }

    companion object {
        /**
         * This is one shared instance with no state, reused by every caller.
         */
        val instance = ClearSemanticsLambda(1)
    }
}
