/*
 * Works as a three-argument composable lambda whose mode picks one of two bodies. Mode 0 expects
 * an AnimatedVisibilityScope and, when content is present, emits a layout node by hand and calls
 * content inside it. Any other mode expects a D.c_2 receiver, may skip, and calls content after
 * one more element. The captured flags supply the changed bits handed to content.
 */
package app.ui.alert

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

class AnimatedItemContent(
    @JvmField val content: ((Composer, Int) -> Unit)?,
    @JvmField val flags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                p1 as AnimatedVisibilityScope
                if (content != null) {
                    // Column-like layout node: a spacer above the content
                    val measurePolicy = B0_2.b(o_2.a, e0.b_2.m, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = e0.a_2.d(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        Z5.a_2.Y()
                    }
                    composer.startReusableNode()
                    // A node is created only on first insertion, and later recompositions reuse
                    // the existing node. The startReusableNode above must always be closed by the
                    // endNode below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z5.a_2.g0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Z5.a_2.g0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged hash is not applied again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Z5.a_2.g0(composer, materialized, ComposeUiNode.SetModifier)
                    b_2.e(G0_2.n(Modifier, 12), composer)
                    // Bits 4 to 6 of flags become bits 1 to 3; for example, flags 0x70 gives 0xe.
                    content.invoke(composer, (flags shr 3) and 0xe)
                    composer.endNode()
                }
            }
            else -> {
                p1 as D.c_2
                // Skips when the masked flags equal 16 and the composer allows skipping. Changed
                // 17 has the lowest bit set and masks to 17, so it always runs.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                b_2.e(G0_2.j(Modifier, 16), composer)
                // Content must be non-null in this mode or `!!` throws. Bits 22 to 24 of flags
                // become bits 1 to 3.
                content!!.invoke(composer, (flags shr 21) and 0xe)
            }
        }
    }
}
