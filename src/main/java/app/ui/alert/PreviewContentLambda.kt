/*
 * Composes one of seven pieces of content chosen by variant: variants 0 to 5 forward to fixed
 * ViewUtils functions or InfoText, and any other value draws a single text. The stored changed has
 * two meanings: for variants 0 to 5 it is the changed flags, forwarded with bit 0 set, and for the
 * text branch it is a string resource id. The incoming $changed is read only by the text branch.
 */
package app.ui.alert

import R.E0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.res.Strings
import app.ui.theme.AppTheme
import app.ui.util.ViewUtils
import app.ui.widgets.InfoText

internal class PreviewContentLambda(
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    private fun render(`$composer`: Composer, `$changed`: Int) {
        when (variant) {
            0 -> ViewUtils.DividerLine(`$composer`, changed or 0x1)
            1 -> ViewUtils.Spacer(`$composer`, changed or 0x1)
            2 -> ViewUtils.Divider(`$composer`, changed or 0x1)
            3 -> ViewUtils.LoadingIndicator(`$composer`, changed or 0x1)
            4 -> ViewUtils.EmptyState(`$composer`, changed or 0x1)
            5 -> InfoText(`$composer`, changed or 0x1)
            else -> {
                // Skips only when $changed masked with 0xb equals 0x2 and the composer is
                // skipping; otherwise the text is drawn and return jumps past skipToGroupEnd.
                if ((`$changed` and 0xb) != 0x2 || !`$composer`.skipping) {
                    // In this variant the stored value is a string resource id.
                    val message = Strings.get(changed, `$composer`)
                    // The style is the theme's textLarge and the color its contentTitle, both read
                    // from AppTheme on each composition.
                    val typography = AppTheme.typography(`$composer`).textLarge
                    val textColor = AppTheme.colors(`$composer`).contentTitle
                    E0_2.a(
                        message,
                        G0_2.f(Modifier.Companion, 24f, 0.0f, 2),
                        textColor,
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
                        typography,
                        `$composer`,
                        48,
                        0,
                        65528,
                    )
                    return
                }
                `$composer`.skipToGroupEnd()
            }
        }
    }

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        render(`$composer`, `$changed`)
    }
}
