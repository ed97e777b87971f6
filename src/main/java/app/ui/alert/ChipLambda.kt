/*
 * Keeps the arguments of a renderChip call and replays them on invoke, ignoring the incoming
 * $changed. The stored changed is forwarded with bit 0 set, and changed1 is forwarded as given.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ChipLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val contentType: Int,
    private val text: String,
    private val colors: ButtonVariant,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        renderChip(
            onClick,
            modifier,
            enabled,
            contentType,
            text,
            colors,
            `$composer`,
            changed or 0x1,
            changed1,
        )
    }
}
