/*
 * Runs the content repositories' loaders against the GraphQL server started by the class rule, and
 * gets the repositories from Koin's global context. Each loader returns either ContainsData, whose
 * value the test casts to the screen model it expects, or ErrorResult, which carries the error,
 * its error info and a metadata list. The phone repository is looked up with the
 * "repository_mobile" qualifier and the TV one with "repository_tv". One test builds a
 * MobileContentRepository by hand around a client whose server cannot be reached, so that it can
 * follow the failure path.
 */
package app.content

import app.api.ApiClient
import app.error.LoadErrors
import app.graphql.PosterItem
import app.model.ProgramDetails
import app.recording.ContentRepository
import app.result.ContainsData
import app.result.ErrorResult
import backend.BackendStandInRule
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import se.tv4.shared.details.repository.exception.RemoteFetchException

/**
 * The content loaders on the app module's content repositories: getMovie through the app's GraphQL client and its data
 * through the movie mapper, the Search query through the search mapper (the phone repository), GetSportDetails through
 * the sport mapper (the TV repository's; the phone one's reads data no query in the slice parses).
 */
@RunWith(RobolectricTestRunner::class)
class MovieLoaderTest {

    companion object {
        /**
         * Because this is a ClassRule, one server and one Koin setup serve every test in the
         * class. koin and phone are getters, so they read the global context only once a test is
         * running.
         */
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val koin get() = GlobalContext.get()
    private val phone get() = koin.get<ContentRepository>(named("repository_mobile"))

    @Test
    fun movieDetailLoaderResolvesTheMovieFromTheGraph() {
        val result = runBlocking { phone.MovieDetailLoader("movie-1") }

        assertEquals("The Long Harbour", ((result as ContainsData).value as ProgramDetails).title)
    }

    @Test
    fun graphErrorsAndUnreachableServerBecomeErrorResults() {
        val notFound = runBlocking { phone.MovieDetailLoader("no-such-movie") }
        val error = (notFound as ErrorResult).error
        assertTrue(error is RemoteFetchException)
        assertEquals("movie no-such-movie not found", error.message)

        // The test treats this server URL as unreachable. The other five constructor arguments
        // come from Koin, so only the client differs from the registered phone repository.
        val offline = ApiClient(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build())
        val unreachable = MobileContentRepository(offline, koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        val failed = runBlocking { unreachable.MovieDetailLoader("movie-1") } as ErrorResult
        // A transport failure gives the generic load error rather than a RemoteFetchException. The
        // metadata records the requested id in the form "movieId: <id>".
        assertEquals(LoadErrors.generic, failed.errorInfo)
        assertEquals(listOf("movieId: movie-1"), failed.metadataList)
    }

    @Test
    fun searchLoaderListsThePostersWhoseTitleHoldsTheQuery() {
        fun search(text: String): List<PosterItem> {
            val result = runBlocking { phone.SearchQueryLoader(text) }
            @Suppress("UNCHECKED_CAST")
            return ((result as ContainsData).value as SearchScreenContent).items as List<PosterItem>
        }
        val found = search("harbour")
        assertEquals(listOf("Movie"), found.map { it.typename })
        assertEquals(listOf("movie-1"), found.map { it.fragment.get("id") })
        // A query that matches no title still gives ContainsData, with an empty item list rather
        // than an error.
        assertEquals(emptyList<PosterItem>(), search("no such title"))
    }

    @Test
    fun sportDetailLoaderResolvesTheEventFromTheGraph() {
        val result = runBlocking { koin.get<ContentRepository>(named("repository_tv")).SportDetailLoader("sport-1") }

        assertEquals("Harbour City vs. Forest Rovers", ((result as ContainsData).value as SportScreenContent).title)
    }
}
