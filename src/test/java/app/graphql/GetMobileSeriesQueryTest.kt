/*
 * Checks GetMobileSeriesQuery on both sides of the wire without a server. The request is composed
 * by DefaultHttpRequestComposer, and its JSON body is read back. Responses are parsed from the
 * series string, through the query's generated adapters, into the mobileSeriesDetailsItem
 * fragment. The same string with one required field cut out shows that a missing required field
 * raises ApolloException, while a null series is an accepted answer.
 */
package app.graphql

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloException
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetMobileSeriesQueryTest {

    private val query = GetMobileSeriesQuery("s1")

    /**
     * Empty objects such as titles, credits and warnings parse without error, so their fields are
     * optional. counter is the field the second test removes to force a failure.
     */
    private val series = """{"__typename":"Series","id":"s1","title":"Bron","flag":true,"flags":"new","genres":["drama"],
        "details":{"meta":{"title":"Bron/Broen","colorInfo":{"value":{"hex":"#FF0000"}}}},
        "episodes":{"items":[{"id":"se1","cast":{"seasonNumber":1,"readableSeasonNumber":"Season 1"},"number":{"value":10},"panelId":"p1"}]},
        "seriesTitle":{"text":"Bron"},"extras":{"castLinks":[{"person":{"id":"c1","name":"Sofia"}}]},
        "favorite":{"isFavorite":true,"rightsFlag":{"flag":true,"rating":{"value":15}}},"counter":{"count":3},
        "metadata":{"seriesRef":{"id":"r1","producer":{"id":"pr1","name":"SVT"},"fromWrap":{"value":{"text":"2011"}},"licenseWrap":{}}},
        "showInfo":{"value":{"region":{"name":"Skane"}}},"titles":{},
        "playback":{"episode":{"id":"e1","playbackSource":{"__typename":"Playback","play":{"offers":[]}},
          "images":{"sizes":{}},"credits":{},"videoRef":{"studio":{"name":"St"}},"duration":{"seconds":3600,"readable":"1 h"},
          "episodeCount":{"count":10,"label":"10 episodes"},"warnings":{},"availability":{"value":{"copyright":{"text":"(c)"}}},
          "creditItems":[{"value":{"id":"x","name":"N"}}],"stats":{"ratingRange":{"max":10}}}}}"""

    @Test
    fun requestSendsTheIdAndTheAnswerFillsTheSeriesDetails() {
        // With sendDocument(false) and APQ extensions on, the query text is left out, so the body
        // carries the operation name, the variables and the hash extension.
        val request = ApolloRequest.Builder(query).sendDocument(false).sendApqExtensions(true).build()
        val httpRequest = DefaultHttpRequestComposer("https://graphql.example/graphql").compose(request)
        // The body is written into an okio Buffer and read back as UTF-8 so it can be inspected as
        // JSON.
        val body = JSONObject(Buffer().also { httpRequest.body!!.writeTo(it) }.readUtf8())
        assertEquals("getMobileSeries", body.getString("operationName"))
        assertEquals("s1", body.getJSONObject("variables").getString("id"))

        val data = query.parseJsonResponse("""{"data":{"series":$series}}""").data!!
        assertEquals("Series", data.series!!.typename)
        val content = data.series!!.mobileSeriesDetailsItem
        assertEquals("#FF0000", content.details.meta!!.colorInfo!!.value!!.hex)
        assertEquals(10, content.episodes.items.single().number.value)
        assertEquals("SVT", content.metadata!!.seriesRef!!.producer.name)
        assertEquals("2011", content.metadata!!.seriesRef!!.fromWrap.value!!.text)
        val episode = content.playback!!.episode!!
        // The empty offers array arrives as an empty list inside the untyped stage map.
        assertEquals(listOf<Any>(), episode.playbackSource!!.feed.stage!!.get("offers"))
        assertEquals(3600, episode.duration.seconds)
        assertEquals(10, episode.stats!!.ratingRange!!.max)
        // min is absent from ratingRange and comes back null without failing, unlike counter.
        assertNull(episode.stats!!.ratingRange!!.min)
    }

    @Test
    fun noSeriesGivesEmptyDataAndAMissingRequiredFieldFails() {
        assertNull(query.parseJsonResponse("""{"data":{"series":null}}""").data!!.series)
        assertThrows(ApolloException::class.java) {
            // The replace must match the exact text, including the trailing comma. Otherwise the
            // string is unchanged, the parse succeeds and assertThrows fails.
            query.parseJsonResponse("""{"data":{"series":${series.replace("\"counter\":{\"count\":3},", "")}}}""")
        }
    }
}
