/*
 * Provides composable content for profile dialogs and sheets, with kind choosing which one. Kinds
 * 0 and 1, and any kind other than 2, pass both callbacks on to a ViewUtils or ProfileScreens
 * composable. Kind 2 can skip itself, then remembers a ProfileActionLambda2 built from both
 * callbacks and shows it as the click handler of a ModalSheet.
 */
package app.profile

import actions.ProfileActionLambda2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import components.ProfileScreens
import sheets.ModalSheet
import ui.theme.ThemeStyles
import ui.ViewUtils

class ProfileContentLambda(
    val changedFlags: Int,
    val kind: Int,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        val flags = changedFlags
        val onConfirmLocal = onConfirm
        val onCancelLocal = onCancel
        when (kind) {
            // The forwarding branches set the lowest bit of the stored flags before calling
            // updateChangedFlags and do not use the changed value given at call time.
            0 -> ViewUtils.confirmDialog(
                onConfirmLocal, onCancelLocal,
                composer, updateChangedFlags(flags or 1)
            )

            1 -> ViewUtils.logoutDialog(
                onConfirmLocal, onCancelLocal,
                composer, updateChangedFlags(flags or 1)
            )

            2 -> {
                // The body is skipped only when the masked changed flags equal 2 and the composer
                // reports skipping; in every other case the sheet is rendered.
                if ((changed and 0xB) == 0x2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                // Using or rather than || makes both changed calls run every time, so the composer
                // reads the same number of slots on each recomposition.
                val changedAny = composerImpl.changed(onConfirmLocal) or composerImpl.changed(onCancelLocal)
                var onClick = composerImpl.rememberedValue()
                // The handler is rebuilt only when a callback changed or nothing is stored yet, so
                // ModalSheet keeps the same instance while both callbacks stay the same.
                if (changedAny || onClick == Composer.Empty) {
                    val newValue = ProfileActionLambda2(onConfirmLocal, onCancelLocal, 3)
                    composerImpl.updateRememberedValue(newValue)
                    onClick = newValue
                }
                ModalSheet.show(
                    onClick as () -> Unit, null, null, (ThemeStyles.primaryStyle),
                    composerImpl, 805306368, 510
                )
            }

            else -> ProfileScreens.renderActionButton(
                onConfirmLocal, onCancelLocal,
                composer, updateChangedFlags(flags or 1)
            )
        }
    }
}
