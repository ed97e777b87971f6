/*
 * Builds an Episode by parsing JSON through the generated EpisodeAdapter, then checks
 * EpisodeMapper's static toPlaybackInfo and its resolve on an EpisodeResponse. The episode()
 * helper appends a playback fragment to a fixed JSON body. offer() produces that fragment with one
 * subscription offer whose access part can be extended. This lets the same episode be tested with
 * a feed, without one, and with disabled access.
 */
package app.episode.mapping

import app.graphql.EpisodeHolder
import app.graphql.EpisodeResponse
import app.graphql2.Episode
import app.graphql2.EpisodeValueAdapter
import app.media.util.Clock2
import app.model.EpisodeDetails
import app.model.InSubscriptionItem
import app.model.NextGenPlayerData
import app.model.NotPlayable
import app.model.NullSeries
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpisodeMapperTest {

    /**
     * ObjectAdapter wraps the generated adapter, and its false argument turns off buffering, so
     * fields are read in the order they appear in the stream. The playback text is inserted just
     * before the closing brace, so it must start with a comma or be empty.
     */
    private fun episode(playback: String): Episode =
        ObjectAdapter(EpisodeValueAdapter.EpisodeAdapter.INSTANCE, false).fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"id":"ep-7","name":"Pilot","number":{"value":3},"tagNames":["Drama","Crime"],
                   "content":{"timestamp":{"value":1000}},
                   "info":{"title":"Pilot","subtitled":true,"headline":{"name":{"value":"PG"}},"genres":{"names":[]}},
                   "metadata":{"id":"m1"},"display":{"title":{"text":"Pilot!","colorBlock":{"value":{"hex":"#102030"},"name":"navy"}}},
                   "timing":{"number":1,"label":"S1"},"counter":{"number":8,"label":"E8"},
                   "actors":[{"name":"ada"}],"imageSets":{"imageSet":{"poster":{"url":"https://img/p.jpg"}}}$playback}""",
            )),
            CustomScalarAdapters.Empty,
        )

    /**
     * The access text lands after availableUntil, inside the offer object, so it too must start
     * with a comma. An empty string leaves the offer with no access field.
     */
    private fun offer(access: String) =
        ""","playback":{"feed":{"play":{"offers":[{"type":"SUBSCRIPTION","videoId":"v1","videoIdType":"MEDIA","watchMode":"ONDEMAND","accessControl":"",
           "availableFrom":0,"availableUntil":4102444800000$access}]},"buy":null}}"""

    @Test
    fun theEpisodeFeedsOffersBecomeItsPlayablesAndNoFeedIsNotPlayable() {
        val playable = episode(offer(""))
        assertEquals("#102030", playable.display.title.colorBlock.value.hex)
        assertEquals(listOf("ada"), playable.actors.map { it.name })
        val state = EpisodeMapper.toPlaybackInfo(playable)
        // One SUBSCRIPTION offer becomes exactly one InSubscriptionItem inside NextGenPlayerData.
        assertTrue(state is NextGenPlayerData)
        val playables = (state as NextGenPlayerData).playbackOptions.playables
        assertEquals(1, playables.size)
        assertTrue(playables[0] is InSubscriptionItem)

        // Without a playback field the mapper does not throw. It returns NotPlayable, with a
        // reason that names the episode id.
        val state2 = EpisodeMapper.toPlaybackInfo(episode(""))
        assertTrue(state2 is NotPlayable)
        assertEquals("No playback information found in episode with id: ep-7", (state2 as NotPlayable).reason)
    }

    @Test
    fun anEpisodeResponseResolvesToItsDetails() {
        val episode = episode(offer(""","access":{"flag":{"access":{"enabled":false}}}"""))
        val details = EpisodeMapper(Clock2()).resolve(EpisodeResponse(EpisodeHolder("Episode", episode))) as EpisodeDetails
        assertEquals("ep-7", details.id)
        assertEquals("Pilot!", details.displayName)
        // The colour block hex "#102030" becomes ARGB with full alpha, 0xFF102030.
        assertEquals(0xFF102030.toInt(), details.colorArgb)
        assertEquals(3, details.seasonNumber)
        // The caption joins tagNames with ", ", while the info genres list is empty. The actor
        // name "ada" comes back capitalised as "Ada".
        assertEquals("Drama, Crime", details.caption)
        assertEquals(listOf("Ada"), details.tracks)
        // an offer access that is not enabled gives NullSeries
        assertSame(NullSeries.INSTANCE, details.extra)
        assertEquals("m1", details.metadataId)
        // A response with no holder resolves to null.
        assertNull(EpisodeMapper(Clock2()).resolve(EpisodeResponse(null)))
    }
}
