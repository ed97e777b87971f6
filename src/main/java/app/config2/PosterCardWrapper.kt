package app.config2

import androidx.compose.runtime.updateChangedFlags
import app.model.PosterConfig
import app.model.PosterData
import app.panel.poster.PosterOrientation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer as n_2
import kotlin.jvm.internal.Lambda

class PosterCardWrapper(
    val poster: PosterData,
    val enabled: Boolean,
    val badge: Int?,
    val trailing: Function1<Any?, Any?>?,
    val onClick: Function0<Any?>,
    val colors: PosterConfig,
    val modifier: androidx.compose.ui.Modifier,
    val orientation: PosterOrientation,
    val bits1: Int,
    val bits2: Int,
    val bits3: Int,
    val bits4: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Calls Z5.a_2.h again with every captured argument. bits3 or 1 sets bit 0 before t_2.o
     * converts it, and bits4 is passed unchanged.
     */
    override fun invoke(a: Any?, b: Any?) {
        val n = a as n_2
        val n2 = updateChangedFlags(bits3 or 1)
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
