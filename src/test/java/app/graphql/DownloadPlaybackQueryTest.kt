/*
 * Sends GetDownloadPlaybackQuery through the application's ApolloClient to the server started by
 * the class rule, and also parses a handwritten sport answer directly. The media object has one
 * download-playback fragment per media type. Only the fragment that matches __typename is filled,
 * and the others are null. The feed's stage holds the play offers as untyped maps. A media object
 * without __typename fails to parse.
 */
package app.graphql

import app.api.ApiClient
import backend.BackendStandInRule
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.parseJsonResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** getDownloadPlayback: the request sent through ApolloClient to the backend stand-in, the media read by its fragments. */
@RunWith(RobolectricTestRunner::class)
class DownloadPlaybackQueryTest {
    companion object {
        /**
         * As a ClassRule, it sets up one server for the whole class. apollo is a getter, so the
         * client is fetched from Koin only after the rule has run.
         */
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The program's GraphQL client (NavigationModule's ApiClient), pointed at the stand-in. */
    private val apollo get() = GlobalContext.get().get<ApiClient>().apolloClient

    @Suppress("UNCHECKED_CAST")
    @Test
    fun downloadPlaybackFillsOnlyTheFragmentOfTheMediaTypeAndKeepsTheFeed() {
        val movie = runBlocking { apollo.query(GetDownloadPlaybackQuery("movie-1") as Query<Query.Data>).execute() }
        val media = (movie.data as MediaData2).media
        assertEquals("Movie", media.typename)
        assertEquals("Playback", media.movieDownloadPlayback.playback.typename)
        assertNull(media.episodeDownloadPlayback)
        assertNull(media.sportEventDownloadPlayback)
        assertNotNull((runBlocking { apollo.query(GetDownloadPlaybackQuery("episode-1-1") as Query<Query.Data>).execute() }
            .data as MediaData2).media.episodeDownloadPlayback)

        val query = GetDownloadPlaybackQuery("sport-1") as Query<Operation.Data>
        // This answer is parsed locally instead of being sent, so it can hold exactly one offer
        // with an access flag.
        val sport = (query.parseJsonResponse("""{"data":{"media":{"__typename":"SportEvent","playback":{"__typename":"Playback",
            "play":{"offers":[{"access":{"flag":true}}]},"buy":null}}}}""").data as MediaData2).media
        assertNull(sport.movieDownloadPlayback)
        val feed = sport.sportEventDownloadPlayback.playback.feed
        // The offers stay untyped: JSON objects come back as nested maps keyed by field name.
        assertEquals(listOf(mapOf("access" to mapOf("flag" to true))), feed.stage.get("offers"))
        assertNull(feed.block)
        // A media object with no __typename and a null playback fails to parse, and runCatching
        // records that failure.
        assertTrue(runCatching { query.parseJsonResponse("""{"data":{"media":{"playback":null}}}""") }.isFailure)
    }
}
