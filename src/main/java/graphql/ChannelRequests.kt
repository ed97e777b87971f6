package graphql

import app.graphql.Poster
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.Gson
import java.security.MessageDigest
import types.ChannelListInput
import types.InfoMode
import types.RequestInfo

/*
 * The player's channel operations (app.channels.ChannelRepository, the player screen's metadata source): the
 * selected channels with their programmes, a channel's or programme's media in the player, the player's channel
 * list, and scheduling the recording a record-and-watch start-over plays. Written from that reader: each data class
 * holds the fields it reads, and the documents select them. Persisted like the app's other operations (the id is
 * the document's SHA-256); the data is read from the response's JSON into the data classes.
 */

private val GSON = Gson()

private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** Reads an operation's data (and writes it back) through its JSON form. */
private class JsonDataAdapter<D : Any>(private val type: Class<D>) : Adapter<D> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
        GSON.fromJson(GSON.toJsonTree(AnyAdapter.fromJson(reader, customScalarAdapters)), type)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        AnyAdapter.toJson(writer, customScalarAdapters, GSON.fromJson(GSON.toJsonTree(value), Map::class.java))
}

private fun JsonWriter.strings(name: String, values: List<String>) {
    name(name).beginArray()
    values.forEach { value(it) }
    endArray()
}

/** A media time ("start", "end", a slot's times), in ms since the epoch. */
class TimeValue(val value: Long)

class TextValue(val value: String)

class Image(val url: String?)

class ImageInfo(val image: Image?)

class Duration(val seconds: Long?)

/** Where a programme or recording is played from: its video id, id type, watch mode and access control. */
class SpecData(val pageId: String, val offset: String, val channelId: String, val start: String)

/** A programme of the player's guide. */
class ProgramData(
    val id: String,
    val title: String?,
    val description: String?,
    val descriptionLong: String?,
    val startTime: Long,
    val endTime: Long,
    val canRecord: Boolean,
    val backdrop: String?,
    val seriesId: String?,
    val metadata: ProgramMetadataData?,
)

class ProgramMetadataData(val details: ProgramDetailsData?)

class ProgramDetailsData(val schedule: ScheduleData?)

class ScheduleData(val slot: SlotData?)

class SlotData(val startTime: TimeValue?, val endTime: TimeValue?)

class ContentData(val program: ProgramData?)

/** What a player plays a channel or programme with (its spec). */
class PlayerData(val spec: SpecData?)

/** ChannelsRequest: the selected channels' metadata with their programmes between two times, a page at a time. */
class ChannelsRequest(
    val page: Int,
    val from: Long,
    val to: Long,
    val channelIds: List<String>,
) : Query<ChannelsRequest.Data> {
    class Data(val channels: Channels?) : Query.Data

    class Channels(val found: List<Found>?, val pageInfo: PageInfo?)

    class Found(val channelMetadata: ChannelMetadataData)

    class PageInfo(val hasNext: Boolean, val page: Int)

    class ChannelMetadataData(
        val active: Boolean,
        val id: String,
        val name: String,
        val logoUrl: String,
        val logoOnLightBackgroundUrl: String,
        val noProgramsTitle: String?,
        val recordAndWatch: Boolean,
        val programs: List<ProgramData>?,
    )

    override fun id() = ID
    override fun document() = DOCUMENT
    override fun name() = NAME
    override fun adapter(): Adapter<Data> = JsonDataAdapter(Data::class.java)
    override fun rootField(): CompiledField = Poster.rootField("Query")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("page").value(page)
        writer.name("from").value(from)
        writer.name("to").value(to)
        writer.strings("channelIds", channelIds)
    }

    companion object {
        const val NAME = "ChannelsRequest"
        const val DOCUMENT = "query ChannelsRequest(\$page: Int!, \$from: Long!, \$to: Long!, \$channelIds: [String!]!) { channels(page: \$page, channelIds: \$channelIds) { found { channelMetadata { active id name logoUrl logoOnLightBackgroundUrl noProgramsTitle recordAndWatch programs(from: \$from, to: \$to) { id title description descriptionLong startTime endTime canRecord backdrop seriesId } } } pageInfo { hasNext page } } }"
        val ID = sha256(DOCUMENT)
    }
}

/** MediaSpecsRequest: the media of a channel (its programme at a time) or of a programme, in the given mode. */
class MediaSpecsRequest(
    val id: String,
    val time: Long,
    val mode: InfoMode,
) : Query<MediaSpecsRequest.Data> {
    class Data(val media: Media?) : Query.Data

    /** One of three shapes: a channel's player data, a live programme, or a start-over or catch-up programme. */
    class Media(val mediaData: MediaData?, val mediaData1: MediaData1?, val mediaData2: MediaData2?)

    class MediaData(val playerConfigData: PlayerConfigData, val defaultSpecData: PlayerData)

    class PlayerConfigData(val details: Details?)

    class Details(
        val content: ContentData?,
        val title: TextValue,
        val start: TimeValue,
        val end: TimeValue,
        val imageInfo: ImageInfo,
    )

    class MediaData1(
        val id: String,
        val title: String,
        val content: ContentData?,
        val imageInfo: ImageInfo,
        val duration: Duration?,
        val details: String?,
    )

    class MediaData2(
        val id: String,
        val title: String,
        val duration: Duration?,
        val imageInfo: ImageInfo,
        val playback: Playback?,
        val episodeGroup: EpisodeGroup?,
    )

    class Playback(val stream: Stream?)

    class Stream(val source: Source?)

    class Source(val asset: Asset?)

    class Asset(val spec: SpecData?, val startTime: TimeValue?, val endTime: TimeValue?)

    override fun id() = ID
    override fun document() = DOCUMENT
    override fun name() = NAME
    override fun adapter(): Adapter<Data> = JsonDataAdapter(Data::class.java)
    override fun rootField(): CompiledField = Poster.rootField("Query")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id").value(id)
        writer.name("time").value(time)
        writer.name("mode").value(mode.rawValue)
    }

    companion object {
        const val NAME = "MediaSpecsRequest"
        const val DOCUMENT = "query MediaSpecsRequest(\$id: String!, \$time: Long!, \$mode: InfoMode!) { media(id: \$id, time: \$time, mode: \$mode) { mediaData { playerConfigData { details { content { program { id title description descriptionLong startTime endTime canRecord backdrop seriesId } } title { value } start { value } end { value } imageInfo { image { url } } } } defaultSpecData { spec { pageId offset channelId start } } } mediaData1 { id title content { program { id title startTime endTime canRecord metadata { details { schedule { slot { startTime { value } endTime { value } } } } } } } imageInfo { image { url } } duration { seconds } details } mediaData2 { id title duration { seconds } imageInfo { image { url } } playback { stream { source { asset { spec { pageId offset channelId start } startTime { value } endTime { value } } } } } episodeGroup { content { items { results { found { node { item { title description images { icon { url } } duration { seconds } duplicate { items { primary { meta { playback { start { value } end { value } catchup { spec { pageId offset channelId start } } startOver { info { spec { pageId offset channelId start } } } } } } } } } } } } } } } } }"
        val ID = sha256(DOCUMENT)
    }
}

