/*
 * Replays one call to Z5.a_2.h with the stored poster, options and bit fields when invoked with an
 * n_2. The second argument is not read.
 */
package app.config2

import app.model.PosterConfig
import app.model.PosterData
import app.panel.poster.PosterOrientation
import app.ui.dispatch.Action
import app.ui.dispatch.Action1
import app.ui.dispatch.Action2
import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Lambda

class PosterCardWrapper(
    val poster: PosterData,
    val enabled: Boolean,
    val badge: Int?,
    val trailing: Action1?,
    val onClick: Action,
    val colors: PosterConfig,
    val modifier: e0.r_2,
    val orientation: PosterOrientation,
    val bits1: Int,
    val bits2: Int,
    val bits3: Int,
    val bits4: Int
) : Lambda<Any?>(2), Action2 {

    override fun invoke(a: Any?, b: Any?) {
        val n = a as n_2
        // bits3 always has bit 0 set before t_2.o, so bits3 = 4 becomes 5. bits1, bits2 and bits4
        // pass through unchanged.
        val n2 = androidx.compose.runtime.t_2.o(bits3 or 1)
        Z5.a_2.h(
            poster,
            enabled,
            badge,
            trailing,
            onClick,
            colors,
            modifier,
            orientation,
            bits1,
            bits2,
            n,
            n2,
            bits4
        )
        Unit
    }
}
