package epgoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.epg.ui.ResetEpgAction
import app.epg.ui.TvChannelsTitleLoader
import app.screens.ViewUtils
import epg.timeline.ui.TvGuideUiState
import epg.timeline.ui.TvGuideViewModel
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import theme.AppTheme

/**
 * The TV tab's start ("epgOverview" of epg.navigation.EpgNavGraph): the user's channels, each with the programme
 * airing now (today's guide, TvGuideViewModel); picking a channel opens the guide at that channel ([navigator], the
 * graph's "tvGuide/{channelId}"). Its title is the channels' (TvChannelsTitleLoader), after which the page view is
 * tracked (ResetEpgAction, the TV channels page). No file of the first commit holds this screen; it is written from
 * the graph that shows it and the title loader and page tracking that name its page.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun EpgOverviewScreen(
    onRequestShowErrorMessage: (String) -> Unit,
    onRequestShowInfoMessage: (String) -> Unit,
    onRequestNavigate: ((String) -> Unit)?,
    onPlayChannel: (String, String) -> Unit,
    onDestinationRequestAppBarTitle: (String) -> Unit,
    onChannelSelected: (String) -> Unit,
    navigator: (String) -> Unit,
    onProgramItemClick: (String) -> Unit,
) {
    // Resolved on the app's Koin (its root scope), as the guide's compiled route resolves it.
    val viewModel = koinViewModel<TvGuideViewModel>(scope = GlobalContext.get().scopeRegistry.rootScope)
    @Suppress("UNCHECKED_CAST")
    val state = (viewModel.uiStateFlow as StateFlow<TvGuideUiState>).collectAsState()
    val context = LocalContext.current
    val trackPage: (Any?) -> Unit = { ResetEpgAction() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, TvChannelsTitleLoader(onDestinationRequestAppBarTitle, context, trackPage, null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    val channels = (state.value.epgData as Map<UserChannel, List<EpgDatabaseProgram>>).entries.toList()
    val colors = AppTheme.colors()
    LazyColumn(Modifier.fillMaxSize().background(colors.backgroundPrimary)) {
        items(channels.size, key = { index -> channels[index].key.id }) { index ->
            val (channel, programs) = channels[index]
            val now = Instant.now().toEpochMilli()
            val current = programs.firstOrNull { now >= it.startTime && now < it.endTime }
            Column(Modifier.fillMaxWidth().clickable { navigator(channel.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(channel.name ?: channel.id, color = colors.textPrimary, style = AppTheme.typography().headline)
                if (current != null) {
                    Text(
                        ViewUtils.startTime(current) + "  " + current.title,
                        color = colors.textSecondary,
                        style = AppTheme.typography().body,
                    )
                }
            }
        }
    }
}
