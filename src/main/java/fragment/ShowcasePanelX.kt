/*
 * Keeps a ShowcasePanelX panel's fields as an unmodifiable map and, once at construction, derives
 * from them a typed view of the parts the showcase mapper reads. The private companion holds small
 * readers that pull a map, string, boolean, int or list of maps out of a JSON map. These give null
 * when the value is missing or of another type. card, playable, media and their helpers build the
 * nested classes from those readers. Only the panel id, each card's id, each store's id and each
 * asset's typename and id are required, and a missing one throws during construction. Equality and
 * hashing go by the fields map alone.
 */
package fragment

import app.graphql2.MovieDetailsItemAdapter
import app.graphql2.MovieNode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.MapJsonReader
import java.util.Collections

/**
 * The ShowcasePanelX panel of a page's panel union (graphql.Panel), as app.graphql.adapter.PanelAdapter2 reads it when the
 * panel's __typename is a ShowcasePanelX: its fields as read ([fields], which the adapter writes back), and the typed view
 * that its one reader, the showcase mapper app.ui.buildPageItems (PageResponse, as it names it), takes: the panel's [id],
 * its tracking [meta] and the [body]'s cards, each with only the fields that reader reads.
 */
class ShowcasePanelX(fields: Map<String, Any?>) {
    /**
     * The map is copied into a LinkedHashMap, so field order is kept and later changes to the
     * caller's map don't reach it.
     */
    @JvmField
    val fields: Map<String, Any?> = Collections.unmodifiableMap(LinkedHashMap(fields))

    /**
     * Gives null both when the field is absent and when its value is a JSON null.
     */
    fun get(name: String): Any? = fields[name]

    /**
     * Construction fails when id is missing or is not a string.
     */
    val id: String = fields["id"] as String
    /**
     * Falls back to the panel id when meta or its panelId is absent or not a string; for example
     * {"id":"p1"} gives panelId "p1".
     */
    val meta: Meta = Meta(fields.obj("meta")?.str("panelId") ?: id)
    /**
     * body is null when there is no body object. Its cards are null when cards isn't a list, and
     * list entries that aren't objects are dropped.
     */
    val body: Body? = fields.obj("body")?.let { Body(it.objects("cards")?.map(::card)) }

    class Meta(val panelId: String)
    class Body(val cards: List<Card>?)

    /** One card of the showcase: what it shows ([content]'s media), its texts, images and store. */
    class Card(
        val id: String,
        val content: Content,
        val title: Text?,
        val typeLabel: String?,
        val images: Images,
        val storeInfo: StoreInfo?,
    )

    class Content(val playable: Playable?, val media: Media?, val label: ContentLabel?)

    /** What the card plays or opens: its [asset] (kind and id) and, when it can be played, the asset's [playback]. */
    class Playable(val asset: Asset?, val playback: MovieNode.DetailPlayback?)
    class Asset(val typename: String, val id: String)

    /**
     * Each kind is read on its own, so more than one can be set when the JSON holds more than one.
     */
    class Media(val movie: Movie?, val series: Series?, val episode: Episode?, val sportEvent: SportEvent?, val channel: Channel?)
    class Movie(val title: String?, val details: Details?, val rentalBadge: Text?, val access: Access?)
    class Series(val title: String?, val details: Details?, val access: SeriesAccess?)
    class Episode(
        val title: String?,
        val details: Details?,
        val info: EpisodeInfo,
        val season: Number,
        val episodeNumber: Number,
        val rentalBadge: Text?,
        val access: Access?,
        val airing: Airing?,
    )
    class SportEvent(val title: String?, val details: Details?, val rentalBadge: Text?, val access: Access?)
    class Channel(val schedule: Schedule?, val isLive: Boolean?)

    class Details(val parentalRating: ParentalRating?, val isHighlighted: Boolean?, val rental: Rental?)
    class ParentalRating(val minAge: Int?)
    class Rental(val description: Text?)
    class Access(val availability: Availability?)
    class SeriesAccess(val entry: Access?)
    class Availability(val details: AvailabilityDetails?)
    class AvailabilityDetails(val entries: List<AvailabilityEntry>?)
    class AvailabilityEntry(val content: AvailabilityContent?)
    class AvailabilityContent(val label: Text?)
    class EpisodeInfo(val episodeTitle: Text?)
    class Number(val number: Int)
    class Airing(val details: AiringDetails?, val isOngoing: Boolean?)
    class AiringDetails(val status: AiringStatus?)
    class AiringStatus(val isActive: Boolean?)
    class Schedule(val programs: List<Program>?)
    class Program(val title: String?, val start: Timestamp?, val end: Timestamp?)
    class Timestamp(val timestamp: Long)

    class Images(val primary: Image?, val secondary: Image?)
    class Image(val url: String?, val meta: ImageMeta?)
    class ImageMeta(val muteBgColor: ColorValue?)
    class ColorValue(val hex: String?)

    class StoreInfo(val id: String, val target: Playable?, val action: StoreAction)
    class StoreAction(val label: Text)

    class Text(val text: String?)
    class ContentLabel(val fragment: ContentLabelFragment?)

    /** A card's content label: its text. */
    class ContentLabelFragment(val text: String?)

