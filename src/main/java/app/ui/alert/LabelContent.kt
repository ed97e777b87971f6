/*
 * Draws one of three labels, chosen by kind. Kind 0 shows the string for textId in the primary
 * colour with body typography. Kind 1 shows the same string with caption typography. Every other
 * kind draws UiHelpers.IconWithTint for textId, deriving its flag argument from the upper bits of
 * flags. Each branch applies the same skip test and ends the group early when it skips.
 */
package app.ui.alert

import actions.Action2
import androidx.compose.runtime.Composer
import app.dispatch.ComposeSlotHost
import common.StringResources
import kotlin.jvm.internal.Lambda
import shared.UiHelpers
import theme.AppTheme

class LabelContent(
    private val textId: Int,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, i: Int): Any? {
        when (kind) {
            0 -> {
                // The body runs unless (i and 0xb) is 2 while the composer is skipping. Both i = 2
                // and i = 6 mask to 2 and may skip. i = 3 masks to 3 and always draws.
                if (i and 0xb != 2 || !composer.skipping) {
                    // Only the text, colour, typography and composer are set. The other arguments
                    // are zeros and nulls, followed by the constant 65530.
                    ComposeSlotHost.TErrorBlockSink(
                        StringResources.stringResource(textId, composer),
                        null,
                        AppTheme.colors(composer).primary,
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
                        0,
                        0,
                        null,
                        AppTheme.typography(composer).body,
                        composer,
                        0,
                        0,
                        65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same call as kind 0, differing only in caption typography instead of body.
            1 -> {
                if (i and 0xb != 2 || !composer.skipping) {
                    ComposeSlotHost.TErrorBlockSink(
                        StringResources.stringResource(textId, composer),
                        null,
                        AppTheme.colors(composer).primary,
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
                        0,
                        0,
                        null,
                        AppTheme.typography(composer).caption,
                        composer,
                        0,
                        0,
                        65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached for any kind other than 0 or 1, such as the 2 that ImageContent passes.
        if (i and 0xb != 2 || !composer.skipping) {
            // The flag argument takes bits 15 and up of flags and keeps only the bits under 0xe.
            // For flags = 98304 (3 shl 15), the shift gives 3, and 3 and 0xe gives 2.
            UiHelpers.IconWithTint(
                textId,
                null,
                0L,
                null,
                composer,
                flags shr 15 and 0xe,
                14,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
