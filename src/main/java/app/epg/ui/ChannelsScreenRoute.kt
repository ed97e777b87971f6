/*
 * Connects the channels screen to two Koin-provided view models and to the caller's callbacks.
 * EpgViewModel's repository state shows either a centred progress bar while loading or the channel
 * grid. NpvrViewModel's repository state is passed in as the grid's sectionMap. Selection and
 * focus events first call viewModel.selectChannel and then forward the channel to the caller.
 * Record toggles go only to npvrViewModel.
 */
package app.epg.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.npvr.ui.NpvrViewModel
import app.ui.components.ProgressBar
import app.epg.ui.ResetEpgAction
import app.util.AppUtils
import org.koin.androidx.compose.koinViewModel
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

@Composable
fun ChannelsScreenRoute(
    onRecordChannel: (UserChannel) -> Unit,
    onLiveNowChannel: (UserChannel) -> Unit,
    onChannelClick: (UserChannel) -> Unit,
    onFavoriteToggle: (UserChannel, Boolean) -> Unit,
    onStart: (Context) -> Unit,
    onStarted: (Context) -> Unit,
    onChannelSelected: (UserChannel) -> Unit,
    onChannelFocused: (UserChannel) -> Unit,
) {
    val viewModel: EpgViewModel = koinViewModel()
    val uiState by viewModel.repository.collectAsState()
    val npvrViewModel: NpvrViewModel = koinViewModel()
    val npvrActions by npvrViewModel.repository.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so onStart and then onStarted each run once with the same Context when this
    // route enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        onStart(context)
        onStarted(context)
    }
    ResetEpgAction {}
    val gridState = AppUtils.createGridConfig(onRecordChannel = onRecordChannel, onLiveNowChannel = onLiveNowChannel)

    if (uiState.isLoading) {
        Box(modifier = Modifier.fillMaxSize()) {
            ProgressBar(modifier = Modifier.align(Alignment.Center))
        }
    } else {
        // Because remember is keyed on onFavoriteToggle, the adapter lambda stays the same across
        // recompositions until the caller passes a new callback. The adapter always passes true as
        // the second argument, whatever the channel's current state.
        val onToggle = remember(onFavoriteToggle) {
            { channel: UserChannel -> onFavoriteToggle(channel, true) }
        }
        ChannelsGridContent(
            channelMap = uiState.epgData,
            sectionMap = npvrActions,
            onChannelClick = onChannelClick,
            gridState = gridState,
            onChannelSelected = { channel ->
                viewModel.selectChannel(channel)
                onChannelSelected(channel)
            },
            onFavoriteToggle = onToggle,
            onChannelFocused = { channel ->
                viewModel.selectChannel(channel)
                onChannelFocused(channel)
            },
            onRecordToggle = { channel -> npvrViewModel.toggleRecording(channel) },
        )
    }
}
