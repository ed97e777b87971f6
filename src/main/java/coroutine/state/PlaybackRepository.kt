/*
 * Loads playback-related data over GraphQL through an Apollo client and converts it to app models.
 * Both methods run their query inside loadWithFallback and wrap the payload with an error flag and
 * metadata in ContainsData. They then branch on the result type: only ContainsData can produce a
 * value, while ErrorResult and ThrowableResult are logged through Timber and give null. The
 * channel query first reads the selected-channel asset ids from SelectedChannelsApi.
 */
package coroutine.state

import app.graphql2.ChannelPlayback
import app.graphql.GetChannelPlaybackQuery
import app.graphql.GetMediaTypeFromMediaIdQuery
import app.graphql.MediaItem
import app.media.EpisodeType
import app.media.MediaType2 as MediaType
import app.media.MovieType
import app.media.SportType
import app.media.TypeNotSupported
import app.model.NextGenPlayerData
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import app.ui.loadWithFallback
import com.apollographql.apollo3.ApolloClient
import timber.log.Timber
import api.SelectedChannelsApi

class PlaybackRepository(
    private val store: ApolloClient,
    private val api: SelectedChannelsApi,
) {
    /**
     * Queries the media type for the given media id.
     * @param mediaId media id
     * @return MediaType, or null if the request failed
     */
    suspend fun fetchMediaType(mediaId: String): MediaType? {
        // Stays null unless a ContainsData result carries a non-null media item.
        var mediaType: MediaType? = null
        val baseResult = loadWithFallback(
            arrayOf("mediaId $mediaId"),
        ) {
            val response = store.query(GetMediaTypeFromMediaIdQuery(mediaId)).execute()
            // When data is null this falls back to Apollo's dataAssertNoErrors, which throws
            // rather than return null, and the payload is then cast to the wrapper type.
            val result = (response.data ?: response.dataAssertNoErrors) as app.graphql.MediaWrapper
            // The media and the hasErrors flag are wrapped together, and the errors text is
            // appended as metadata only when the response has errors.
            ContainsData(result.media, response.hasErrors())
                .apply {
                    addMetadata("mediaId: $mediaId")
                    if (response.hasErrors()) addMetadata(response.errors.toString())
                }
        }
        when (baseResult) {
            is ContainsData -> {
                (baseResult.value as MediaItem?)?.let { media ->
                    mediaType = when {
                        // Checked in order, so the first non-null fragment decides: a media with
                        // onMovie set maps to MovieType even if another fragment is present, and
                        // none set gives TypeNotSupported carrying the typename.
                        media.onMovie != null -> MovieType.INSTANCE
                        media.onEpisode != null -> EpisodeType.INSTANCE
                        media.onSportEvent != null -> SportType.INSTANCE
                        else -> TypeNotSupported("Unsupported or unknown media type: ${media.typename}")
                    }
                }
            }

            is ErrorResult -> {
                Timber.e(
                    baseResult.error,
                    "Failed to fetch media type for media id $mediaId",
                )
            }
            is ThrowableResult -> {
                Timber.e(
                    baseResult.cause,
                    "Failed to fetch media type for media id $mediaId due to internet connectivity problem",
                )
            }
        }
        return mediaType
    }

    /**
     * Fetches the next gen player data for a specific channel.
     * @param channelId The ID of the channel.
     * @return The next gen player data for the given channel, or null if unavailable.
     */
    suspend fun fetchChannelPlayback(channelId: String): NextGenPlayerData? {
        val baseResult = loadWithFallback(
            arrayOf("channelId: $channelId"),
        ) {
            // The asset ids are the values of the selected-channels map, in its iteration order,
            // and go with the channel id into one query.
            val assetIds = api.selectedChannels.getSelectedChannelsMap().values.toList()
            val response = store.query(GetChannelPlaybackQuery(channelId, assetIds)).execute()

            // Same null-data fallback and cast as the media-type query; a missing channel or
            // playback leaves the wrapped value null.
            val data = (response.data ?: response.dataAssertNoErrors) as app.graphql.ChannelWrapper2
            ContainsData(
                data.channel?.playback?.channelPlayback,
                response.hasErrors(),
            ).apply {
                addMetadata("channelId: $channelId")
                if (response.hasErrors()) addMetadata(response.errors.toString())
            }
        }

        // Set only when the wrapped ChannelPlayback is non-null, converted by toNextGenPlayerData.
        var playback: NextGenPlayerData? = null
        when (baseResult) {
            is ContainsData -> {
                (baseResult.value as ChannelPlayback?)?.let { channelPlayback ->
                    playback = toNextGenPlayerData(channelPlayback)
                }
            }
            is ErrorResult -> Timber.e(
                baseResult.error,
                "Failed to fetch channel playback for channelId $channelId.",
            )
            is ThrowableResult -> Timber.e(
                baseResult.cause,
                "Failed to fetch channel playback for channelId $channelId due to internet connection issue.",
            )
        }
        return playback
    }
}
