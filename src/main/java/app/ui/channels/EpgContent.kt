/*
 * Composes the channel screen for TvChannelsActivity. It gets ChannelsState from Koin, collects
 * its state and shows a progress bar, an error view with retry, or the channel list. A
 * ChannelEpgLoader, restarted whenever the channel list changes, fills a remembered map, and that
 * map is what the list branch receives.
 */
package app.ui.channels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ChannelsState
import app.ui.screens.DownloadsContent
import com.bumptech.glide.c_2
import loading.ProgressBar
import org.koin.androidx.compose.koinViewModel
import app.tvguide.TvChannel

/** Variant 0 shows the channel list, any other variant wraps it in the app theme. */
internal class EpgContent(
    private val variant: Int,
    private val host: TvChannelsActivity
) {
    @Composable
    fun Content() {
        // A non-zero variant recurses once with variant 0 inside host.themeProvider.Theme, so it
        // renders the same body themed.
        if (variant != 0) {
            host.themeProvider.Theme {
                EpgContent(0, host).Content()
            }
            return
        }
        val viewModel = koinViewModel<ChannelsState>()
        val channelsState = viewModel.state.collectAsState()
        // remember keeps the map across recompositions, so entries loaded earlier are not lost.
        val channelsList = remember { mutableStateMapOf<TvChannel, Any?>() }
        // The channel list is the effect key, and the loader is its body. When the list changes by
        // equality, the running load is cancelled and restarted.
        LaunchedEffect(channelsState.value.channels, ChannelEpgLoader(channelsState, channelsList, viewModel))
        // Null channels are checked before the error flag, so an error with no channel list still
        // shows the progress bar.
        if (channelsState.value.channels == null) {
            Box(Modifier.fillMaxSize()) {
                ProgressBar(Modifier.align(Alignment.Center))
            }
        } else if (channelsState.value.showErrorMessage) {
            DownloadsContent(
                modifier = Modifier.fillMaxSize(),
                onRetryClick = { viewModel.retry() }
            )
        } else {
            // channelsList gains entries while ChannelEpgLoader runs. The channel passed to the
            // callback goes to host.onChannelSelected.
            c_2.q(
                channelsList,
                { channel -> host.onChannelSelected(channel) },
                Modifier.fillMaxSize()
            )
        }
    }
}
