/*
 * Draws a button's content as two nested layout nodes: an outer node measured with the policy from
 * t_2.e, and inside it a row holding an optional icon with spacing, then the text. When enabled is
 * true the row is drawn at alpha 0 and LoadingSpinner is emitted as a second child of the outer
 * node, so the spinner shows while the row still takes up its space. Both nodes go through the
 * same composer steps in the same order: start, create or reuse, apply measure policy, locals, key
 * hash and modifier, emit children, then end.
 */
package app.ui.alert

import O.n3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalInspectionMode
import app.ui.components.renderIcon
import app.ui.controls.LoadingSpinner
import app.ui.locals.TypographyLocal
import app.ui.preview.previewTypography
import app.ui.typography.AppTypography

/**
 * Receives its caller's RowScope but never reads it; the body builds its own nodes from the
 * captured values instead.
 */
internal class ButtonBodyLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val contentPadding: Arrangement.Horizontal,
    private val flags: Int,
    private val badgeCount: Int?,
    private val text: String,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(`$this$Button`: RowScope, `$composer`: Composer, `$changed`: Int) {
        // When the changed bits masked with 0x51 equal 0x10 and the composer is skipping, nothing
        // is emitted and the group is jumped over; otherwise both nodes are rebuilt from the
        // captured values.
        if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Outer box: holds the row and, while loading, the spinner on top of it.
            val boxAlignment = e0.b_2.h
            val companion = Modifier.Companion
            val boxPolicy = androidx.compose.foundation.layout.t_2.e(boxAlignment, false)
            val boxHash = `$composer`.compoundKeyHash
            val boxLocals = `$composer`.currentCompositionLocalMap
            val boxModifier = `$composer`.materialize(companion)
            val constructor = ComposeUiNode.Constructor
            // The applier check runs once here and its result is reused for the inner node.
            val hasApplier = `$composer`.applier is Applier<*>
            if (!hasApplier) {
                Z5.a_2.Y()
            }
            `$composer`.startReusableNode()
            // On first composition a new node is created; on recomposition the node already at
            // this position is reused and only updated through the setters below.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Z5.a_2.g0(`$composer`, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Z5.a_2.g0(`$composer`, boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash.
            if (`$composer`.inserting || `$composer`.rememberedValue() != boxHash) {
                m8.c_2.t(boxHash, `$composer`, boxHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Z5.a_2.g0(`$composer`, boxModifier, setModifier)

            // Inner row: hidden (alpha 0) while loading so the button keeps its size.
            val rowAlignment = e0.b_2.n
            // With enabled true the alpha is 0, so the row is invisible but still measured and
            // keeps the button's width; with enabled false it is fully opaque.
            val alpha = if (enabled) 0.0f else 1.0f
            val rowModifier = modifier.alpha(alpha)
            // The flags expression reduces to ((flags shr 21) and 0xe) or 0x30, because 0x180
            // becomes 0x30 after the shift and the 0xe mask then removes it; flags with only bit
            // 22 set give 2 or 0x30 = 0x32.
            val rowPolicy = B0_2.b(
                contentPadding,
                rowAlignment,
                `$composer`,
                (flags shr 18 and 0x70 or 0x180) shr 3 and 0xe or 0x30,
            )
            val rowHash = `$composer`.compoundKeyHash
            val rowLocals = `$composer`.currentCompositionLocalMap
            val rowMaterialized = `$composer`.materialize(rowModifier)
            if (!hasApplier) {
                Z5.a_2.Y()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            Z5.a_2.g0(`$composer`, rowPolicy, setMeasurePolicy)
            Z5.a_2.g0(`$composer`, rowLocals, setLocals)
            if (`$composer`.inserting || `$composer`.rememberedValue() != rowHash) {
                m8.c_2.t(rowHash, `$composer`, rowHash, setKeyHash)
            }
            Z5.a_2.g0(`$composer`, rowMaterialized, setModifier)

            // The replaceable group keeps the slot layout stable whether or not the icon branch
            // runs; it must end before the typography group starts.
            `$composer`.startReplaceableGroup(369243108)
            val icon = badgeCount
            // badgeCount is passed to renderIcon as the icon; when it is null, neither the icon
            // nor the ButtonIconSpacing element after it is emitted, so the text starts at the
            // row's edge.
            if (icon != null) {
                val iconModifier = G0_2.j(companion, ButtonIconSize)
                // The tint is the current content color with its alpha replaced by the current
                // content alpha, the same tint the spinner uses.
                val tint = `$composer`.consume(LocalContentColor)
                    .copy(alpha = `$composer`.consume(LocalContentAlpha))
                // Bits 16 to 18 of flags move to bits 1 to 3 and are combined with 0xc00; for
                // example, flags with only bit 16 set give 0xc02.
                renderIcon(icon, null, tint, iconModifier, `$composer`, flags shr 15 and 0xe or 0xc00, 2)
                androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, ButtonIconSpacing), `$composer`)
            }
            `$composer`.endReplaceableGroup()

            `$composer`.startReplaceableGroup(1485657235)
            val typography: AppTypography
            // In inspection mode the typography comes from previewTypography instead of
            // TypographyLocal, so previews render without that local being provided.
            if (`$composer`.consume(LocalInspectionMode)) {
                typography = previewTypography(`$composer`, 1009381672, `$composer`, false)
            } else {
                `$composer`.startReplaceableGroup(1009381725)
                typography = `$composer`.consume(TypographyLocal)
                `$composer`.endReplaceableGroup()
            }
            `$composer`.endReplaceableGroup()
            val style = typography.buttonText
            n3_2.b(
                text,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                style,
                `$composer`,
                flags shr 12 and 0xe,
                3072,
                57342,
            )
            // Closes the row before the spinner group, so the spinner becomes a sibling of the row
            // inside the outer node rather than a row item; the final endNode closes the outer
            // node.
            `$composer`.endNode()

            `$composer`.startReplaceableGroup(-534762500)
            // The spinner appears only while enabled is true, matching the row's alpha of 0 above.
            if (enabled) {
                LoadingSpinner(
                    null,
                    IndicatorSize.SMALL,
                    `$composer`.consume(LocalContentColor).copy(alpha = `$composer`.consume(LocalContentAlpha)),
                    `$composer`,
                    48,
                    1,
                )
            }
            `$composer`.endReplaceableGroup()
            `$composer`.endNode()
        }
    }
}
