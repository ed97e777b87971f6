/*
 * Re-runs one of four ViewUtils text buttons with a captured style, text and click handler. A kind
 * of 0, 1 or 2 selects labeled, click or accessory text, and any other value selects detail text.
 */
package app.flowlayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.alert.ButtonStyle
import app.util.ViewUtils

class CdpTextLambda(
    val style: ButtonStyle,
    val text: String,
    val onClick: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        force: Int
    ) {
        // Each text call takes only this one mask, with its lowest bit set and run through
        // updateChangedFlags.
        val updatedChanged = updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> ViewUtils.showLabeledText(style, text, onClick, composer, updatedChanged)
            1 -> ViewUtils.showClickText(style, text, onClick, composer, updatedChanged)
            2 -> ViewUtils.showAccessoryText(style, text, onClick, composer, updatedChanged)
            else -> ViewUtils.showDetailText(style, text, onClick, composer, updatedChanged)
        }
    }
}
