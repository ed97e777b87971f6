package androidx.compose.foundation.layout

import kotlin.jvm.internal.Lambda

class P0_2(arity: Int) : Lambda<Any?>(arity), kotlin.jvm.functions.Function0<Any?> {
    /**
     * Each call builds a new N_2, so the shared instance d keeps no state.
     */
    override fun invoke(): Any? = N_2()

    companion object {
        @JvmField
        val d: P0_2 = P0_2(0)
    }
}
