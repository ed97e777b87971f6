/*
 * Two kinds of content share this class, and the constructor used sets type to choose between
 * them. Type 0 draws a poster row from detail, config and action: a container, an image call, a
 * text call fixed to LANDSCAPE and, for non-empty actions, a button. Type 1 reads a width from its
 * B_2 argument and picks one of three Action2 slots by window size. When a slot is null, it falls
 * back to the smaller slots. The fields hold different types for each kind, so every cast depends
 * on type.
 */
package app.config2

import app.model.PosterConfig
import app.model.PosterData
import app.panel.poster.PosterOrientation
import app.ui.alert.CompactWindowSize
import app.ui.alert.ExpandedWindowSize
import app.ui.alert.MediumWindowSize
import app.ui.dispatch.Action
import app.ui.dispatch.Action2
import app.ui.dispatch.Action3
import O.i1_2
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.runtime.f_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda
import za.r0_2

class PosterCardLambda : Lambda<Any?>, Action3 {

    val type: Int
    /**
     * Type 0 stores the PosterData here and type 1 stores the compact slot. In the same way,
     * secondary holds config or the medium slot, and tertiary holds action or the expanded slot.
     */
    val primary: Any?
    val secondary: Any?
    val flags: Int
    val tertiary: Any?

    constructor(detail: PosterData, config: PosterConfig, flags: Int, action: Action) : super(3) {
        type = 0
        primary = detail
        secondary = config
        this.flags = flags
        tertiary = action
    }

    constructor(compact: Action2?, flags: Int, medium: Action2?, expanded: Action2?) : super(3) {
        type = 1
        primary = compact
        this.flags = flags
        secondary = medium
        tertiary = expanded
    }

