/*
 * Draws text for several slots, picked by kind. Kind 0 renders button text in a row, and kinds 1
 * to 4 forward to one of four optional text composables. Any other kind renders a full-width title
 * followed by one more element. Each branch first tests the changed flags and skips its body when
 * the composer allows it.
 */
package app.ui.alert

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.screens.OptionalCaption
import app.screens.OptionalDescription
import app.screens.OptionalHint
import app.screens.OptionalLabel
import app.theme.AppTheme
import app.theme.LocalAppTypography
import app.theme.preview.inspectionTypography
import app.typography.OneAppTypography
import kotlin.jvm.internal.Lambda

class TextButtonContent(@JvmField val text: String?, @JvmField val kind: Int) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    /**
     * Reached only for kinds 1 to 4 from invoke, so the else branch here means kind 4 and shows
     * OptionalHint.
     */
    fun render(column: E.q_2, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            1 -> OptionalCaption(0, composer, text)
            2 -> OptionalDescription(0, composer, text)
            3 -> OptionalLabel(0, composer, text)
            else -> OptionalHint(0, composer, text)
        }
    }

    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                p1 as RowScope
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1485657235)
                val typography: OneAppTypography
                // In inspection mode the typography comes from the preview defaults
                if (composer.consume(LocalInspectionMode)) {
                    typography = inspectionTypography(composer, 1009381672, composer, false)
                } else {
                    composer.startReplaceableGroup(1009381725)
                    typography = composer.consume(LocalAppTypography)
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                // Of the text arguments, this branch supplies only the text and the buttonText
                // style.
                val style = typography.buttonText
                O.n3_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65534,
                )
            }
            // Kinds 1 to 4 share render, which casts the receiver to E.q_2.
            1, 2, 3, 4 -> render(p1 as E.q_2, composer, changed)
            else -> {
                p1 as D.c_2
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A null text is drawn as an empty string. The title color and contentTitle style
                // come from the current AppTheme.
                val t = text ?: ""
                val color = AppTheme.colors(composer).titleColor
                val style = AppTheme.typography(composer).contentTitle
                O.n3_2.b(
                    t, G0_2.c(Modifier, 1.0f), color, 0L, null, null, null, 0L, null, V0.j_2(5), 0L, 0, false, 0, 0,
                    null, style, composer, 48, 0, 65016,
                )
                b_2.e(G0_2.d(Modifier, 8), composer)
            }
        }
    }
}
