/*
 * Fills a Compose snapshot map with the first emission of each channel's EPG flow from
 * ChannelsState, so composables reading the map recompose as entries arrive.
 */
package app.ui.channels

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.ChannelsState
import app.regions.TvChannelsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.tvguide.TvChannel

/** Loads the EPG of every channel in the current state into [epgByChannel]. */
internal class ChannelEpgLoader(
    private val epgStateHolder: State<TvChannelsState>,
    private val epgByChannel: SnapshotStateMap<TvChannel, Any?>,
    private val channelsViewModel: ChannelsState
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null channel list returns without touching the map. Channels load in order, and each
     * first() suspends until its flow emits, so one slow flow holds back the rest. Existing
     * entries are overwritten, never cleared.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val channels = epgStateHolder.value.channels ?: return
        for (channel in channels) {
            epgByChannel[channel] = channelsViewModel.getChannelEpg(tvChannelId = channel.id).first()
        }
    }
}
