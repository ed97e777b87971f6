/*
 * invoke creates a new N_2 on every call; d is one shared instance built with arity 0.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class P0_2(arity: Int) : l_2(arity), ia.a_2 {
    override fun invoke(): Any? = N_2()

    companion object {
        @JvmField
        val d: P0_2 = P0_2(0)
    }
}
