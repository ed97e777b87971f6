/*
 * Builds SportEventContent by hand, with no JSON, and checks the SportEventModel that
 * SportEventMapper produces with a Clock2. content() fixes most fields and lets each test vary the
 * start time, theme colour, playback feed and progress. Times are offsets from
 * System.currentTimeMillis, so timing checks use ranges. The three tests cover an upcoming event
 * without a feed, one with a live offer and on-demand progress, and missing or malformed input.
 */
package app.mapper

import app.graphql.SportEvent2
import app.graphql.SportEventData2
import app.graphql2.AssetDto
import app.graphql2.Attribution
import app.graphql2.AttributionSibling
import app.graphql2.ContentRatingDto
import app.graphql2.Feed
import app.graphql2.ImageRef
import app.graphql2.PageRequest
import app.graphql2.PanelData
import app.graphql2.Stage
import app.media.util.Clock2
import app.model.BasicLabel
import app.model.ClientCapability
import app.model.ClientCapabilityType
import app.model.GroupCapability
import app.model.ImportantAnnouncement
import app.model.InSubscriptionItem
import app.model.NextGenPlayerData
import app.model.NotPlayable
import app.model.Panel
import app.model.Series
import app.model.StringMetadata
import dto.ActorList
import dto.AnnouncementData
import dto.AttributionBlock
import dto.Broadcast
import dto.ColorValue
import dto.ContentRef
import dto.OfferBlock
import dto.OverrideName
import dto.Palette
import dto.PlaybackInfo
import dto.ProgressBlock
import dto.ProgressValue
import dto.ProviderImage
import dto.ProviderInfo
import dto.ProviderLogo
import dto.PurchaseOffer
import dto.PurchasePrice
import dto.RelatedItem
import dto.Schedule
import dto.SeriesInfo
import dto.SeriesName
import dto.SeriesRef
import dto.SportEventContent
import dto.SportEventRelations
import dto.Styling
import dto.Theme
import dto.Timestamp
import dto.LinkItem
import model.Caption
import model.SportEventModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportEventMapperTest {

    /**
     * One hour in milliseconds; all start, broadcast and offer times are offsets from now in this
     * unit.
     */
    private val hour = 3_600_000L

    /**
     * The defaults give a start one hour ahead, a red theme colour, no feed and no progress. The
     * broadcast is 36 hours away. Among the relations are a link with no text, a content ref with
     * no asset and a capability of type UNKNOWN. The first test shows that all three are left out
     * of the model.
     */
    private fun content(
        start: Long? = System.currentTimeMillis() + hour,
        color: String = "#FF0000",
        feed: Feed? = null,
        progress: ProgressValue? = null,
    ) = SportEventContent(
        "ev1", "Final", "thumb.png", "Sub", "Football", "Channel 1", true,
        Schedule(start?.let { Timestamp(it) }, Broadcast(System.currentTimeMillis() + 36 * hour, "Live 20:00")),
        SportEventRelations(
            AnnouncementData("Starts late", "u"),
            listOf(LinkItem("Cup"), LinkItem(null)),
            listOf(ContentRef(AssetDto("Asset", "a1", "Highlights", null, null, null, null, null)), ContentRef(null)),
            null, null,
            listOf(
                RelatedItem(ContentRatingDto("c1", "DOWNLOAD", "Download"), null, null),
                RelatedItem(ContentRatingDto("c2", "UNKNOWN", "x"), null, null),
                RelatedItem(null, null, AssetDto("Asset", "g1", "T", "Head", "Desc", "star", "#fff", emptyList<ImageRef>())),
            ),
            AttributionBlock(Attribution("Other versions", "d", listOf(AttributionSibling("m2", "HD", "icon", "4K")))),
        ),
        Styling(Theme("sport", Palette(ColorValue(color))), PurchasePrice("p9"), null),
        null, null, ProgressBlock(progress), feed?.let { PlaybackInfo(it) },
        ProviderInfo("Prov", ProviderLogo(ProviderImage("logo.png"))),
        SeriesRef(SeriesInfo(OverrideName(null), SeriesName("League"))),
        OfferBlock(PurchaseOffer("Buy"), null),
        ActorList(listOf(PanelData("Panel", PageRequest("pn1", "Teams", emptyList())))),
    )

    /**
     * Wraps the content in SportEvent2 and SportEventData2, the shape the mapper takes. The result
     * is cast as nullable because missing content resolves to null.
     */
    private fun resolve(content: SportEventContent?) =
        SportEventMapper(Clock2()).resolve(SportEventData2(SportEvent2(content))) as SportEventModel?

    @Test
    fun resolvesEventWithoutFeedIntoModel() {
        val model = resolve(content())!!
        assertEquals("ev1", model.id)
        assertEquals("sport", model.themeSlug)
        // The theme colour #FF0000 gains full alpha, 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), model.muteBgColor)
        assertEquals(ImportantAnnouncement("Starts late"), model.detailPage.announcement)
        // The start is one hour ahead, so the event is upcoming. It is read a moment after
        // content() took the clock, so the time to start lies between 1 ms and one hour.
        assertTrue(model.upcoming)
        assertTrue(model.timeToStartMillis in 1..hour)
        // The broadcast is 36 hours away: 36 / 24 = 1.5 days, counted as 1.
        assertEquals(1, model.broadcastDaysLeft)
        assertEquals("Live 20:00", model.broadcastLabel)
        // The logo URL is taken from ProviderInfo through ProviderLogo and ProviderImage.
        assertEquals("logo.png", model.provider.logoImageUrl)
        // The series name stands in for a missing override name; no position means not started.
        assertEquals("League", model.vignette.url)
        assertTrue(model.vignette.autoPlay)
        // The purchase offer's text is paired with the styling's price id p9. The rental offer is
        // null, so there is no rental caption.
        assertEquals(Caption("Buy", "p9"), model.purchaseCaption)
        assertNull(model.rentalCaption)
        // Only the link with text is kept, and it is numbered from 1.
        assertEquals(listOf(BasicLabel(1, "Cup")), model.labels)
        // The content ref without an asset is dropped; the other becomes its asset's title.
        assertEquals(listOf(StringMetadata("Highlights")), model.contents)
        assertEquals(listOf(Panel("pn1", "Teams")), model.actors)
        // Series models first, then the related capabilities; an unknown capability type is dropped.
        assertEquals(2, model.related.size)
        assertTrue(model.related[0] is GroupCapability)
        // DOWNLOAD maps to ClientCapabilityType.DOWNLOAD.
        assertEquals(ClientCapability("c1", ClientCapabilityType.DOWNLOAD, "Download"), model.related[1])
        assertEquals("Other versions", model.siblingGroup.header)
        // With no feed, the playback state is NotPlayable, with a message naming the event id.
        assertEquals(NotPlayable("No playback data found for sport event with id: ev1"), model.playbackState)
        // No feed gives no recording, and no progress value gives no progress.
        assertNull(model.recording)
        assertNull(model.progress)
    }

    @Test
    fun feedMakesEventPlayableAndItsCountdownWinsOverOnDemandProgress() {
        // The offer opens one hour from now and stays available for one hour after that.
        val opens = System.currentTimeMillis() + hour
        val offer = mapOf(
            "type" to "SUBSCRIPTION", "videoId" to "v1", "videoIdType" to "MEDIA", "watchMode" to "LIVE",
            "accessControl" to "", "availableFrom" to opens, "availableUntil" to opens + hour,
            "readableAvailability" to "Opens 20:00", "access" to mapOf("flag" to mapOf("enabled" to true)),
        )
        // The feed's play stage holds that single LIVE offer. The progress has position 30 and
        // percent 90.
        val model = resolve(content(feed = Feed(Stage(mapOf("offers" to listOf(offer))), null), progress = ProgressValue(30, 90, "1 min")))!!
        val playables = (model.playbackState as NextGenPlayerData).playbackOptions.playables
        assertEquals(1, playables.size)
        // A SUBSCRIPTION offer becomes an InSubscriptionItem.
        assertTrue(playables[0] is InSubscriptionItem)
        // Progress follows the countdown to the offer opening, not the on-demand position.
        // readableRemaining is the offer's readableAvailability.
        assertEquals("Opens 20:00", model.progress.readableRemaining)
        // remaining is in seconds: about 3600 for one hour, less the time spent since the offer
        // time was taken.
        assertTrue(model.progress.remaining!! in 3500..3600)
        // The offer's enabled access flag gives Series(true) as the recording.
        assertEquals(Series(true), model.recording)
        // A started on-demand position means the vignette does not auto-play.
        assertFalse(model.vignette.autoPlay)
    }

    @Test
    fun missingEventGivesNullAndUnparseableColourOrMissingStartDegrade() {
        // No sport event at all resolves to null.
        assertNull(SportEventMapper(Clock2()).resolve(SportEventData2(null)))
        // An event whose content is null resolves to null as well.
        assertNull(resolve(null))
        // Combines a null start, a colour that does not parse and a null position.
        val model = resolve(content(start = null, color = "not-a-colour", progress = ProgressValue(null, 90, "x")))!!
        // The unparseable colour gives null instead of failing the whole mapping.
        assertNull(model.muteBgColor)
        // A missing start counts as epoch 0: already started.
        assertFalse(model.upcoming)
        // A null position reads as 0, while the percent of 90 is kept as given.
        assertEquals(0, model.progress.position)
        assertEquals(90, model.progress.percent)
    }
}
