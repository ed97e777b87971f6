/*
 * Places one placeable in an A0.e0_2 scope at an offset computed from the stored sizes and
 * positions. Whether d is an A0.s_2 decides which coordinate takes the offset. X0.e_2.a comparing
 * e with NaN decides whether f or a value measured from the far edge is used.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class a_2(
    @JvmField val d: A0.a_2,
    @JvmField val e: Float,
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: A0.f0_2,
    @JvmField val j: Int,
) : l_2(1),
    ia.c_2 {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as A0.e0_2
        val horizontal = d is A0.s_2
        val placeable = i
        val after = h
        var position = f
        val before = e
        // When d is not A0.s_2, x is f if X0.e_2.a(e, NaN) is false. Otherwise it is g minus h
        // minus the placeable's d, for example 100 - 8 - 40 = 52. When d is an A0.s_2, x is 0.
        val x =
            if (horizontal) {
                0
            } else if (!X0.e_2.a(before, Float.NaN)) {
                position
            } else {
                g - after - placeable.d
            }
        // y follows the same rule: 0 when d is not A0.s_2, j - h - placeable.e when the NaN check
        // holds, and f otherwise.
        if (!horizontal) {
            position = 0
        } else if (X0.e_2.a(before, Float.NaN)) {
            position = j - after - placeable.e
        }
        A0.e0_2.f(scope, placeable, x, position)
        return W9.w_2.a
    }
}
