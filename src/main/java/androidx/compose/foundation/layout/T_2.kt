package androidx.compose.foundation.layout

import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.materializeModifier

class T_2(
    @JvmField val d: Int,
    @JvmField val e: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
) : Lambda<Any?>(2),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * content always receives flags 6. Kind 0 invokes it directly, and any other kind wraps it in
     * a node.
     */
    fun a(composer: androidx.compose.runtime.Composer, changed: Int) {
        val flags: Int = 6
        val content = e
        when (d) {
            0 -> {
                // When the low two bits of changed equal 2 and B() is true, content is not invoked
                // at all.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                content.invoke(g0_2.a, composer, flags)
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = o_2.b
                val alignment = androidx.compose.ui.Alignment.CenterVertically
                val modifier = androidx.compose.ui.Modifier
                // The measure policy, locals, key hash and modifier are all set before content
                // runs, and r(true) follows it.
                val measurePolicy = B0_2.b(arrangement, alignment, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // Y() runs before the NullPointerException, so this branch never returns normally.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Z5.a_2.g0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Z5.a_2.g0(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when O is set or the stored value differs from
                // keyHash.
                if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    m8.c_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Z5.a_2.g0(composer, materialized, ComposeUiNode.SetModifier)
                content.invoke(F0_2.a, composer, flags)
                composerImpl.endNode()
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (d) {
            0 -> {
                a(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                a(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
