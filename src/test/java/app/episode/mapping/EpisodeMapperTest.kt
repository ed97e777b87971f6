package app.episode.mapping

import app.graphql2.Episode
import app.graphql2.EpisodeValueAdapter
import app.model.InSubscriptionItem
import app.model.NextGenPlayerData
import app.model.NotPlayable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpisodeMapperTest {

    private fun episode(playback: String): Episode =
        ObjectAdapter(EpisodeValueAdapter.EpisodeAdapter.INSTANCE, false).fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"id":"ep-7","name":"Pilot","content":{"timestamp":{"value":1000}},
                   "info":{"title":"Pilot","subtitled":true,"headline":{"name":{"value":"PG"}},"genres":{"names":[]}},
                   "metadata":{"id":"m1"},"display":{"title":{"text":"Pilot","colorBlock":{"value":{"hex":"#102030"}}}},
                   "timing":{"number":1,"label":"S1"},"counter":{"number":8,"label":"E8"},
                   "actors":[{"name":"ada"}],"imageSets":{"imageSet":{"poster":{"url":"https://img/p.jpg"}}}$playback}""",
            )),
            CustomScalarAdapters.Empty,
        )

    @Test
    fun theEpisodeFeedsOffersBecomeItsPlayablesAndNoFeedIsNotPlayable() {
        val playable = episode(
            ""","playback":{"feed":{"play":{"offers":[{"type":"SUBSCRIPTION","videoId":"v1","videoIdType":"MEDIA","watchMode":"ONDEMAND","accessControl":"",
               "availableFrom":0,"availableUntil":4102444800000}]},"buy":null}}""",
        )
        assertEquals("#102030", playable.display.title.colorBlock.value.hex)
        assertEquals(listOf("ada"), playable.actors.map { it.name })
        val state = EpisodeMapper.toPlaybackInfo(playable)
        assertTrue(state is NextGenPlayerData)
        val playables = (state as NextGenPlayerData).playbackOptions.playables
        assertEquals(1, playables.size)
        assertTrue(playables[0] is InSubscriptionItem)

        val state2 = EpisodeMapper.toPlaybackInfo(episode(""))
        assertTrue(state2 is NotPlayable)
        assertEquals("No playback information found in episode with id: ep-7", (state2 as NotPlayable).reason)
    }
}
