/*
 * Parses GetSportDetails JSON answers with the query's own response adapters, then resolves the
 * resulting SportEventQueryData with SportEventMapper. The event() template fixes every field
 * except the playback feed, the branding colour code and the progress object. It places the start
 * two hours and the end thirty-six hours after the current time, so time-based results are checked
 * against the real clock rather than fixed dates. resolve() runs both steps and returns null when
 * the mapper finds no event.
 */
package app.episode.mapping

import app.content.model.PosterListPanelInput
import app.graphql.GetSportDetailsQuery
import app.graphql.SportEventQueryData
import app.media.util.Clock2
import app.model.BasicLabel
import app.model.ImportantAnnouncement
import app.model.InSubscriptionItem
import app.model.NextGenPlayerData
import app.model.NotPlayable
import app.model.StringMetadata
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.parseJsonResponse
import model.SportEventDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The GetSportDetails answer (backend stand-in shape) parsed by the query's adapters and resolved into the page model. */
@RunWith(RobolectricTestRunner::class)
class SportEventMapperTest {

    private val hour = 3_600_000L
    /**
     * now is read once, when the test instance is built. JUnit builds a new instance for each
     * test, so the template times and the mapper's clock are only moments apart.
     */
    private val now = System.currentTimeMillis()
    private val query = GetSportDetailsQuery(
        "sport-1", PosterListPanelInput(Optional.Absent, 12, Optional.Absent, Optional.Absent, Optional.Absent), listOf("LANDSCAPE"),
    )

    /**
     * The three arguments are spliced raw into the JSON, so callers must pass JSON text: an
     * object, "null", or a bare colour code that goes inside the quotes already in the template.
     */
    private fun event(playback: String, color: String, progress: String) = """
        {"data":{"sportEvent":{"__typename":"SportEvent","id":"sport-1","title":"Derby Day","subtitle":"Round 3",
         "shortName":"AIK - DIF","status":"UPCOMING","league":"Allsvenskan","sport":"Football","genres":["Football"],
         "timing":{"start":{"millis":${now + 2 * hour}},"end":{"millis":${now + 36 * hour},"label":"Ends Sunday"}},
         "playback":$playback,
         "relations":{"id":"rel-1","announcement":{"text":"Kick-off 19:00","kind":"INFO"},
          "playables":[{"item":{"__typename":"Movie","id":"m-1","title":"Pre-match show"}},{"item":{"__typename":"Movie","id":"m-2"}}],
          "labels":[{"labelSource":"LIVE"}]},
         "artwork":{"images":{"poster":{"url":"https://img.example/p.jpg"}}},
         "branding":{"primary":{"name":"green","color":{"hex":{"code":"$color"},"value":"https://img.example/bg.jpg"}},"secondary":{"text":"Gem"}},
         "progress":$progress,
         "broadcaster":{"name":"Channel 1","logo":{"image":{"url":"https://img.example/logo.png"}}},"badge":{"label":"LIVE"}}}}
    """.trimIndent()

    private fun resolve(json: String): SportEventDetails? {
        @Suppress("UNCHECKED_CAST")
        val data = (query as Query<Query.Data>).parseJsonResponse(json).data as SportEventQueryData
        return SportEventMapper(Clock2()).resolve(data) as SportEventDetails?
    }

    @Test
    fun sportEventFromTheGraphMapsToTheDetailPageModel() {
        val feed = """{"feed":{"play":{"offers":[{"type":"SUBSCRIPTION","videoId":"sport-1","videoIdType":"MEDIA",
            "watchMode":"LIVE","accessControl":"","availableFrom":0,"availableUntil":${now + 36 * hour}}]}}}"""
        val details = resolve(event(feed, "#00FF00", "null"))!!

        assertEquals("Derby Day", details.title)
        // The hex "#00FF00" is read as ARGB with full alpha, 0xFF00FF00. The background image URL
        // comes from the branding colour's value field.
        assertEquals(0xFF00FF00.toInt(), details.colorArgb)
        assertEquals("https://img.example/bg.jpg", details.imageUrl)
        assertEquals("Kick-off 19:00", (details.detailPage.announcement as ImportantAnnouncement).text)
        // The primary external id here holds the poster URL.
        assertEquals("https://img.example/p.jpg", details.externalIds.primary)
        // 36 hours ahead is one whole day; the start lies ahead.
        assertEquals(1, details.endDateTillDays)
        assertTrue(details.isNew)
        assertTrue(details.expiry > hour)
        assertEquals("sport-1", ((details.playbackState as NextGenPlayerData).playbackOptions.playables.single() as InSubscriptionItem).specification.videoId)
        // flag is true when a feed is present. The second test shows it is false without one.
        assertEquals(true, details.flag)
        assertEquals("Channel 1", details.provider.name)
        assertEquals("https://img.example/logo.png", details.provider.logoImageUrl)
        // The untitled related asset is dropped.
        assertEquals(listOf(StringMetadata("Pre-match show")), details.playables)
        assertEquals("LIVE", (details.labels.single() as BasicLabel).text)
        assertEquals("Gem", details.leagueGem.text)
        assertNull(details.recordedText.text)
        assertEquals(emptyList<Any>(), details.rentables)
    }

    @Test
    fun withoutFeedTheEventIsNotPlayableAndKeepsItsOwnProgressAndABadColourIsDropped() {
        // Passing "null" as the playback leaves the event with no feed. The progress object sets a
        // percent and a remaining text but no position.
        val details = resolve(event("null", "not-a-colour", """{"details":{"percent":40,"remaining":"20 min"}}"""))!!

        assertEquals("No playback data found for sport event with id: sport-1", (details.playbackState as NotPlayable).reason)
        assertFalse(details.flag!!)
        // The colour that cannot be parsed gives a null ARGB value, but the branding name is still
        // kept as colorName.
        assertNull(details.colorArgb)
        assertEquals("green", details.colorName)
        // A missing position counts as 0.
        assertEquals(0, details.progress.position)
        assertEquals(40, details.progress.percent)
        assertEquals("20 min", details.progress.readableRemaining)
        assertNull(details.firstStartTime)
    }

    @Test
    fun anUnknownEventResolvesToNothing() {
        // A null sportEvent parses without error, and the mapper returns null for it.
        assertNull(resolve("""{"data":{"sportEvent":null}}"""))
    }
}
