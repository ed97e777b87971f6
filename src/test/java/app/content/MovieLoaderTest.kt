package app.content

import app.api.ApiClient
import app.data.resolve.Resolver
import app.episode.mapping.MovieDetailsMapper
import app.error.LoadErrors
import app.graphql.PosterItem
import app.media.util.Clock2
import app.model.ProgramDetails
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
import org.robolectric.RobolectricTestRunner
import se.tv4.shared.details.repository.exception.RemoteFetchException

/**
 * The content loaders: getMovie through the app's GraphQL client and its data through the movie mapper, GetSportDetails
 * through the sport mapper, the Search query through the search mapper.
 */
@RunWith(RobolectricTestRunner::class)
class MovieLoaderTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private fun repository(client: ApiClient) = object : Repository {
        override val apiClient = client
        override val inputFactory = PanelInputFactory(12)
        override val movieMapper: Resolver = MovieDetailsMapper(Clock2())
        override val seriesMapper = Resolver { null }
        // The sport mapper the app module binds (app.episode.mapping's, the one GetSportDetails' data reads into).
        override val sportMapper: Resolver = GlobalContext.get().get<app.episode.mapping.SportEventMapper>()
        // The search mapper as the app module binds it (the unnamed Resolver the repositories get()).
        override val searchMapper: Resolver = GlobalContext.get().get()
    }

    @Test
    fun movieDetailLoaderResolvesTheMovieFromTheGraph() {
        val result = runBlocking { repository(GlobalContext.get().get()).MovieDetailLoader("movie-1") }

        assertEquals("The Long Harbour", ((result as ContainsData).value as ProgramDetails).title)
    }

    @Test
    fun graphErrorsAndUnreachableServerBecomeErrorResults() {
        val notFound = runBlocking { repository(GlobalContext.get().get()).MovieDetailLoader("no-such-movie") }
        val error = (notFound as ErrorResult).error
        assertTrue(error is RemoteFetchException)
        assertEquals("movie no-such-movie not found", error.message)

        val offline = ApiClient(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build())
        val failed = runBlocking { repository(offline).MovieDetailLoader("movie-1") } as ErrorResult
        assertEquals(LoadErrors.generic, failed.errorInfo)
        assertEquals(listOf("movieId: movie-1"), failed.metadataList)
    }

    @Test
    fun searchLoaderListsThePostersWhoseTitleHoldsTheQuery() {
        fun search(text: String): List<PosterItem> {
            val result = runBlocking { repository(GlobalContext.get().get()).SearchQueryLoader(text) }
            @Suppress("UNCHECKED_CAST")
            return ((result as ContainsData).value as SearchScreenContent).items as List<PosterItem>
        }
        val found = search("harbour")
        assertEquals(listOf("Movie"), found.map { it.typename })
        assertEquals(listOf("movie-1"), found.map { it.fragment.get("id") })
        assertEquals(emptyList<PosterItem>(), search("no such title"))
    }

    @Test
    fun sportDetailLoaderResolvesTheEventFromTheGraph() {
        val result = runBlocking { repository(GlobalContext.get().get()).SportDetailLoader("sport-1") }

        assertEquals("Harbour City vs. Forest Rovers", ((result as ContainsData).value as SportScreenContent).title)
    }
}
