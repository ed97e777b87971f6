/*
 * Re-runs one of the ViewUtils recording buttons with arguments captured earlier, so that calling
 * an instance as a (Composer?, Int) function draws that button again. The kind field chooses which
 * button is drawn. Every other field is passed through as it is, except the changed mask, which is
 * adjusted first. The two extra constructors let callers leave out kind or give modifier before
 * details.
 */
package app.flowlayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.recording.SeasonState
import app.ui.alert.ButtonStyle
import app.util.ViewUtils

class CdpButtonLambda(
    val style: ButtonStyle,
    val details: SeasonState,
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
        // Sets the lowest bit of the stored changed mask and runs it through updateChangedFlags
        // before the button receives it.
        val updatedChanged = updateChangedFlags(this.changed or 1)
        // Values 0 to 7 each select a fixed button. Any other value, such as 8 or -1, falls to the
        // else branch and draws the stop-single button.
        when (this.kind) {
            0 -> ViewUtils.showDeleteSeriesButton(updatedChanged, flags, composer, modifier, content, details, style)
            1 -> ViewUtils.showDeleteSeriesOrSeasonButton(updatedChanged, flags, composer, modifier, content, details, style)
            2 -> ViewUtils.showDeleteRecordingButton(updatedChanged, flags, composer, modifier, content, details, style)
            3 -> ViewUtils.showRecordSingleAndSeriesButton(updatedChanged, flags, composer, modifier, content, details, style)
            4 -> ViewUtils.showRecordSeriesButton(updatedChanged, flags, composer, modifier, content, details, style)
            5 -> ViewUtils.showRecordSingleButton(updatedChanged, flags, composer, modifier, content, details, style)
            6 -> ViewUtils.showStopRecordingButton(updatedChanged, flags, composer, modifier, content, details, style)
            7 -> ViewUtils.showStopRecordSeriesButton(updatedChanged, flags, composer, modifier, content, details, style)
            else -> ViewUtils.showStopRecordSingleButton(updatedChanged, flags, composer, modifier, content, details, style)
        }
    }

    /**
     * Leaves out kind, which is set to 4, so this form always draws showRecordSeriesButton.
     */
    constructor(
        style: ButtonStyle,
        details: SeasonState,
        content: () -> Unit,
        modifier: Modifier?,
        changed: Int,
        flags: Int
    ) : this(
        style,
        details,
        modifier,
        content,
        changed,
        flags,
        4
    )

    /**
     * Takes the same values with modifier placed before details, and passes kind through
     * unchanged.
     */
    constructor(
        style: ButtonStyle,
        modifier: Modifier?,
        details: SeasonState,
        content: () -> Unit,
        changed: Int,
        flags: Int,
        kind: Int
    ) : this(
        style,
        details,
        modifier,
        content,
        changed,
        flags,
        kind
    )
}
