package androidx.compose.foundation

import A.d0_2
import A.g0_2
import androidx.compose.runtime.Composer as n_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import ui.H0_2

/**
 * Builds a modifier that adds scroll semantics and scrolling layout for the state d.
 */
class e_2(
    @JvmField val d: H0_2,
    @JvmField val e: Boolean,
    @JvmField val f: d0_2,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerImpl = (composer as n_2) as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(1478351300)
        // h selects vertical; the same flag is also passed to both elements below.
        val orientation = if (h) g0_2.Vertical else g0_2.Horizontal
        val result =
            a_2.l(ScrollSemanticsElement(d, e, f, g, h), d, orientation, g, e, f, d.c, null, composerImpl, 64)
                .j(ScrollingLayoutElement(d, e, h))
        composerImpl.endReplaceGroup()
        return result
    }
}
