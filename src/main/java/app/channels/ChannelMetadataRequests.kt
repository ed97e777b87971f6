package app.channels

import kotlinx.coroutines.CoroutineScope
import se.dalnodex.common.providers.EpgChannelPresentableItem
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.providers.PresentableItem
import se.dalnodex.common.providers.RequestInfo

/*
 * The player channel view model's requests (EpgChannelViewModel.requestMetadata and its channel updates): each
 * fetches through the view model's repositories and puts what the player is to present on its presentable item.
 */

/** A channel's metadata at the request's time, presented as the channel with its programmes. */
class ChannelMetadataFetch(
    private val requestInfo: RequestInfo,
    private val viewModel: EpgChannelViewModel,
    private val spec: PlaybackSpec,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val metadata = viewModel.channelState.fetchChannelMetadata(spec.videoId, requestInfo.timestampMs) ?: return
        viewModel.currentId = spec.videoId
        viewModel.presentableItem.value = viewModel.toPresentableItem(metadata, spec)
    }
}

/** A programme's (media's) metadata at [timestampMs] in the spec's watch mode. */
class MediaMetadataFetch(
    private val timestampMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: EpgChannelViewModel,
    private val spec: PlaybackSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val media = viewModel.channelState.fetchMediaSpec(spec.videoId, timestampMs, spec.watchMode.orEmpty())
        viewModel.currentId = spec.videoId
        if (media is PresentableItem) viewModel.presentableItem.value = media
    }
}

/** The metadata of a section of the item: its media at the request's time, in the spec's watch mode. */
class SectionMetadataFetch(
    private val requestInfo: RequestInfo,
    private val viewModel: EpgChannelViewModel,
    private val spec: PlaybackSpec,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val section = viewModel.channelState.fetchMediaSpec(spec.videoId, requestInfo.timestampMs, spec.watchMode.orEmpty())
        if (section is PresentableItem) viewModel.presentableItem.value = section
    }
}

/**
 * Record and watch: the channel's current programme is recorded and becomes the view model's start-over spec, so
 * its programmes are presented as startable over; the channel is then presented again.
 */
class RecordAndWatchFetch(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: EpgChannelViewModel,
    private val spec: PlaybackSpec,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        viewModel.startOverSpec = viewModel.npvrRepository.recordAndWatch(spec.videoId, now) ?: return
        val metadata = viewModel.channelState.fetchChannelMetadata(spec.videoId, now) ?: return
        viewModel.presentableItem.value = viewModel.toPresentableItem(metadata, spec)
    }
}

/** The channels whose metadata changed: the presented EPG channel is updated when it is one of them. */
class ChannelStateCollector(
    private val viewModel: EpgChannelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (List<String?>) -> Unit {
    override suspend fun invoke(changed: List<String?>) {
        EpgChannelViewModel.updateEpgItems(viewModel, changed)
    }
}

/** Fetches the presented EPG channel's metadata again when it is among [changed], keeping it an EPG channel item. */
class EpgItemsUpdater(
    private val changed: List<*>,
    private val viewModel: EpgChannelViewModel,
    private val item: EpgChannelPresentableItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val spec = item.playbackSpec
        if (spec.videoId !in changed) return
        val metadata = viewModel.channelState.fetchChannelMetadata(spec.videoId, System.currentTimeMillis()) ?: return
        val channel = viewModel.toPresentableItem(metadata, spec)
        viewModel.presentableItem.value =
            EpgChannelPresentableItem(channel.playbackSpec, channel.logoUrl, channel.programs, channel.logoOnLightBackgroundUrl)
    }
}
