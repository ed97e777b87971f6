/*
 * Captures a toggle's click handler, enabled flag, modifier and two flag ints so a toggle call can
 * be replayed later as a two-argument function. The constructor that takes onClick first builds
 * variant 1, which renders Screens.toggleIcon; the one that takes enabled first builds variant 0,
 * which renders Screens.toggleButton. invoke casts the composer and a Number, calls render and
 * returns Done.INSTANCE.
 */
package app.profile

import androidx.compose.runtime.n_2
import core.Done
import fn.Fn0
import fn.Fn2
import screens.Screens
import ui.UiModifier

class ToggleContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val onClick: Fn0,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: UiModifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : kotlin.jvm.internal.l_2(2), Fn2 {

    constructor(
        onClick: Fn0,
        enabled: Boolean,
        modifier: UiModifier,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, onClick, enabled, modifier, changedFlags, defaultFlags)

    constructor(
        enabled: Boolean,
        modifier: UiModifier,
        onClick: Fn0,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, onClick, enabled, modifier, changedFlags, defaultFlags)

    /**
     * The changed argument is ignored; both branches pass changedFlags with bit 0 set through
     * t_2.o, and defaultFlags unchanged.
     */
    fun render(composer: n_2, changed: Int) {
        when (variant) {
            0 -> Screens.toggleButton(
                androidx.compose.runtime.t_2.o(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                onClick,
                enabled,
            )

            else -> Screens.toggleIcon(
                androidx.compose.runtime.t_2.o(changedFlags or 1),
                defaultFlags,
                composer,
                modifier,
                onClick,
                enabled,
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            else -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }
        }
    }
}