    private companion object {
        fun Map<*, *>.obj(name: String): Map<*, *>? = this[name] as? Map<*, *>
        fun Map<*, *>.str(name: String): String? = this[name] as? String
        fun Map<*, *>.bool(name: String): Boolean? = this[name] as? Boolean
        // Accepts a JSON number, truncated by toInt, or a numeric string. For example 12.7 gives
        // 12 and "16" gives 16, while "abc" or a missing value gives null.
        fun Map<*, *>.int(name: String): Int? = (this[name] as? kotlin.Number)?.toInt() ?: (this[name] as? String)?.toIntOrNull()
        // Entries that are not objects are dropped, so [{...}, 3] yields one map.
        fun Map<*, *>.objects(name: String): List<Map<*, *>>? = (this[name] as? List<*>)?.filterIsInstance<Map<*, *>>()
        // A present object without a string text still gives a Text, with null text; only a
        // missing object gives null.
        fun Map<*, *>.text(name: String): Text? = obj(name)?.let { Text(it.str("text")) }
        // Never null: a missing object or number gives Number(0), so season 0 can't be told apart
        // from an absent season.
        fun Map<*, *>.number(name: String): Number = Number(obj(name)?.int("number") ?: 0)

        fun card(card: Map<*, *>): Card {
            // orEmpty lets the lookups below run on a card without content or images; Content and
            // Images are then built with all their parts null.
            val content = card.obj("content").orEmpty()
            val images = card.obj("images").orEmpty()
            // A card without a string id throws here and fails the whole panel.
            return Card(
                card.str("id")!!,
                Content(
                    content.obj("playable")?.let(::playable),
                    content.obj("media")?.let(::media),
                    content.obj("label")?.let { label ->
                        ContentLabel(label.obj("fragment")?.let { ContentLabelFragment(it.str("text")) })
                    },
                ),
                card.text("title"),
                card.str("typeLabel"),
                Images(images.obj("primary")?.let(::image), images.obj("secondary")?.let(::image)),
                card.obj("storeInfo")?.let { store ->
                    StoreInfo(
                        store.str("id")!!,
                        store.obj("target")?.let(::playable),
                        StoreAction(Text(store.obj("action")?.obj("label")?.str("text"))),
                    )
                },
            )
        }

        // When an asset object is present, it must carry a string __typename and id, or this
        // throws.
        fun playable(playable: Map<*, *>): Playable = Playable(
            playable.obj("asset")?.let { Asset(it.str("__typename")!!, it.str("id")!!) },
            // The asset's playback feed in the movie details' shape (read by that fragment's own adapter).
            playable.obj("playback")?.let {
                // The already parsed map is replayed as a JSON stream through MapJsonReader so the
                // movie details adapter can read it, with no custom scalar adapters.
                ObjectAdapter(MovieDetailsItemAdapter.MovieNode_DetailPlayback.INSTANCE, false).fromJson(MapJsonReader(it as Map<String, Any?>), CustomScalarAdapters.Empty)
            },
        )

        // Both url and the colour hex are optional; ImageMeta is built whenever meta is an object,
        // even when it has no muteBgColor.
        fun image(image: Map<*, *>): Image =
            Image(image.str("url"), image.obj("meta")?.let { ImageMeta(it.obj("muteBgColor")?.let { c -> ColorValue(c.str("hex")) }) })

        // Takes a nullable map so callers can pass obj(...) straight in; a null map gives null.
        fun details(details: Map<*, *>?): Details? = details?.let {
            Details(it.obj("parentalRating")?.let { r -> ParentalRating(r.int("minAge")) }, it.bool("isHighlighted"),
                it.obj("rental")?.let { r -> Rental(r.text("description")) })
        }

        fun access(access: Map<*, *>?): Access? = access?.let { Access(it.obj("availability")?.let(::availability)) }

        fun availability(availability: Map<*, *>): Availability = Availability(availability.obj("details")?.let { details ->
            AvailabilityDetails(details.objects("entries")?.map { AvailabilityEntry(it.obj("content")?.let { c -> AvailabilityContent(c.text("label")) }) })
        })

        // A series keeps its access one level deeper, under access.entry, which SeriesAccess
        // mirrors.
        fun media(media: Map<*, *>): Media = Media(
            media.obj("movie")?.let { Movie(it.str("title"), details(it.obj("details")), it.text("rentalBadge"), access(it.obj("access"))) },
            media.obj("series")?.let { Series(it.str("title"), details(it.obj("details")), it.obj("access")?.let { a -> SeriesAccess(access(a.obj("entry"))) }) },
            media.obj("episode")?.let {
                Episode(
                    it.str("title"), details(it.obj("details")), EpisodeInfo(it.obj("info")?.text("episodeTitle")),
                    it.number("season"), it.number("episodeNumber"), it.text("rentalBadge"), access(it.obj("access")),
                    it.obj("airing")?.let { a ->
                        Airing(a.obj("details")?.let { d -> AiringDetails(d.obj("status")?.let { s -> AiringStatus(s.bool("isActive")) }) }, a.bool("isOngoing"))
                    },
                )
            },
            media.obj("sportEvent")?.let { SportEvent(it.str("title"), details(it.obj("details")), it.text("rentalBadge"), access(it.obj("access"))) },
            media.obj("channel")?.let {
                // A program's start and end go through timestamp(), so a missing or non-numeric
                // time leaves them null.
                Channel(it.obj("schedule")?.let { s ->
                    Schedule(s.objects("programs")?.map { p -> Program(p.str("title"), timestamp(p.obj("start")), timestamp(p.obj("end"))) })
                }, it.bool("isLive"))
            },
        )

        // Only a numeric timestamp counts. It is truncated by toLong, and a string such as "1700"
        // gives null.
        fun timestamp(time: Map<*, *>?): Timestamp? = (time?.get("timestamp") as? kotlin.Number)?.let { Timestamp(it.toLong()) }

        fun Map<*, *>?.orEmpty(): Map<*, *> = this ?: emptyMap<Any, Any>()
    }

    /**
     * The typed view is derived from the same fields, so comparing the fields alone is enough.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is ShowcasePanelX && fields == other.fields)

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ShowcasePanelX($fields)"
}
