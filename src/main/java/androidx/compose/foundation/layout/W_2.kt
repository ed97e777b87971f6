/*
 * Acts on a U.e_2 vector by kind. Kind 0 calls k on each of the first f entries of its d array as
 * an A0.P_2. Other kinds append p1 through b and return true.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class W_2(
    @JvmField val d: Int,
    @JvmField val e: U.e_2,
) : l_2(1),
    ia.c_2 {
    override fun invoke(p1: Any?): Any? {
        val vector = e
        when (d) {
            0 -> {
                val size = vector.f
                // The size check keeps the do-while from reading content[0] when f is 0.
                if (size > 0) {
                    val content = vector.d
                    var index = 0
                    do {
                        (content[index] as A0.P_2).k()
                    } while (++index < size)
                }
                return W9.w_2.a
            }
            else -> {
                vector.b(p1 as e0.p_2)
                return true
            }
        }
    }
}
