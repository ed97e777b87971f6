/*
 * Lays out a poster card when invoked with three arguments. It draws the artwork from
 * poster.artwork, the title row, and a row built from the tag, the actions and the badge. After
 * that come optional overlays for the tag, the badge count, the marker and the actions. Each
 * overlay sits between an n.X(key) call and an n.r(false) call, and both run whether or not the
 * value is present, so the calls stay paired. A final r(true) follows them all.
 */
package app.config2

import app.model.PosterConfig
import app.model.PosterData
import app.panel.poster.PosterOrientation
import app.ui.dispatch.Action
import app.ui.dispatch.Action1
import app.ui.dispatch.Action3
import O.i1_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.runtime.f_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda

class PosterCardContent(
    val poster: PosterData,
    val colors: PosterConfig,
    val flags: Int,
    val selected: Boolean,
    val orientation: PosterOrientation,
    val badge: Int?,
    val onClick: Action
) : Lambda<Any?>(3), Action3 {

    override operator fun invoke(a: Any?, b: Any?, c: Any?) {
        val n = b as n_2
        // Only Q() runs when c masked with 81 equals 16 and B() returns true. For example, c = 16
        // with B() true draws nothing.
        if ((c as Int and 81) == 16 && (n as r_2).B()) {
            n.Q()
        } else {
            val base = e0.o_2.b
            val bounds = G0_2.c
            val bgModifier = androidx.compose.foundation.layout.t_2.e(e0.b_2.d, false)
            val state = n as r_2
            val node = state.P
            val mods = state.n()
            val mod2 = e0.a_2.d(n, bounds)
            val lambda = C0.k_2.b
            // When state.a is not an f_2, Z5.a_2.Y() is called and a NullPointerException is
            // thrown, so no later step runs.
            if (state.a !is f_2) {
                Z5.a_2.Y()
                throw NullPointerException()
            }
            state.a0()
            // state.O picks between m(lambda) and j0(). After that, the g0 calls run in a fixed
            // order before any content call.
            if (state.O) {
                state.m(lambda)
            } else {
                state.j0()
            }
            Z5.a_2.g0(n, bgModifier, C0.k_2.g)
            Z5.a_2.g0(n, mods, C0.k_2.f)
            val lambdaGroup = C0.k_2.j
            // m8.c_2.t runs only when state.O is set or L() differs from the node read earlier.
            if (state.O || state.L() != node) {
                m8.c_2.t(node, state, node, lambdaGroup)
            }
            Z5.a_2.g0(n, mod2, C0.k_2.d)
            val topPlacement = y_2.a
            val detail = poster.artwork
            // The last argument moves flags bits 16 to 18 into bits 4 to 6 and adds 3072. For
            // example, flags = 65536 gives 16 or 3072, which is 3088.
            Z5.a_2.j(
                detail?.url,
                colors,
                detail?.fallbackUrl,
                bounds,
                n,
                (flags shr 12 and 112) or 3072
            )
            // The last argument keeps flags bits 4 to 6, adds 6, and moves bits 22 to 24 down to
            // bits 10 to 12. For example, flags = 32 gives 38.
            Z5.a_2.s(
                topPlacement,
                selected,
                poster.title,
                orientation,
                n,
                (flags and 112) or 6 or (flags shr 12 and 7168)
            )
            // A null actions list is passed on as empty, so Z5.a_2.q never receives null for it.
            val textSpans = poster.actions ?: emptyList()
            Z5.a_2.q(
                poster.tag,
                textSpans,
                badge,
                null,
                n,
                64 or (flags and 896),
                8
            )
            n.X(-1089587964)
            val linkText = poster.tag
            if (linkText != null) {
                Z5.a_2.t(
                    topPlacement,
                    null,
                    linkText,
                    n,
                    6,
                    1
                )
            }
            n.r(false)
            n.X(-1089587826)
            val badgeCount = badge
            if (badgeCount != null) {
                Z5.a_2.r(
                    topPlacement,
                    null,
                    badgeCount,
                    n,
                    6,
                    1
                )
            }
            n.r(false)
            n.X(-1089587676)
            val img = poster.marker
            if (img != null) {
                val align = e0.b_2.k
                val placed = topPlacement.a(base, align)
                val changed = n.g(img)
                var res = n.L()
                val defaultRes = m_2.d
                // The semantics block is remembered and rebuilt only when the marker changes.
                if (changed || res === defaultRes) {
                    res = MarkerSemanticsLambda(img, 1)
                    n.g0(res)
                }
                val actionFn = res as Action1
                Z5.a_2.k(
                    img,
                    I0.n_2.a(placed, actionFn),
                    n,
                    0,
                    0
                )
            }
            n.r(false)
            n.X(-855427576)
            val touchSpans = poster.actions
            // Null and empty lists both skip this overlay, so onClick is only handed on for a
            // non-empty list. Its first argument takes bits 13 to 15 of flags down to bits 4 to 6;
            // for example, flags = 8192 gives 16.
            if (touchSpans != null && !touchSpans.isEmpty()) {
                val mod3 = topPlacement.a(base, e0.b_2.l)
                val interactiveLocal = i1_2.a
                Z5.a_2.b(
                    flags shr 9 and 112,
                    0,
                    n,
                    I0.n_2.a(
                        mod3.j(MinimumInteractiveModifier.b),
                        ClearSemanticsLambda.instance
                    ),
                    onClick
                )
            }
            n.r(false)
            n.r(true)
        }
        Unit
    }
}
