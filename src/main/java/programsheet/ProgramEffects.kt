package programsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics2.PageTracking
import app.content.model.ContentKind
import app.navigation.route.Route
import app.recording.buttons.ButtonsState
import app.recording.buttons.StandardButtonKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import recording.NpvrActions
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity

// The programme sheet's effects and button flow (EpgProgramBottomSheetActivity.Content builds each; the compiled
// suspend lambdas take a continuation, null here).

/** Keyed on the button input: publishes the buttons of the programme's recording state (MediaKeys). */
class ProgramActionEffect(
    private val activity: EpgProgramBottomSheetActivity,
    private val buttonState: ButtonState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mediaKeys.show(buttonState.buttonData)
    }
}

/** Keyed on the sheet's route (the programme's page, TvProgramPage): tracks the page view. */
class ProgramEffect(
    private val programState: State<*>,
    private val route: MutableState<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PageTracking.`trackPage$default`(route.value as Route, null, 6)
    }
}

/**
 * Keyed on the programme's times, player data and recording type. No reader tells what it does beyond its keys:
 * the button input that follows them is rebuilt by the sheet itself, so it has nothing to add.
 */
class ProgramRecordingsEffect(
    private val programState: State<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/**
 * The sheet's buttons: the visible kinds of the published button state, enabled as the button input says, each
 * paired with its click (null for a kind with no action): a recording kind calls the matching recording action with
 * the programme's media.
 */
class ProgramStateFactory(
    private val stateHolder: StateFlow<*>,
    private val activity: EpgProgramBottomSheetActivity,
    private val buttonState: ButtonState,
    private val npvrActions: NpvrActions,
    private val route: MutableState<*>,
) : Flow<List<Any?>> by stateHolder.map({ state ->
    if (buttonState.enabled) (state as ButtonsState).visibleButtons.map { kind -> kind to onClick(kind, activity, npvrActions) } else emptyList()
})

private fun onClick(kind: Any?, activity: EpgProgramBottomSheetActivity, actions: NpvrActions): (() -> Unit)? {
    val media = { activity.getViewModel().stateFlow.value.media }
    return when (kind) {
        StandardButtonKind.recordSingle -> { { actions.onScheduleSingleRecording.invoke(media(), ContentKind.MEDIA) } }
        StandardButtonKind.stopRecordSingle -> { { actions.onUnscheduleSingleRecording.invoke(media()) } }
        StandardButtonKind.recordSeries -> { { actions.onScheduleSeriesRecording.invoke(media()) } }
        StandardButtonKind.stopRecordSeries -> { { actions.onUnscheduleSeriesRecording.invoke(media()) } }
        else -> null
    }
}
