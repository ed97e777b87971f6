/*
 * Parses a GetMobileSeriesQuery answer and checks what ContentMapper.resolve builds from it, so
 * each case covers parsing and mapping together. series() produces one answer whose theme colour
 * and playback feed vary per test.
 */
package app.mapper

import app.graphql.GetMobileSeriesQuery
import app.model.AssetModel
import app.model.ContentLabel
import app.model.EmptyParcelable
import app.model.NextGenPlayerData
import app.model.Person
import app.model.Series
import app.model.SingleRecordable
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentMapperTest {

    /**
     * The colour string lands in details.meta.colorInfo. feed must be bare JSON members, because
     * it is spliced into playbackSource after its __typename.
     */
    private fun series(color: String, feed: String) = """{"data":{"series":{"__typename":"Series","id":"s1","title":"Bron","flag":true,"flags":"new","genres":["drama","new"],
        "details":{"meta":{"title":"Bron/Broen","colorInfo":{"value":{"hex":"$color"}}}},
        "episodes":{"items":[{"id":"se1","cast":{"seasonNumber":1,"readableSeasonNumber":"Season 1"},"number":{"value":10},"panelId":"p1"}]},
        "seriesTitle":{"text":"Bron"},"extras":{"castLinks":[{"person":{"id":"c1","name":"Sofia"}},{"person":{"id":"c2"}}],"labels":[{"label":{"text":"Ny"}},{"label":{}}]},
        "favorite":{"isFavorite":true,"rightsFlag":{"flag":true,"rating":{"value":15}}},"counter":{"count":3},
        "showInfo":{"value":{"region":{"name":"Skane"}}},"titles":{},
        "playback":{"episode":{"id":"e1","title":"Avsnitt 1","playbackSource":{"__typename":"Playback",$feed},
          "images":{"sizes":{}},"credits":{},"videoRef":{"studio":{"name":"St"}},"duration":{"seconds":3600,"readable":"1 h"},
          "episodeCount":{"count":10,"label":"10 episodes"},"warnings":{},"availability":{"value":{"copyright":{"text":"(c)"}}},
          "creditItems":[{"value":{"id":"x","name":"N","role":"Director"}}],"stats":{"ratingRange":{"max":10}}}}}}}"""

    /**
     * data!! requires a successful parse. The mapper's result is cast, so anything but an
     * AssetModel throws ClassCastException.
     */
    private fun resolve(json: String): AssetModel =
        ContentMapper().resolve(GetMobileSeriesQuery("s1").parseJsonResponse(json).data!!) as AssetModel

    @Test
    fun seriesAnswerResolvesIntoTheSeriesModel() {
        val model = resolve(series("#FF0000", """"play":{"offers":[{"type":"SUBSCRIPTION","videoId":"v1","videoIdType":"MEDIA","watchMode":"ONDEMAND","accessControl":"",
            "access":{"playbackFlag":{"accessFlag":{"flag":true}}}}]}"""))
        assertEquals("s1", model.seriesId)
        assertEquals("Bron/Broen", model.subtitle)
        // #FF0000 gains full alpha, 0xFFFF0000, which is -65536 as a signed Int.
        assertEquals(-65536, model.colorArgb)
        assertEquals(listOf("drama", "new"), model.genres)
        assertEquals(1, model.seasons.size)
        // The label entry with no text is left out.
        assertEquals(listOf(ContentLabel("Ny")), model.labels)
        // Cast links become channels with a null role. The second person, which has no name, is
        // not in the list.
        assertEquals(listOf(Person("c1", "Sofia", null)), model.channels)
        // The 15 comes from favorite.rightsFlag.rating.value.
        assertEquals(15, model.rank)
        assertTrue(model.isRented && model.isLocked)
        val episode = model.episode!!
        assertEquals("e1", episode.id)
        // The credit item keeps its role, Director.
        assertEquals(listOf(Person("x", "N", "Director")), episode.tracks)
        // With an offer present, its access flag of true gives Series(true) as the episode's
        // extra.
        assertEquals(Series(true), episode.extra)
        // The one SUBSCRIPTION offer becomes one playable.
        assertEquals(1, (episode.playbackState as NextGenPlayerData).playbackOptions.playables.size)
    }

    @Test
    fun chapterGivesRecordableWindowWhenNoOfferAndBadColourIsDropped() {
        // A buy stage with one chapter from 1000 to 5000 ms, and no play stage.
        val chapter = """"buy":{"chapters":[{"range":{"start":{"millis":1000},"end":{"millis":5000}}}]}"""
        val model = resolve(series("red-ish", chapter))
        // red-ish does not parse as a colour, so colorArgb is null and resolving still succeeds.
        assertNull(model.colorArgb)
        // Without an offer, the chapter's start and end, 1000 and 5000, become the recordable
        // window.
        assertEquals(SingleRecordable(1000L, 5000L), model.episode!!.extra)
        // An empty play stage and no chapter leave only EmptyParcelable.
        assertEquals(EmptyParcelable.INSTANCE, resolve(series("#000000", """"play":{}""")).episode!!.extra)
    }
}
