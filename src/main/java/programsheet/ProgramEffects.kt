package programsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import app.analytics2.PageTracking
import app.content.model.ContentKind
import app.model.ContentRef
import app.notify.PermissionViewModel as ReminderViewModel
import app.player2.ChannelPlaybackLauncher
import app.reminder.ui.ScheduleReminderLambda
import app.reminder.ui.ShowToastLambda
import app.reminder.ui.StringProviderLambda
import app.navigation.route.Route
import app.recording.buttons.ButtonsState
import app.recording.buttons.StandardButtonKind
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import recording.NpvrActions
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity
import view.ViewUtils.isPlayable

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
 * paired with its click (null for a kind whose action no line tells): a recording kind calls the matching recording
 * action with the programme's media, watchLive plays the channel live, upcomingReminder toggles the reminder.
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
        StandardButtonKind.watchLive -> { { activity.lifecycleScope.launch { playChannel(activity) } } }
        StandardButtonKind.upcomingReminder -> reminderToggle(activity)
        else -> null
    }
}

/**
 * watchLive: plays the programme's channel live as the guide's channel click does (app.navigation2.TvChannelNavigator,
 * which only the launcher can host): the channel's player data from the playback repository, played by the player
 * dispatcher the app module binds.
 */
private suspend fun playChannel(activity: EpgProgramBottomSheetActivity) {
    val launcher = activity.get<ChannelPlaybackLauncher>()
    val playerData = launcher.playbackRepository.fetchChannelPlayback((activity.contentRef.value as ContentRef).channelId)
    if (playerData != null && isPlayable(playerData)) launcher.playChannel(activity, playerData, "/epg/tv-channels/")
}

/**
 * upcomingReminder: the first commit's reminder toggle (ScheduleReminderLambda) over the programme's reminder view model
 * (app/reminder/ReminderModule's, keyed by the programme's id, in the sheet's store), with the programme's channel; its
 * toast tells whether the reminder is now set.
 */
@Suppress("UNCHECKED_CAST")
private fun reminderToggle(activity: EpgProgramBottomSheetActivity): () -> Unit {
    val ref = activity.contentRef.value as ContentRef
    val state = activity.getViewModel().stateFlow.value
    val reminders = activity.getViewModel<ReminderViewModel>(parameters = StringProviderLambda(ref.programId, 0) as () -> ParametersHolder)
    val toggle = ScheduleReminderLambda(ref.programId, state.startTime, state.program?.title.orEmpty(), reminders, ref, ShowToastLambda)
    return { toggle(activity, state.channel?.name.orEmpty(), state.channel?.iconUrl.orEmpty()) }
}

/**
 * Each kind's label on the sheet: the detail page's play, continue and record labels, the showcase's watch live and
 * start over, and the sheet's own strings (program_sheet_strings.xml).
 */
val buttonLabels: Map<Any?, Int> = mapOf(
    StandardButtonKind.loggedOut to R.string.program_sheet_log_in,
    StandardButtonKind.channelPlayback to R.string.program_sheet_watch_channel,
    StandardButtonKind.catchUpPlayback to R.string.he9_label_play,
    StandardButtonKind.resumePlayback to R.string.he9_label_continue,
    StandardButtonKind.seriesPlayback to R.string.he9_label_play,
    StandardButtonKind.recordingInProgress to R.string.program_sheet_recording,
    StandardButtonKind.upcomingReminder to R.string.program_sheet_remind_me,
    StandardButtonKind.restartPlayback to R.string.showcase_start_over,
    StandardButtonKind.watchLive to R.string.showcase_watch_live,
    StandardButtonKind.recordSingle to R.string.cdp_record,
    StandardButtonKind.stopRecordSingle to R.string.program_sheet_cancel_recording,
    StandardButtonKind.recordSeries to R.string.program_sheet_record_series,
    StandardButtonKind.stopRecordSeries to R.string.program_sheet_cancel_series_recording,
    StandardButtonKind.recordSingleAndSeries to R.string.cdp_record,
)
