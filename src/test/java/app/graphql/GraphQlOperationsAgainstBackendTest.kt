/*
 * Sends the media-type query through a real ApolloClient to the HTTP server that BackendStandIn
 * runs, and parses the episode offline-data query from hand-written JSON with its generated
 * adapters. The server starts while the test instance is built and stops after each test. Because
 * JUnit builds a new instance for each test method, each test gets its own server. The client is
 * built with sendDocument(false), so its requests carry no query text.
 */
package app.graphql

import backend.BackendStandIn
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's GraphQL operations sent through ApolloClient to the backend stand-in, answers read by their adapters. */
@RunWith(RobolectricTestRunner::class)
class GraphQlOperationsAgainstBackendTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    /**
     * start() runs here, during construction, and its returned URL prefix gets "graphql" appended
     * to form the endpoint. This is why the server must start before the client is built.
     */
    private val apollo = ApolloClient.Builder().serverUrl("${standIn.start()}graphql").sendDocument(false).build()

    /**
     * Runs after each test and pairs with the start() in the field initialiser above.
     */
    @After fun stop() = standIn.stop()

    /**
     * The cast widens the generated query to Query<Query.Data>, so the test can cast data to the
     * wrapper types itself. runBlocking waits for the one response. GraphQL errors come back
     * inside that response, which the unknown-id case relies on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun mediaOf(id: String) = runBlocking {
        apollo.query(GetMediaTypeFromMediaIdQuery(id) as Query<Query.Data>).execute()
    }

    @Test
    fun mediaTypeQueryPicksTheFragmentOfTheAnsweredTypeAndAnUnknownIdHasNoMedia() {
        // media carries __typename plus one nullable field per fragment type. Only the field
        // matching the answered type is filled.
        val movie = (mediaOf("movie-1").data as MediaWrapper).media
        assertEquals("Movie", movie.typename)
        assertNotNull(movie.onMovie)
        assertNull(movie.onEpisode)
        assertNull(movie.onSportEvent)
        // An episode id fills onEpisode instead.
        assertNotNull((mediaOf("episode-1-1").data as MediaWrapper).media.onEpisode)

        // An unknown id gives an error response whose data may itself be null. The nullable cast
        // and safe call let the check pass whether data or only its media is null.
        val missing = mediaOf("no-such-id")
        assertTrue(missing.hasErrors())
        assertNull((missing.data as MediaWrapper?)?.media)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun episodeOfflineDataIsReadInlineAfterTheTypenameAndRequiresItsSeries() {
        val query = GetGraphEpisodeOfflineDataQuery("e1") as Query<Operation.Data>
        // These episode fields leave the object open, so the first parse can append a series and
        // the last one can close it without one.
        val episode = """"__typename":"Episode","id":"e1","downloadAvailable":true,"title":"T","images":{"main":{"id":"img"}},
            "availability":{"period":{"end":"2030-01-01"}},"audioLanguages":[{"name":"Svenska","code":"sv"}],
            "seasonNumber":{"name":"S1","number":1},"episodeNumber":{"name":"E2","number":2},
            "playback":{"__typename":"Playback","accessControl":"SVOD"},"cdp":{}"""
        // Appends a series object and wraps the episode under data.episode.
        val data = query.parseJsonResponse("""{"data":{"episode":{$episode,
            "series":{"parent":{"info":{"id":"s1","name":"Show"}},"titleInfo":{},"label":"Show"}}}}""").data
        // The parsed fields sit two wrappers deep: EpisodeWrapper2, then EpisodeHolder2, then
        // episode.
        val raw = ((data as EpisodeWrapper2).episode as EpisodeHolder2).episode
        assertEquals("sv", raw.audioLanguages.single().code)
        assertEquals("s1", raw.series.parent.info.id)
        assertEquals(2, raw.episodeNumber.number)
        // In the JSON, accessControl sits directly in playback, but it is read through details.
        assertEquals("SVOD", raw.playback.details.accessControl)

        // Without series the parse throws because the field is required. runCatching turns that
        // exception into a failure result.
        assertTrue(runCatching { query.parseJsonResponse("""{"data":{"episode":{$episode}}}""") }.isFailure)
    }
}
