/*
 * Keeps a cache of the user's active selected channels, loaded page by page through an Apollo
 * GraphQL client, and answers one-off queries for media playback specs, the player channel list,
 * single-channel metadata and NPVR scheduling. At construction it subscribes to two event-bus
 * streams. Each event selects cached channels by category, refetches their metadata one after
 * another, and emits the matching ids on updates. refreshSelectedChannels must fill the cache
 * first, because events that arrive while it is empty are dropped. fetchMediaSpec tries three
 * alternative response shapes in a fixed order and returns the first one that yields a playable
 * object.
 */
package app.channels

import com.apollographql.apollo3.ApolloClient

import events.ChannelEventBus

import graphql.ChannelListRequest
import graphql.ChannelsRequest
import graphql.EpisodeGroup
import graphql.MediaSpecsRequest
import graphql.ScheduleNpvrRequest

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import model.ProgramHolder

import network.errorProtect

import result.ApiFailure
import result.ApiOffline
import result.ApiSuccess

import se.dalnodex.common.providers.PlaybackSpec

import storage.IKeyValueStore

import timber.log.Timber

import types.ChannelListInput
import types.InfoMode
import types.RequestInfo

class ChannelRepository(
    private val api: ApolloClient,
    private val store: IKeyValueStore,
    channelEventsBus: ChannelEventBus
) {
    /**
     * Replaced as a whole by refreshSelectedChannels and read from IO coroutines by the event
     * handlers and fetchChannelsByFilter.
     */
    private var channels: MutableList<ChannelMetadata> = mutableListOf()
    /**
     * Epoch zero keeps isCacheFresh false until the first refresh sets this field.
     */
    private var lastRefresh: Instant = Instant.ofEpochMilli(0)
    /**
     * Forms the end of the requested window in ChannelsRequest, not the cache lifetime;
     * isCacheFresh uses its own 20-minute span.
     */
    private val refreshIntervalMillis = 2_400_000L // 40 mins

    /**
     * Default MutableSharedFlow has no replay and no buffer, so emit suspends until every current
     * collector has taken the value, and a value emitted with no collectors is lost.
     */
    val updates: MutableSharedFlow<List<String?>> =
        MutableSharedFlow()

    val channelsFlow = updates.asSharedFlow()

    init {
        // Both subscriptions run in this scope on the IO dispatcher, so the handlers never run on
        // the thread that built the repository.
        val scope = CoroutineScope(Dispatchers.IO)

        // Filter events are matched against category ids.
        channelEventsBus.filterEvents
            .filter { channels.isNotEmpty() }
            .onEach { fetchChannelsByFilter(it, false, true, null) }
            .launchIn(scope)

        // Viewing events are matched against category externalId instead of id.
        channelEventsBus.viewingEvents
            .filter { channels.isNotEmpty() }
            .onEach { fetchChannelsByFilter(it, true, true, null) }
            .launchIn(scope)
    }

    // Whole user's channel list
    suspend fun refreshSelectedChannels(requestInfo: Long) : List<ChannelMetadata> {
        // Don't update channels meta data if cache is fresh
        return if (channels.isNotEmpty() && isCacheFresh()) {
            // On a cache hit the caller receives the same mutable list instance that the field
            // holds.
            channels
        } else {
            // The timestamp is set before any query, so if a page request throws, lastRefresh has
            // already moved forward while channels keeps its old contents.
            lastRefresh = Instant.now()
            var page = 0
            val all = mutableListOf<ChannelMetadata>()
            // Page through the selected channels until no active channels or no further page is reported
            while (true) {
                // Each page asks for the window from requestInfo to requestInfo plus 40 minutes.
                // The selected channel ids are reread from the preferences map on every iteration.
                val response = api.query(
                      ChannelsRequest(
                          page,
                          requestInfo,
                          refreshIntervalMillis + requestInfo,
                          store.preferences.getSelectedChannelsMap().values.toList()
                      )
                ).execute()

                // GraphQL errors are only logged; any partial data in the same response is still
                // used.
                if (response.hasErrors()) Timber.e("ChannelsMetadata Errors: " + response.errors)
                val data = response.data
                val next = data?.channels?.found
                // Inactive channels are dropped here, so the cache only ever holds active ones.
                val items = if (next != null) next.filter { it.channelMetadata.active }.map { toChannelMetadata(it.channelMetadata) } else listOf()
                all.addAll(items)
                val info = data?.channels?.pageInfo
                val hasNext = info != null && info.hasNext
                // The next iteration requests whatever page number the response reports rather
                // than incrementing locally; a missing pageInfo also ends the loop through
                // hasNext.
                page = if (info != null) info.page else 0
                // A page whose channels are all inactive stops paging even when hasNext is true.
                if (items.isEmpty() || !hasNext) break
            }
            // The cache is replaced only after every page has been fetched.
            channels = all
            all
        }
    }

    suspend fun fetchMediaSpec(channelId: String, requestInfo: Long, mode: String): Any {
        // A mode string that matches no InfoMode rawValue falls back to CATCHUP.
        val resp = api.query(MediaSpecsRequest(channelId, requestInfo, InfoMode.values().find { it.rawValue == mode } ?: InfoMode.CATCHUP)).execute()
        val data = resp.data ?: throw IllegalStateException("No data in media response: " + resp)
        val media = data.media
        if (media != null) {
            val mediaSpec = media.mediaData
            if (mediaSpec != null) {
                val details = mediaSpec.playerConfigData.details
                val program = details?.content?.program
                // PlayerDetails is built only when both details and program are present; otherwise
                // toBroadcastItem receives null.
                val playerDetails = if (details != null && program != null)
                    PlayerDetails(
                        ProgramHolder(toProgramMetadata(program, true)),
                        details.title.value,
                        timeSpan(details.start.value, details.end.value),
                        details.imageInfo.image?.url ?: ""
                    )
                else null
                val parsed = toBroadcastItem(mediaSpec.defaultSpecData, playerDetails)
                // A null result here does not fail the call; it falls through to the mediaData1
                // shape.
                if (parsed != null) {
                    return parsed
                }
            }
            val current = media.mediaData1
            if (current != null) {
                val program = current.content?.program
                if (program != null) {
                    val holder = ProgramHolder(toProgramMetadata(program, true))
                    // Start and end come from the program's schedule slot and may be null;
                    // duration is converted from seconds by secondsToMillis.
                    return PlayableLiveV1(
                        current.id,
                        current.title,
                        program.metadata?.details?.schedule?.slot?.startTime?.value,
                        program.metadata?.details?.schedule?.slot?.endTime?.value,
                        current.imageInfo.image?.url ?: "",
                        secondsToMillis(current.duration?.seconds),
                        holder,
                        current.details
                    )
                }
            }
            val override = media.mediaData2
            if (override != null) {
                val duration = override.duration
                val imageInfo = override.imageInfo
                val asset = override.playback?.stream?.source?.asset
                // The raw mode string decides the type. Only "STARTOVER" produces a start-over
                // playable with a remote spec; every other mode produces details with an episode
                // list.
                return if (mode == "STARTOVER") {
                    val defaultSpecData = asset?.spec
                    PlayableStartOverV1(
                        override.id,
                        override.title,
                        asset?.startTime?.value,
                        asset?.endTime?.value,
                        imageInfo.image?.url ?: "",
                        secondsToMillis(duration?.seconds),
                        if (defaultSpecData != null)
                            PlaybackSpec.Remote(
                                defaultSpecData.pageId,
                                defaultSpecData.offset,
                                defaultSpecData.channelId,
                                defaultSpecData.start
                            )
                        else null
                    )
                } else {
                    PlayableDetailsV1(
                        override.id,
                        override.title,
                        asset?.startTime?.value,
                        asset?.endTime?.value,
                        imageInfo.image?.url ?: "",
                        secondsToMillis(duration?.seconds),
                        override.episodeGroup?.let { buildEpisodes(it) }?: listOf()
                    )
                }
            }
            // Reached when media exists but none of the three shapes yielded a result.
            throw IllegalStateException("Badly formatted media response: " + resp)
        }
        // Reached when the data holds no media object at all.
        throw IllegalStateException("No data in media response: " + resp)
    }

    private fun buildEpisodes(
        group: EpisodeGroup
    ) = group.content.items?.results?.found?.mapNotNull {
        val item = it.node.item
        // Items without playback metadata are skipped. A null found list anywhere along the path
        // yields an empty list.
        val playback = item?.duplicate?.items?.primary?.meta?.playback ?: return@mapNotNull null
        val startOver = playback.startOver?.info?.spec
        val catchup = playback.catchup.spec

        // The catchup spec fills both the third and the last argument; the start-over spec is null
        // when absent.
        return@mapNotNull RelatedSportEventMetadata(
            item?.title ?: "",
            item?.description ?: "",
            PlaybackSpec.Remote(
                catchup.pageId,
                catchup.offset,
                catchup.channelId,
                catchup.start
            ),
            playback.start.value,
            playback.end.value,
            item?.images?.icon?.url ?: "",
            secondsToMillis(item?.duration?.seconds),
            if (startOver != null) PlaybackSpec.Remote(
                startOver.pageId,
                startOver.offset,
                startOver.channelId,
                startOver.start
            ) else null,
            PlaybackSpec.Remote(
                catchup.pageId,
                catchup.offset,
                catchup.channelId,
                catchup.start
            )
        )
    } ?: listOf()

    fun isCacheFresh(): Boolean {
        // The cache counts as fresh for 20 minutes after lastRefresh. For example, a refresh at
        // 10:00:00 stays fresh until just before 10:20:00.
        return Instant.now().isBefore(lastRefresh.plusMillis(1_200_000L))
    }

    suspend fun fetchChannelList(requestInfo: String) : List<BroadcastItem>? {
        // Returns null when any step of the response path is missing. Channels whose player data
        // is absent, or for which toBroadcastItem returns null, are left out.
        return api.query(
            ChannelListRequest(
                requestInfo,
                ChannelListInput()
            )
        ).execute().data?.allPlayerChannels?.channels?.found?.mapNotNull {
            it?.player?.playerData?.let { playerData -> toBroadcastItem(playerData, null) }
        }
    }

    suspend fun fetchChannelsByFilter(filter: String, byExternalId: Boolean, success: Boolean, notify: ((List<String>) -> Unit)?) {
        // Works only on cached channels. With an empty cache, notify and the updates flow both
        // receive an empty list.
        val filtered = channels.filter { it.category.any { category ->
            (if (byExternalId) category.externalId else category.id) == filter
        } }.map { it.channelId }
        // Fetch channel meta data for every matching channel
        filtered.forEach { channel ->
            fetchChannelMetadata(channel, System.currentTimeMillis())
        }
        // notify runs only after every metadata request has finished, because the loop suspends on
        // each request in turn.
        notify?.invoke(filtered)
        // When success is false the ids go only to notify and nothing is emitted.
        if (success) updates.emit(filtered)
    }

    suspend fun fetchNpvrSpec(channelId: String, requestInfo: RequestInfo) : PlaybackSpec? {
        val operation = ScheduleNpvrRequest(channelId, requestInfo)
        val response = api.mutation(operation).execute()
        val content = response.data?.content
        val error = content?.error
        // An error object in the payload is turned into an exception before any data is read.
        if (error != null) throw IllegalStateException("Schedule NPVR error code: ${error.errorCode}, message: ${error.message}")
        val presenters = content?.data?.npvr?.data
        // Presenters are tried in the order schedule, alternative, fallback. The first non-null
        // list wins even if it is empty.
        val npvr = presenters?.schedulePresenter?.source?.content?.items?.found
            ?: presenters?.alternativePresenter?.source?.content?.items?.found
            ?: presenters?.fallbackPresenter?.source?.content?.items?.found
            ?: throw IllegalStateException("No NPVR data in media response: " + response)
        val npvr1 = npvr.map { it.actionCta?.cta?.sourceData }
        // The narrative mediation is used only when the first item's CTA chain yields no
        // mediation. An empty list makes both lookups null, so the method returns null.
        val mediation = npvr1.firstOrNull()?.sourceMediation
            ?: npvr.map { it.itemData.eventItem.narrative }.firstOrNull()?.sourceMediation
        return mediation?.let {
            PlaybackSpec.Remote(
                it.pageId,
                it.offset,
                it.channelId,
                it.start,
                null,
                1L
            )
        }
    }

    suspend fun fetchChannelMetadata(channel: String, requestInfo: Long): ChannelMetadata? {
        // Page 0 with start and end both set to requestInfo, for a single channel. errorProtect
        // turns thrown errors into ApiFailure or ApiOffline, which are logged and become null.
        return when (val result = errorProtect {
            api.query(
                ChannelsRequest(
                    0,
                    requestInfo,
                    requestInfo,
                    listOf(channel)
                )
            ).execute().data?.channels?.found?.firstOrNull()?.channelMetadata?.let { meta ->
                toChannelMetadata(meta)
            }
        }) {
            is ApiFailure -> {
                Timber.e(result.error, "Fetch channel meta data for channel $channel failed for request info: $requestInfo")
                null
            }
            is ApiOffline -> {
                Timber.e(result.error, "Internet connection issue caused player channels metadata request to fail.")
                null
            }
            is ApiSuccess -> result.value
        }
    }
}
