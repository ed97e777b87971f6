package androidx.compose.foundation.layout

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class S_2(
    @JvmField val d: androidx.compose.ui.Modifier,
    @JvmField val e: h_2,
    @JvmField val f: k_2,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: e0_2,
    @JvmField val j: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    @JvmField val k: Int,
    @JvmField val l: Int,
) : Lambda<Any?>(2),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Forwards all captured arguments to X_2.a. Only k gets its low bit set; l passes unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val updatedFlags = updateChangedFlags(k or 1)
        X_2.a(d, e, f, g, h, i, j, composer, updatedFlags, l)
        return Unit
    }
}
