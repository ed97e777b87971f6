/*
 * Provides composable content built around one stored callback, with kind choosing where it goes.
 * Kinds 0, 1, 2 and 4 pass it to TopBar, TrackScreen, themeContent or renderProfileRow, using the
 * stored flags with their lowest bit set. Kind 3 remembers an ActionHandlerLambda for the callback
 * and shows it in a ModalSheet with the secondary style. Any other kind draws a surface whose
 * background comes from the dark palette in previews and from typographyLocal otherwise, and
 * passes the callback as one of the surface's content arguments. Kind 3 and the final branch can
 * skip their whole body, depending on the changed value given at call time.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import handlers.ActionHandlerLambda
import app.ui.compose.ComposeLambdas
import palette.DarkPalette
import preview.PreviewLocals
import rows.ProfileRows
import app.screens.ScreenComposablesKt
import sheets.ModalSheet
import ui.theme.ThemeStyles
import app.theme.ThemeKt
import ui.ViewUtils

class ThemedContentLambda(val content: () -> Unit, val changedFlags: Int, val kind: Int) :
    (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        val flags = changedFlags
        val contentLocal = content
        when (kind) {
            // The forwarding branches rebuild their flags from the stored changedFlags and do not
            // use the changed argument.
            0 -> ScreenComposablesKt.TopBar(contentLocal, composer, updateChangedFlags(flags or 1))

            1 -> ScreenComposablesKt.TrackScreen(
                contentLocal,
                composer, updateChangedFlags(flags or 1)
            )

            2 -> ViewUtils.themeContent(
                contentLocal,
                composer, updateChangedFlags(flags or 1)
            )

            3 -> {
                // The skip rule is the same as in the final branch: the masked changed flags equal
                // 2 and the composer is skipping.
                if ((changed and 0xB) == 0x2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                val changedAny = composerImpl.changed(contentLocal)
                var onClick = composerImpl.rememberedValue()
                // The handler is rebuilt only when contentLocal changed or nothing is stored yet,
                // so the sheet keeps one handler instance while the callback stays the same.
                if (changedAny || onClick == Composer.Empty) {
                    val newValue = ActionHandlerLambda(contentLocal, 3)
                    composerImpl.updateRememberedValue(newValue)
                    onClick = newValue
                }
                ModalSheet.show(
                    onClick as () -> Unit, null, null, ThemeStyles.secondaryStyle,
                    composerImpl, 805306368, 510
                )
            }

            4 -> ProfileRows.renderProfileRow(contentLocal, composer, updateChangedFlags(flags or 1))

            else -> {
                if ((changed and 0xB) == 0x2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                // Both possible consume calls sit inside one replace group, because which of them
                // runs depends on preview mode.
                composerImpl.startReplaceGroup(-170418828)
                // Previews always render with the dark palette
                val colorScheme = if (composerImpl.consume(PreviewLocals.inPreview)) {
                    DarkPalette.instance
                } else {
                    composerImpl.consume(ThemeKt.typographyLocal)
                }
                composerImpl.endReplaceGroup()
                // Only the background colour of the chosen scheme is used.
                val backgroundColor = colorScheme.background
                val composableContent = ComposeLambdas.composableContent
                // The flags are ((flags shl 18) and 3670016) or 12582912. For example, with flags
                // 2 the shift gives 524288, which lies inside the mask, so the result is 13107200;
                // with flags 1 the shift gives 262144, which falls outside the mask, so the result
                // is 12582912.
                ViewUtils
                    .surface(
                        null, 0f, backgroundColor,
                        false, false, false, contentLocal, composableContent,
                        null,
                        composer, flags shl 18 and 3670016 or 12582912, 315
                    )
            }
        }
    }
}
