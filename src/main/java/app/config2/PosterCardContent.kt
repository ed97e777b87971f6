package app.config2

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import app.model.PosterConfig
import app.model.PosterData
import app.panel.poster.PosterOrientation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import O.i1_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.m_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.Composer as r_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.materializeModifier

/**
 * Draws a poster card with artwork, a title row and tag text, plus optional tag, badge and marker
 * overlays and an action button.
 */
class PosterCardContent(
    val poster: PosterData,
    val colors: PosterConfig,
    val flags: Int,
    val selected: Boolean,
    val orientation: PosterOrientation,
    val badge: Int?,
    val onClick: Function0<Any?>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(a: Any?, b: Any?, c: Any?) {
        val n = b as n_2
        // The body is skipped only when the masked bits of c equal 16 and B() is true. Otherwise
        // everything below runs.
        if ((c as Int and 81) == 16 && (n as r_2).skipping) {
            n.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val bounds = G0_2.c
            val bgModifier = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.Alignment.Center, false)
            val state = n as r_2
            val node = state.compoundKeyHash
            val mods = state.currentCompositionLocalMap
            val mod2 = n.materializeModifier(bounds)
            val lambda = ComposeUiNode.Constructor
            if (state.applier !is Applier) {
                Z5.a_2.Y()
                throw NullPointerException()
            }
            state.startReusableNode()
            if (state.inserting) {
                state.createNode(lambda)
            } else {
                state.useNode()
            }
            Z5.a_2.g0(n, bgModifier, ComposeUiNode.SetMeasurePolicy)
            Z5.a_2.g0(n, mods, ComposeUiNode.SetResolvedCompositionLocals)
            val lambdaGroup = ComposeUiNode.SetCompositeKeyHash
            if (state.inserting || state.rememberedValue() != node) {
                m8.c_2.t(node, state, node, lambdaGroup)
            }
            Z5.a_2.g0(n, mod2, ComposeUiNode.SetModifier)
            val topPlacement = y_2.a
            val detail = poster.artwork
            // flags shr 12 and 112 moves flags bits 16..18 into bits 4..6, and 3072 sets bits 10
            // and 11.
            Z5.a_2.j(
                detail?.url,
                colors,
                detail?.fallbackUrl,
                bounds,
                n,
                (flags shr 12 and 112) or 3072
            )
            Z5.a_2.s(
                topPlacement,
                selected,
                poster.title,
                orientation,
                n,
                (flags and 112) or 6 or (flags shr 12 and 7168)
            )
            // A null actions list is passed to Z5.a_2.q as an empty list.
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
            // Each optional overlay sits in its own keyed X/r(false) pair, so adding or dropping
            // one leaves the slots of the others in place.
            n.startReplaceGroup(-1089587964)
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
            n.endReplaceGroup()
            n.startReplaceGroup(-1089587826)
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
            n.endReplaceGroup()
            n.startReplaceGroup(-1089587676)
            val img = poster.marker
            if (img != null) {
                val align = e0.b_2.k
                val placed = topPlacement.a(base, align)
                val changed = n.changed(img)
                // Identity comparison with m_2.d detects a slot that has nothing stored yet.
                var res = n.rememberedValue()
                val defaultRes = Composer.Empty
                // The semantics block is remembered and rebuilt only when the marker changes.
                if (changed || res === defaultRes) {
                    res = MarkerSemanticsLambda(img, 1)
                    n.updateRememberedValue(res)
                }
                val actionFn = res as Function1<Any?, Any?>
                Z5.a_2.k(
                    img,
                    I0.n_2.a(placed, actionFn),
                    n,
                    0,
                    0
                )
            }
            n.endReplaceGroup()
            n.startReplaceGroup(-855427576)
            val touchSpans = poster.actions
            // The button appears only when actions is neither null nor empty. Its first argument
            // takes flags bits 13..15 into bits 4..6.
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
            n.endReplaceGroup()
            // r(true) closes the node opened after a0().
            n.endNode()
        }
        Unit
    }
}
