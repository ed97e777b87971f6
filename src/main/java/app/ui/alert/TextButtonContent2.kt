/*
 * Draws a button label inside a RowScope: the string for textId in the theme's primary colour with
 * button typography. Kind 0 and every other kind make the identical call, so kind does not change
 * the output. Each path uses the same skip test on i, and when it skips it calls skipToGroupEnd,
 * which leaves the previously composed label in place.
 */
package app.ui.alert

import actions.Action3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.dispatch.ComposeSlotHost
import common.StringResources
import kotlin.jvm.internal.Lambda
import theme.AppTheme

class TextButtonContent2(
    private val textId: Int,
    changed: Int,
    private val kind: Int,
) : Lambda<Any?>(3), Action3<RowScope, Composer, Int, Any?> {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        i: Int,
    ): Any? {
        when (kind) {
            // The mask is 0x51 and the target 16. i = 16 masks to 16 and may skip, while i = 17
            // masks to 17 and always draws.
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if (i and 0x51 != 16 || !composer.skipping) {
                    // The resolved string, primary colour, button typography and composer are the
                    // only non-default arguments. The rest are zeros, nulls and the constant
                    // 65530.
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
                        AppTheme.typography(composer).button,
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
        // Reached for any kind other than 0, such as the 1 from ImageContent or the value supplied
        // by ConfirmButtonContent's caller.
        if (i and 0x51 != 16 || !composer.skipping) {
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
                AppTheme.typography(composer).button,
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
