/*
 * Groups four two-argument callbacks chosen by switchIndex, each reading its inputs from captured1
 * to captured4. Indices 0 and 1 run composable content through content(). Index 0 emits a layout
 * node whose alpha animates as a transition moves to or away from captured3, and index 1 provides
 * a theme style to wrapped content. Index 2 parses a zip extended-timestamp extra field from a
 * byte source into three LongRef holders, and any other index launches a channel tracking task in
 * the captured TaskScope.
 */
package app.ui.components

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.f_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.a_2
import bytes.ByteSource
import channels.ChannelSource
import composeops.ComposeOps
import content.ProvidedContentLambda
import java.io.IOException
import keys.KeyHashes
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import launching.launchTask
import motion.Converters
import motion.MotionSpec
import motion.StateTransition
import motion.TransitionAnimations
import navigation.Navigator
import node.NodeOps
import providers.LocalProvider
import tasks.TaskScope
import theme.ThemeConfig
import theme.ThemeLocals
import theme.ThemeStyle
import tracking.ChannelTracker
import tracking.ChannelTrackingTask
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import ui.UiModifier

@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val switchIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> {
                // When the low two bits of changed equal 2 and B() returns true, Q() is called and
                // the body is skipped.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The item is fully visible only while it matches the transition's state
                val transition = captured1 as StateTransition
                val specProvider = SpecProviderLambda(2, captured2 as MotionSpec)
                val converter = Converters.floatConverter
                val currentState = transition.currentState()
                val composerImpl = composer as r_2
                composerImpl.W(-438678252)
                // Example: with current state A, target state B and captured3 equal to B, alpha
                // animates from 0 to 1. An item that matches neither state gets 0 for both values.
                val initialAlpha = if (currentState == captured3) 1.0f else 0.0f
                composerImpl.r(false)
                val targetState = transition.targetStateHolder.value
                composerImpl.W(-438678252)
                val targetAlpha = if (targetState == captured3) 1.0f else 0.0f
                composerImpl.r(false)
                val alphaAnimation =
                    TransitionAnimations.create(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        specProvider.invoke(transition.segment(), composerImpl, 0) as MotionSpec,
                        converter,
                        composerImpl,
                        0,
                    )
                val emptyModifier = EmptyModifier.instance
                val animationChanged = composerImpl.g(alphaAnimation)
                // The layer block is read from the composer and rebuilt only when the alpha
                // animation changed or the stored value is m_2.d. A rebuilt block is stored back
                // with g0.
                var layerBlock = composerImpl.L()
                if (animationChanged || layerBlock == m_2.d) {
                    layerBlock = AlphaLayerLambda(alphaAnimation, 0)
                    composerImpl.g0(layerBlock)
                }
                val modifier = a_2.o(emptyModifier, layerBlock as Function1<Any?, Any?>)
                val itemContent = captured4 as Function3<Any?, Any?, Any?, Any?>
                val measureRule = t_2.e(Alignments.topStart, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
                val factory = NodeOps.nodeFactory
                // The composer's applier must be an f_2, otherwise invalidApplier runs and the
                // branch throws.
                if (composerImpl.a !is f_2) {
                    ComposeOps.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.j0()
                }
                ComposeOps.update(composerImpl, measureRule, NodeOps.setMeasurePolicy)
                ComposeOps.update(composerImpl, localMap, NodeOps.setLocalMap)
                val keyHashSetter = NodeOps.setCompositeKeyHash
                // The composite key hash is written only when O is true or the value read by L()
                // differs from it.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    KeyHashes.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeOps.update(composerImpl, materialized, NodeOps.setModifier)
                // The item content receives captured3 as its value and runs after the node's
                // measure policy, locals, key hash and modifier are set.
                itemContent.invoke(captured3, composerImpl, 0)
                composerImpl.r(true)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // captured1 must be a ThemeStyle. It is provided through ThemeLocals.local to
                // content built from captured2, captured3 and captured4, wrapped as a composable
                // lambda.
                LocalProvider.provide(
                    ThemeLocals.local.provides(captured1 as ThemeStyle),
                    ComposableLambdas.create(
                        935424596,
                        ProvidedContentLambda(
                            captured2 as UiModifier,
                            captured3 as ThemeConfig,
                            captured4 as Function2<Any?, Any?, Any?>,
                        ),
                        composer,
                    ),
                    composer,
                    56,
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (switchIndex) {
            0 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                Unit
            }

            2 -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 0x5455: extended timestamp extra field
                if (headerId == 21589) {
                    // requiredSize counts the flag byte plus 4 bytes for each timestamp present.
                    // Flags 3 (modified and access) need 9 bytes, and all three bits need 13.
                    var requiredSize = 1L
                    // The flag byte itself must fit before it is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = captured1 as ByteSource
                    val flags = source.readByte().toInt()
                    val hasModified = (flags and 1) == 1
                    val hasAccess = (flags and 2) == 2
                    val hasCreated = (flags and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccess) {
                        requiredSize += 4L
                    }
                    // The 4 bytes for the created time are added only in this comparison.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each timestamp is a 4-byte little-endian count of seconds, stored here as
                    // milliseconds. The times are read in the order of their bits: modified,
                    // access, created. Holders for absent times are left untouched.
                    if (hasModified) {
                        (captured2 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccess) {
                        (captured3 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (captured4 as Ref.LongRef).element = source.readIntLe() * 1000L
                    }
                }
                // Any other header id reads nothing from the source.
                Unit
            }

            else -> {
                // Channel id and page name come from the arguments, while tracker, channel source
                // and navigator come from the captures.
                val channelId = p1 as String
                val trackingPageName = p2 as String
                (captured1 as TaskScope).launchTask(
                    block =
                        ChannelTrackingTask(
                            captured2 as ChannelTracker,
                            channelId,
                            captured3 as ChannelSource,
                            trackingPageName,
                            captured4 as Navigator,
                            null,
                        ),
                )
            }
        }
}