/** The episodes of a start-over or catch-up programme's series, each with its catch-up and start-over specs. */
class EpisodeGroup(val content: Content) {
    class Content(val items: Items?)

    class Items(val results: Results?)

    class Results(val found: List<Edge>?)

    class Edge(val node: Node)

    class Node(val item: Item?)

    class Item(
        val title: String?,
        val description: String?,
        val images: Images?,
        val duration: Duration?,
        val duplicate: Duplicate?,
    )

    class Images(val icon: Image?)

    class Duplicate(val items: DuplicateItems?)

    class DuplicateItems(val primary: Primary?)

    class Primary(val meta: Meta?)

    class Meta(val playback: Playback?)

    class Playback(val start: TimeValue, val end: TimeValue, val catchup: Catchup, val startOver: StartOver?)

    class Catchup(val spec: SpecData)

    class StartOver(val info: Info?)

    class Info(val spec: SpecData?)
}

/** ChannelListRequest: the player's channels, each with the player data it is played with. */
class ChannelListRequest(
    val id: String,
    val input: ChannelListInput,
) : Query<ChannelListRequest.Data> {
    class Data(val allPlayerChannels: AllPlayerChannels?) : Query.Data

    class AllPlayerChannels(val channels: Channels?)

    class Channels(val found: List<Found?>?)

    class Found(val player: Player?)

    class Player(val playerData: PlayerData?)

    override fun id() = ID
    override fun document() = DOCUMENT
    override fun name() = NAME
    override fun adapter(): Adapter<Data> = JsonDataAdapter(Data::class.java)
    override fun rootField(): CompiledField = Poster.rootField("Query")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id").value(id)
        writer.name("input").beginObject().endObject()
    }

    companion object {
        const val NAME = "ChannelListRequest"
        const val DOCUMENT = "query ChannelListRequest(\$id: String!, \$input: ChannelListInput!) { allPlayerChannels(id: \$id, input: \$input) { channels { found { player { playerData { spec { pageId offset channelId start } } } } } } }"
        val ID = sha256(DOCUMENT)
    }
}

/** ScheduleNpvrRequest: records a channel's current programme; the answer names where the recording plays from. */
class ScheduleNpvrRequest(
    val channelId: String,
    val requestInfo: RequestInfo,
) : Mutation<ScheduleNpvrRequest.Data> {
    class Data(val content: Content?) : Mutation.Data

    class Content(val error: Error?, val data: ContentData?)

    class Error(val errorCode: String?, val message: String?)

    class ContentData(val npvr: Npvr?)

    class Npvr(val data: Presenters?)

    class Presenters(val schedulePresenter: Presenter?, val alternativePresenter: Presenter?, val fallbackPresenter: Presenter?)

    class Presenter(val source: Source?)

    class Source(val content: SourceContent?)

    class SourceContent(val items: Items?)

    class Items(val found: List<Item>?)

    class Item(val actionCta: ActionCta?, val itemData: ItemData)

    class ActionCta(val cta: Cta?)

    class Cta(val sourceData: SourceData?)

    class SourceData(val sourceMediation: SpecData?)

    class ItemData(val eventItem: EventItem)

    class EventItem(val narrative: SourceData)

    override fun id() = ID
    override fun document() = DOCUMENT
    override fun name() = NAME
    override fun adapter(): Adapter<Data> = JsonDataAdapter(Data::class.java)
    override fun rootField(): CompiledField = Poster.rootField("Mutation")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelId").value(channelId)
        writer.name("time").value(requestInfo.timestampMs)
    }

    companion object {
        const val NAME = "ScheduleNpvrRequest"
        private const val ITEMS = "source { content { items { found { actionCta { cta { sourceData { sourceMediation { pageId offset channelId start } } } } itemData { eventItem { narrative { sourceMediation { pageId offset channelId start } } } } } } } }"
        const val DOCUMENT = "mutation ScheduleNpvrRequest(\$channelId: String!, \$time: Long!) { content: scheduleNpvr(channelId: \$channelId, time: \$time) { error { errorCode message } data { npvr { data { schedulePresenter { $ITEMS } alternativePresenter { $ITEMS } fallbackPresenter { $ITEMS } } } } } }"
        val ID = sha256(DOCUMENT)
    }
}
