/*
 * Draws one of two composable bodies, selected by caseIndex. One is a section header for offline
 * content. The other is a poster card that stacks the image, a gradient overlay, the card content
 * and an optional progress bar inside a box. The untyped captured values are cast per case. The
 * Int value is passed as a plain argument in the header case, while in the card case its bits are
 * moved into each callee's argument slots.
 */
package epg.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import content.OfflineContentLambda
import downloads.DownloadController
import items.ContentItem
import kotlin.jvm.internal.Lambda
import labels.CardLabels
import locals.ColorLocals
import offline.OfflineFeature
import postercard.PosterCardContent
import postercard.PosterImage
import postercard.PosterProgress
import posters.PosterCardModel
import previews.PreviewColors
import se.tv4.shared.businessrules.model.offline.OfflineData
import sections.SectionHeader

class OfflinePosterContent(
    val `$trailerActivationEnabledProvider`: Any?,
    val `$trailerMetadataFields`: Any?,
    val `$localVideoInspectorHost`: Any?,
    val `$videoLoadingCallback`: Any?,
    val `$trailer`: Function1<*, *>,
    val `$trailerCardConfig`: Int,
    val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val `$receiver` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                // The feature flag is read on each recomposition and passed to the header as its
                // third argument.
                val showStartTimeIndicator = (`$trailerActivationEnabledProvider` as OfflineFeature).isEnabled()
                // The two handlers given to the header only cast their argument, so trailer and
                // asset events from it have no further effect.
                SectionHeader(
                    `$trailerMetadataFields` as ContentItem,
                    null,
                    showStartTimeIndicator,
                    `$localVideoInspectorHost` as DownloadController,
                    composableLambda(
                        `$composer`,
                        -184902908,
                        true,
                        OfflineContentLambda(`$videoLoadingCallback` as OfflineData, `$trailer`, `$trailerCardConfig`, 23)
                    ),
                    null,
                    IgnoreTrailerLambda.instance,
                    IgnoreAssetLambda.instance,
                    `$composer`,
                    14381112
                )
            }
            else -> {
                val scope = p1 as BoxScope
                val `$composer` = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (`$composer`.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                val card = `$trailerActivationEnabledProvider` as PosterCardModel
                // The image is composed first, so the gradient box and the card content that
                // follow are layered above it within the box.
                PosterImage(card, `$composer`, 8)
                // The overlay's alignment comes from the BoxScope received as p1, which is why the
                // modifier is built inside with(scope).
                val overlayModifier = with(scope) { Modifier.align(Alignment.k) }
                `$composer`.startReplaceableGroup(-170418828)
                // Preview palette while rendered in inspection mode
                val colors = if (`$composer`.consume(LocalInspectionMode)) PreviewColors.colors else `$composer`.consume(ColorLocals.localColors)
                `$composer`.endReplaceableGroup()
                // The gradient ends in the background colour of the palette picked just above, so
                // it follows the preview or live colours.
                val gradientColors = listOf(Color.f, colors.background)
                Box(G0_2.c(G0_2.b(overlayModifier.background(W7.b_2.x(gradientColors)), 0.6f), 1.0f), `$composer`, 0)
                val labels = `$trailerMetadataFields` as CardLabels
                val onFirstAction = `$localVideoInspectorHost` as Function2<*, *, *>
                val onSecondAction = `$videoLoadingCallback` as Function2<*, *, *>
                // Bits 1 to 3 hold the scope's change state. They are forwarded as they are
                // because the scope is the first argument of both callees below.
                val scopeChanged = changed and 0xe
                // The mask fixes 0x240 for the card and labels slots and copies the other slots
                // from $trailerCardConfig. Bits 10 to 15 pass through for the two action
                // callbacks, and bits 4 to 6 shift by 12 into bits 16 to 18 for $trailer, so 32
                // becomes 0x20000.
                PosterCardContent(
                    scope,
                    card,
                    labels,
                    onFirstAction,
                    onSecondAction,
                    `$trailer`,
                    `$composer`,
                    scopeChanged or 0x240 or (`$trailerCardConfig` and 0x1c00) or (0xe000 and `$trailerCardConfig`) or ((`$trailerCardConfig` shl 12) and 0x70000)
                )
                val progress = card.progress
                // A card without progress draws no progress bar. The shift by 3 moves the same
                // bits 4 to 6 into bits 7 to 9, the third argument's slot, so 32 becomes 256.
                if (progress != null) {
                    PosterProgress(scope, progress, `$trailer`, `$composer`, ((`$trailerCardConfig` shl 3) and 0x380) or scopeChanged)
                }
            }
        }
    }
}
