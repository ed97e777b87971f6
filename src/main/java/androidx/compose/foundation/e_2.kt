/*
 * Builds a modifier for a scroll state inside composition. invoke casts composer to r_2 and calls
 * W with a fixed key, then chains a ScrollSemanticsElement, the a_2.l result and a
 * ScrollingLayoutElement. It calls r(false) on the same composer before returning.
 */
package androidx.compose.foundation

import A.d0_2
import A.g0_2
import androidx.compose.runtime.n_2
import ia.f_2
import kotlin.jvm.internal.l_2
import ui.H0_2

class e_2(
    @JvmField val d: H0_2,
    @JvmField val e: Boolean,
    @JvmField val f: d0_2,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
) : l_2(3),
    f_2 {
    override fun invoke(
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerImpl = (composer as n_2) as androidx.compose.runtime.r_2
        composerImpl.W(1478351300)
        // h picks the axis, true for Vertical and false for Horizontal, and the same h also goes
        // into both elements.
        val orientation = if (h) g0_2.Vertical else g0_2.Horizontal
        val result =
            a_2.l(ScrollSemanticsElement(d, e, f, g, h), d, orientation, g, e, f, d.c, null, composerImpl, 64)
                .j(ScrollingLayoutElement(d, e, h))
        composerImpl.r(false)
        return result
    }
}
