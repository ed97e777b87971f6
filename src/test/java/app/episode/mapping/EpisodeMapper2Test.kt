/*
 * Feeds hand-built SeriesNode trees into EpisodeMapper2.resolve and checks the Series it returns.
 * The helpers episode() and series() fill the positional constructors with one fixed episode, so
 * each test varies only the title colour and the cast list. The assertions show the mapping rules:
 * the cast is capped, genres with no name are dropped, audio language codes are capitalised, and a
 * colour that cannot be parsed becomes null. A response without data, or data without a series,
 * resolves to null.
 */
package app.episode.mapping

import app.graphql2.tvseries.*
import app.media.util.Clock2
import app.model.NoAvailability
import app.model.NotPlayable
import app.model.tv.Series
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TV series mapper's resolve, on a series answer with its next episode (episode 1, not started). */
@RunWith(RobolectricTestRunner::class)
class EpisodeMapper2Test {

    /**
     * One of the two genres has a null name. The mapped episode keeps a single genre, so the
     * null-named one is dropped. The audio languages "sv" and "en" come out as "Sv" and "En".
     */
    private fun episode() = EpisodeRecord(
        "ep1", "Pilot", "The Show", "the-show-pilot",
        EpisodeLists(null, null, listOf(EpisodeGenre("Drama"), EpisodeGenre(null)), null, null),
        null, SeasonRef(1), EpisodeNumber(1, "E1"), RuntimeInfo(2700, "45 min"), null,
        Description("Long text", "Short"), EpisodeRating(RatingInfo("15")), null,
        EpisodeExternalRefs(EpisodeExternalIds(EpisodePrimaryId("p"), null, null, EpisodeQuaternaryId("q"))),
        null, listOf(AudioLanguage("sv"), AudioLanguage("en")), RentalPrice("49 kr"),
    )

    /**
     * The colour string is the only value the tests change that the mapper parses. "#FF0000"
     * becomes the ARGB int 0xFFFF0000, with full alpha added.
     */
    private fun series(colour: String, cast: List<String>) = SeriesNode(
        "s1", TitleContainer(TitleInfo("Title", TitleStyle(ColorValue(colour), "serif"))), cast, null, null,
        SeriesMetadata("m1", null, null, null, null, null, null, null), null, null, SeriesViews(3),
        EpisodeHolder(episode()), Network("n1", NetworkDetails(NetworkLogo("logo.png"))),
        SeriesImages(MainImage(null, FallbackImage("fallback.png"))), SeriesLogo(null), null, null,
        SeriesExternalRefs(ExternalIdSet(PrimaryId("a"), SecondaryId("b"), null)), false, "The Show", "d", "syn", "the-show",
    )

    @Test
    fun resolvesSeriesWithNextEpisode() {
        val mapper = EpisodeMapper2(Clock2())
        val result = mapper.resolve(EpisodeResponse(EpisodeData(series("#FF0000", (1..20).map { "actor$it" })))) as Series

        assertEquals(0xFFFF0000.toInt(), result.muteBgColor)
        assertEquals("serif", result.muteFontFamily)
        // Twenty actors go in and twelve come out, so the mapper keeps at most twelve cast names.
        assertEquals(12, result.cast.size)
        assertTrue(result.hasViews)
        assertEquals("n1", result.channel.id)
        // the brand image is missing, so the fallback is the poster; episode 1 without progress starts from the beginning
        assertEquals("fallback.png", result.poster.url)
        assertTrue(result.poster.startFromBeginning)
        // series ids take the third to fifth slots
        assertNull(result.externalIds.primary)
        assertEquals("a", result.externalIds.tertiary)

        val next = result.nextEpisode
        assertEquals(1, next.seasonNumber)
        assertEquals(listOf("Sv", "En"), next.audioLanguages)
        assertEquals(1, next.genres.size)
        assertEquals("p", next.externalIds.primary)
        assertEquals("q", next.externalIds.quaternary)
        assertEquals("49 kr", next.rentalLabel.readablePrice)
        assertTrue(next.playbackState is NotPlayable)
        assertEquals(NoAvailability, next.availability)
        assertNull(next.trailer)
        assertFalse(next.series.featured)
        assertEquals("s1", next.series.id)
    }

    @Test
    fun badColourLeavesItOutAndMissingDataGivesNull() {
        val mapper = EpisodeMapper2(Clock2())
        val result = mapper.resolve(EpisodeResponse(EpisodeData(series("not a colour", emptyList())))) as Series
        // A colour that cannot be parsed gives null instead of failing the whole mapping, and the
        // title text is still read.
        assertNull(result.muteBgColor)
        assertEquals("Title", result.titleText)
        // A response with no data and a response whose data has no series both resolve to null.
        assertNull(mapper.resolve(EpisodeResponse(null)))
        assertNull(mapper.resolve(EpisodeResponse(EpisodeData(null))))
    }
}
