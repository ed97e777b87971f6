package programsheet

import app.recording.buttons.ButtonBase
import app.recording.buttons.ButtonsState
import app.recording.buttons.RecordingState2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The programme sheet's buttons: the kinds it may show ([buttons]) and, in [stateHolder], the ones visible for the
 * programme's recording state (none until one is given). Which kinds a state shows is ButtonVisibilityRules's to
 * decide, the first commit's rules that the sheet's kinds follow; that class stays out of the build (its
 * playback predicates are in no file), so [show] publishes the state with no visible button.
 */
class MediaKeys(@JvmField val buttons: List<ButtonBase>) {
    private val state = MutableStateFlow(ButtonsState(null, emptyList<Any>()))

    @JvmField
    val stateHolder: StateFlow<ButtonsState> = state.asStateFlow()

    /** Publishes the buttons of [buttonData]. */
    fun show(buttonData: RecordingState2) {
        state.value = ButtonsState(buttonData, emptyList<Any>())
    }
}
