package playback.channel

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult

/**
 * The load step app.ui.loadWithFallback runs for a channel's details at [nowMs]: a ContainsData
 * holding the app.channels.ChannelMetadata, or an ErrorResult when the channel was not found.
 */
class LoadChannelPlayerData(
    private val channelDetailsRepository: ChannelDetailsRepository,
    private val channelId: String,
    private val nowMs: Long,
) : suspend () -> BaseResult {
    override suspend fun invoke(): BaseResult {
        val metadata = channelDetailsRepository.fetchChannelMetadata(channelId, nowMs)
        return if (metadata != null) {
            ContainsData(metadata, false)
        } else {
            ErrorResult(NoSuchElementException("No details for channel $channelId"), null)
        }
    }
}
