package tvguide

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.details.DispatchFunction1Tv
import app.epg.ui.EpgStateHolder
import app.epg.ui.SelectionHandler
import app.navigation.route.TvGuideDay
import app.screens.ViewUtils
import epg.timeline.ui.PageViewTracker
import epg.timeline.ui.TvGuideTitleLoader
import epg.timeline.ui.TvGuideUiState
import epg.timeline.ui.TvGuideViewModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption

/**
 * The TV guide ("tvGuide/{channelId}" of epg.navigation.EpgNavGraph): a day of programmes of the user's channels
 * (TvGuideViewModel, the EPG database) under the date picker, scrolled to the route's channel. Its title is the
 * guide's (TvGuideTitleLoader), and each day shown is tracked as its page (TvGuideDay, PageViewTracker); a picked
 * day loads that day (DispatchFunction1 kind 4); a click on a channel's name plays the channel ([onPlayChannel] with the
 * channel and the day shown), untracked, as the compiled route's channel handler (UiActionHandler kind 8) does; a
 * click on a programme goes through the first commit's app.epg.ui.SelectionHandler, which tracks it at its channel's
 * position (an asset interaction, as the route's kind 9 does), and opens its sheet ([onProgramItemClick]). The first commit's compiled form of this screen's route,
 * epg/timeline/ui/EpgRouteContent, calls composables with an explicit composer, which Kotlin source can't, so it
 * stays out and this is the built copy; it leaves out what that form adds from outside this slice (the media details of recording.EpgViewModel and
 * the recording actions, whose sources are in no file).
 */
@OptIn(KoinInternalApi::class)
@Composable
fun TvGuideScreen(
    onRequestShowErrorMessage: (String) -> Unit,
    onRequestShowInfoMessage: (String) -> Unit,
    onRequestNavigate: ((String) -> Unit)?,
    onChannelSelected: (String) -> Unit,
    onPlayChannel: (String, String) -> Unit,
    onDestinationRequestAppBarTitle: (String) -> Unit,
    onProgramItemClick: (String) -> Unit,
) {
    // Resolved on the app's Koin (its root scope), as the guide's compiled route resolves it.
    val tvGuideViewModel = koinViewModel<TvGuideViewModel>(scope = GlobalContext.get().scopeRegistry.rootScope)
    @Suppress("UNCHECKED_CAST")
    val tvGuideUiState = (tvGuideViewModel.uiStateFlow as kotlinx.coroutines.flow.StateFlow<TvGuideUiState>).collectAsState()
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, TvGuideTitleLoader(onDestinationRequestAppBarTitle, context, null) as suspend CoroutineScope.() -> Unit)
    val options = remember { DatePickerOption.createEpgDatePickerOptions(context) }
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val channelId = arguments?.getString("channelId", null)?.let { Uri.decode(it) }
    val state = tvGuideUiState.value
    // The guide's page is the shown day's (its distance from today); each day shown is tracked as a page view.
    val page = remember(state.selectedEpgDate) {
        derivedStateOf { TvGuideDay(ChronoUnit.DAYS.between(LocalDate.now(), state.selectedEpgDate).toInt()) }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(page.value, PageViewTracker(tvGuideViewModel, page, null) as suspend CoroutineScope.() -> Unit)
    val onDateSelected = remember(tvGuideViewModel) { DispatchFunction1Tv(4, tvGuideViewModel) }
    // A click on a programme is tracked at its channel's position (SelectionHandler), then it opens its sheet.
    @Suppress("UNCHECKED_CAST")
    val selection = SelectionHandler(EpgStateHolder(state), onProgramItemClick as (Any) -> Unit)
    ViewUtils.EpgContent(
        options,
        state,
        state.selectedEpgDate,
        channelId,
        onChannelSelected,
        { date -> onDateSelected(date) },
        { channel -> onPlayChannel(channel.id, state.selectedEpgDate.toString()) },
        { program -> selection(program) },
    )
}
