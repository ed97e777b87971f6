/*
 * Checks GetMovieQuery's request variables and its response parsing without a server. The
 * PosterListPanelInput sets limit and sort and leaves offset, filter and specifics Absent. The
 * composed body shows that Absent fields are left out entirely rather than sent as null. On the
 * response side, a minimal movie is parsed into its movieDetailsItem fragment, and a movie with
 * only __typename and id fails to parse.
 */
package app.graphql

import app.content.model.PosterListPanelInput
import app.content.model.PosterSortInput
import app.content.model.SortOrder
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloException
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetMovieQueryTest {

    /**
     * Optional.Present wraps the sort list so that it is sent, while each Optional.Absent drops
     * its field from the variables.
     */
    private val input = PosterListPanelInput(
        Optional.Absent, 12, Optional.Present(listOf(PosterSortInput("title", SortOrder.DESC))), Optional.Absent, Optional.Absent,
    )

    @Suppress("UNCHECKED_CAST")
    private val query = GetMovieQuery("m1", input, listOf("LANDSCAPE")) as Query<Operation.Data>

    @Test
    fun requestSendsTheIdAndOnlyThePresentPanelInputFields() {
        val request = ApolloRequest.Builder(query).sendDocument(false).sendApqExtensions(true).build()
        val httpRequest = DefaultHttpRequestComposer("https://graphql.example/graphql").compose(request)
        val variables = JSONObject(Buffer().also { httpRequest.body!!.writeTo(it) }.readUtf8()).getJSONObject("variables")
        assertEquals("m1", variables.getString("id"))
        val panel = variables.getJSONObject("posterListPanelInput")
        assertEquals(12, panel.getInt("limit"))
        assertEquals("DESC", panel.getJSONArray("sort").getJSONObject(0).getString("order"))
        assertFalse(panel.has("offset") || panel.has("filter") || panel.has("specifics"))
        assertEquals("LANDSCAPE", variables.getJSONArray("supportedPosterCapabilities").getString(0))
        // supportedPanelCapabilities is sent as an empty array even though the test never passes
        // it, while enableShowMore is omitted.
        assertEquals(0, variables.getJSONArray("supportedPanelCapabilities").length())
        assertFalse(variables.has("enableShowMore"))
    }

    @Test
    fun responseFillsTheMovieFragmentAndRejectsAMissingRequiredField() {
        val movie = query.parseJsonResponse(
            """{"data":{"movie":{"__typename":"Movie","id":"m1","title":"T","playbackWindow":{"start":{"millis":5}},
              "images":{},"movieInfo":{"metadata":{"contentRefs":[{"item":{"__typename":"Movie","id":"m2"}}]}},
              "studioHolder":{},"logoHolder":{"logos":{"logo":{"url":"u"}}},"genreTags":[{"name":"drama"}],
              "imageHolder":{"imageSet":{"uhd":{"text":"4K"}}}}}}""",
        ).data as MovieWrapper
        val node = movie.movie!!.movieDetailsItem
        assertEquals("Movie", movie.movie!!.typename)
        // The playback window start is read as a Long.
        assertEquals(5L, node.playbackWindow.start.millis)
        assertEquals("m2", node.movieInfo.metadata.contentRefs.single().item.id)
        assertEquals("4K", node.imageHolder.imageSet.uhd.text)

        assertThrows(ApolloException::class.java) {
            // With every field but __typename and id missing, required fields are absent and
            // parsing raises ApolloException.
            query.parseJsonResponse("""{"data":{"movie":{"__typename":"Movie","id":"m1"}}}""")
        }
    }
}