    override operator fun invoke(a: Any?, b: Any?, c: Any?) {
        val n = b as n_2
        val changed = (c as Number).toInt()
        when (type) {
            0 -> {
                // Returns early after Q() only when changed masked with 81 equals 16 and B() is
                // true. Any other value draws the row.
                if ((changed and 81) == 16) {
                    val skip = n as r_2
                    if (skip.B()) {
                        skip.Q()
                        return
                    }
                }
                val base = e0.o_2.b
                val bounds = G0_2.c
                val gap = 8f
                val size = androidx.compose.foundation.layout.b_2.t(bounds, gap)
                val spacing = androidx.compose.foundation.layout.o_2.g(4)
                val detail = primary as PosterData
                val config = secondary as PosterConfig
                val action = tertiary as Action
                val rowPolicy = B0_2.b(spacing, e0.b_2.m, n, 6)
                val state = n as r_2
                val node = state.P
                val locals = state.n()
                val mod2 = e0.a_2.d(n, size)
                val factory = C0.k_2.b
                // When state.a is not an f_2, Z5.a_2.Y() is called and a NullPointerException is
                // thrown before any content is drawn.
                if (state.a !is f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                state.a0()
                if (state.O) {
                    state.m(factory)
                } else {
                    state.j0()
                }
                Z5.a_2.g0(n, rowPolicy, C0.k_2.g)
                Z5.a_2.g0(n, locals, C0.k_2.f)
                val hashSetter = C0.k_2.j
                if (state.O || state.L() != node) {
                    m8.c_2.t(node, state, node, hashSetter)
                }
                Z5.a_2.g0(n, mod2, C0.k_2.d)
                val row = F0_2.a
                // The packed Int moves flags bits 4 to 6 down to bits 1 to 3, adds 384, and moves
                // bits 13 to 15 down to bits 4 to 6. For example, flags = 16 gives 2 or 384, which
                // is 386.
                Z5.a_2.f(
                    detail, config, false,
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.b_2.x(
                            androidx.compose.foundation.layout.b_2.g(G0_2.c(base, 0.33333334f), 1.7777778f),
                            0.0f, 0.0f, gap, 0.0f, 11
                        ),
                        I.g_2.a(2)
                    ),
                    n,
                    (flags shr 3 and 14) or 384 or (flags shr 9 and 112)
                )
                val hi = detail.details
                val mod3 = row.b(base)
                Z5.a_2.a(
                    row, hi, detail.title, mod3,
                    PosterOrientation.LANDSCAPE, n, 24582, 0
                )
                state.X(233274247)
                val textLines = detail.actions
                // Null or empty actions skip the button, so action is only handed on for a
                // non-empty list.
                if (textLines != null && !textLines.isEmpty()) {
                    val mod4 = row.b(base)
                    val interactiveLocal = i1_2.a
                    Z5.a_2.b(
                        flags shr 6 and 112, 0, n,
                        I0.n_2.a(
                            mod4.j(MinimumInteractiveModifier.b),
                            CardSemanticsLambda.instance
                        ),
                        action
                    )
                }
                // This r(false) pairs with X(233274247) whether or not the button was drawn, and
                // r(true) follows it.
                state.r(false)
                state.r(true)
            }
            else -> {
                val box = a as B_2
                // Empty bits 1 to 3 are filled with 4 or 2 from n.g(box). A value such as changed
                // = 18 keeps 18, and 18 and 91 is 18. Only in that case can B() lead to Q() and an
                // early return.
                val bits = if ((changed and 14) == 0) changed or (if ((n as r_2).g(box)) 4 else 2) else changed
                if ((bits and 91) == 18) {
                    val skip = n as r_2
                    if (skip.B()) {
                        skip.Q()
                        return
                    }
                }
                // The width is tested against compact, medium and expanded in that order, and the
                // first size that accepts it decides the branch. A width that none accepts gets an
                // X call and an r(false) call with nothing between them.
                val width = r0_2.H2(X0.a_2.h(box.b), n)
                // Each larger size falls back to the next smaller slot when its own slot is missing.
                if (C0.g0_2.t(CompactWindowSize).a(X0.e_2(width))) {
                    val state = n as r_2
                    state.X(1653391364)
                    // Each slot receives its own three bits of flags. For example, flags = 418
                    // passes 2 to compact (and 14), 4 to medium (shr 3 and 14) and 6 to expanded
                    // (shr 6 and 14).
                    val compact = primary as Action2?
                    compact?.invoke(state, flags and 14)
                    state.r(false)
                } else if (C0.g0_2.t(MediumWindowSize).a(X0.e_2(width))) {
                    val state = n as r_2
                    state.X(1653391425)
                    val medium = secondary as Action2?
                    state.X(1653391439)
                    // shown stays null only when medium is null. In that case the compact slot
                    // runs instead, and if compact is also null nothing is drawn.
                    val shown = if (medium == null) {
                        null
                    } else {
                        medium.invoke(state, flags shr 3 and 14)
                        Unit
                    }
                    state.r(false)
                    if (shown == null) {
                        val compact = primary as Action2?
                        compact?.invoke(state, flags and 14)
                    }
                    state.r(false)
                } else if (C0.g0_2.t(ExpandedWindowSize).a(X0.e_2(width))) {
                    val state = n as r_2
                    state.X(1653391545)
                    val expanded = tertiary as Action2?
                    state.X(1653391561)
                    // The expanded slot falls back to medium and then to compact. shown becomes
                    // Unit as soon as one non-null slot runs, so at most one slot is invoked.
                    var shown = if (expanded == null) {
                        null
                    } else {
                        expanded.invoke(state, flags shr 6 and 14)
                        Unit
                    }
                    state.r(false)
                    state.X(1653391545)
                    if (shown == null) {
                        val medium = secondary as Action2?
                        shown = if (medium == null) {
                            null
                        } else {
                            medium.invoke(state, flags shr 3 and 14)
                            Unit
                        }
                    }
                    state.r(false)
                    if (shown == null) {
                        val compact = primary as Action2?
                        compact?.invoke(state, flags and 14)
                    }
                    // The three r(false) calls in this branch match its three X calls.
                    state.r(false)
                } else {
                    val state = n as r_2
                    state.X(1653391632)
                    state.r(false)
                }
            }
        }
        Unit
    }
}
