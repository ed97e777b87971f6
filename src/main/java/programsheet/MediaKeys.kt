package programsheet

import app.recording.buttons.ButtonBase
import app.recording.buttons.ButtonsState
import app.recording.buttons.NeverVisibleRule
import app.recording.buttons.RecordingState2
import kotlinx.coroutines.flow.StateFlow

/**
 * The programme sheet's buttons: the kinds it may show ([buttons]) and, in [stateHolder], the ones visible for the
 * programme's recording state (none until one is given). The first commit's visibility rules decide them, through
 * the one of its two rules classes that is not the detail page's (ButtonVisibilityFilter decides the page row's
 * custom buttons, app.ui.controls): NeverVisibleRule, the standard kinds by the fixed rules and every custom kind
 * hidden.
 */
class MediaKeys(@JvmField val buttons: List<ButtonBase>) {
    private val rules = NeverVisibleRule(buttons)

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val stateHolder: StateFlow<ButtonsState> = rules.stateView as StateFlow<ButtonsState>

    /** Publishes the buttons of [buttonData]. */
    fun show(buttonData: RecordingState2) {
        rules.computeVisibleButtons(buttonData)
    }
}
