/*
 * Reads a Movie answer with EpisodeWrapperAdapter2 into EpisodeWrapper3 and checks the Episode
 * that MovieMapper builds from it with a Clock2. The JSON has one SUBSCRIPTION offer in the play
 * stage, availableFrom 0, and a null buy stage. A wrapper holding no episode is checked too.
 */
package app.mapper

import app.graphql.EpisodeWrapper3
import app.graphql.adapter.EpisodeWrapperAdapter2
import app.media.util.Clock2
import app.model.Episode
import app.model.NextGenPlayerData
import app.model.Season
import app.model.Series
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieMapperTest {

    @Test
    fun aParsedMovieResolvesToItsEpisodeModel() {
        // The object is read straight from the reader without buffering, and no custom scalars are
        // involved.
        val wrapper = ObjectAdapter(EpisodeWrapperAdapter2.INSTANCE, false).fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"episode":{"__typename":"Movie","id":"m-1","title":"Heat","slug":"heat","tags":["Crime"],"genres":"Thriller",
                   "genreNames":["Crime","Drama"],"length":{"time":{"duration":9000000}},
                   "details":{"title":"Heat","subtitleInfo":{"subtitle":{"text":"1995"}},"panelId":"dp","available":true,
                     "seasons":{"items":[{"season":{"id":"s1","number":{"value":1,"text":"S1"},"episodes":{"count":3},"panelId":"p1"}}]},
                     "credits":{"entries":[]}},
                   "presentation":{"background":{"text":"bg","color":{"value":{"text":"#102030"}}}},"related":{},
                   "identifiers":{"number":7,"slug":"heat-1995"},"classification":{"id":2,"name":"Movie"},"characteristics":[{"name":"hd"}],
                   "playbackInfo":{"feed":{"play":{"offers":[{"type":"SUBSCRIPTION","videoId":"v1","videoIdType":"MEDIA","watchMode":"ONDEMAND",
                     "accessControl":"","availableFrom":0,"availableUntil":4102444800000,"access":{"flag":{"value":{"enabled":true}}}}]},"buy":null}}}}""",
            )),
            CustomScalarAdapters.Empty,
        ) as EpisodeWrapper3
        // availableFrom 0 is already past whenever the test runs, so the offer counts as open.
        val movie = MovieMapper(Clock2()).resolve(wrapper) as Episode
        assertEquals("m-1", movie.id)
        // #102030 from presentation.background.color gains full alpha, giving 0xFF102030.
        assertEquals(0xFF102030.toInt(), movie.colorArgb)
        // Thriller, given as a plain string in genres, follows Crime in the categories.
        assertEquals(listOf("Crime", "Thriller"), movie.categories)
        // The caption joins genreNames with a comma and space.
        assertEquals("Crime, Drama", movie.caption)
        // The characteristic hd comes back capitalised as Hd.
        assertEquals(listOf("Hd"), movie.tracks)
        // the first stage offer's enabled access flag marks the asset recorded
        assertEquals(Series(true), movie.extra)
        assertTrue(movie.playbackState is NextGenPlayerData)
        // The single season item becomes a Season with id s1 in the asset model.
        assertEquals("s1", (movie.assetModel.seasons.single() as Season).id)
        // A wrapper with a null episode resolves to null instead of throwing.
        assertNull(MovieMapper(Clock2()).resolve(EpisodeWrapper3(null)))
    }
}
