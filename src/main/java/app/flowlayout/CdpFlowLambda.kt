/*
 * Re-runs a simple ViewUtils button, or a ClickableButton, with a captured style, modifier, click
 * content and masks when it is invoked with a Composer. A kind of 0, 1 or 2 selects the
 * logged-out, channel playback or in-progress button. Any other kind draws ClickableButton.
 */
package app.flowlayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.alert.ButtonStyle
import app.ui.components.ClickableButton
import app.util.ViewUtils

class CdpFlowLambda(
    val style: ButtonStyle,
    val modifier: Modifier?,
    val content: () -> Unit,
    val changed: Int,
    val flags: Int,
    val kind: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        force: Int
    ) {
        // The stored changed mask gets its lowest bit set and is run through updateChangedFlags
        // before it is used.
        val updatedChanged = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ViewUtils.showLoggedOutButton(updatedChanged, flags, composer, modifier, content, style)
            1 -> ViewUtils.showChannelPlaybackButton(updatedChanged, flags, composer, modifier, content, style)
            2 -> ViewUtils.showInProgressButton(updatedChanged, flags, composer, modifier, content, style)
            else -> ClickableButton(updatedChanged, flags, composer, modifier, content, style)
        }
    }

    /**
     * Fixes kind at 3, which falls to the ClickableButton branch.
     */
    constructor(
        content: () -> Unit,
        style: ButtonStyle,
        modifier: Modifier?,
        changed: Int,
        flags: Int
    ) : this(
        style,
        modifier,
        content,
        changed,
        flags,
        3
    )
}
