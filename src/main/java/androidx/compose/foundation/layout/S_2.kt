/*
 * Captures the arguments of a call to X_2.a and replays that call when invoked with a composer. It
 * sets bit 0 of k before t_2.o and passes l unchanged. p2 is not read.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class S_2(
    @JvmField val d: e0.r_2,
    @JvmField val e: h_2,
    @JvmField val f: k_2,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: e0_2,
    @JvmField val j: ia.f_2,
    @JvmField val k: Int,
    @JvmField val l: Int,
) : l_2(2),
    ia.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.n_2
        val updatedFlags = androidx.compose.runtime.t_2.o(k or 1)
        X_2.a(d, e, f, g, h, i, j, composer, updatedFlags, l)
        return W9.w_2.a
    }
}
