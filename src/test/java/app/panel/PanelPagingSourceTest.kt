/*
 * Loads pages from PanelPagingSource over a PanelDataSource, with the backend from
 * BackendStandInRule serving a three-episode season, first as a refresh of two items and then as
 * an append from offset 2, and checks titles and keys. Failures are checked with a panel id the
 * backend lacks and with an ApiClient whose Apollo client points at a server that does not answer.
 */
package app.panel

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.api.ApiClient
import backend.BackendStandInRule
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import se.tv4.feature.panel.shared.data.UnknownPanelXException

/**
 * The panel paging's source (PanelPagingSource) over the panel query: its keys are offsets, a page ends the paging
 * when no items follow it, and failures become load errors (a panel the server does not know, an unreachable server: the network failure).
 */
@RunWith(RobolectricTestRunner::class)
class PanelPagingSourceTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private fun source(client: ApiClient, panelId: String) =
        PanelPagingSource(panelId, PanelDataSource(client), null, emptyList()) {}

    @Test
    fun aSeasonPagesThroughItsEpisodesByOffsetAndEnds() {
        val season = source(GlobalContext.get().get(), "series-1-season-2")
        // A refresh with a null key and a load size of 2 is expected to start at offset 0.
        val first = runBlocking { season.load(LoadParams.Refresh(null, 2, true)) } as LoadResult.Page
        assertEquals(listOf("Island Doctors S2E1", "Island Doctors S2E2"), first.data.map { it.title })
        assertNull(first.prevKey)
        // Offset 0 plus two items gives next key 2, and three episodes minus the two loaded leaves
        // itemsAfter 1.
        assertEquals(2, first.nextKey)
        assertEquals(1, first.itemsAfter)
        // Appending from key 2 returns the one remaining episode; prevKey is 2 minus the load size
        // of 2, which is 0, and a null nextKey ends the paging.
        val last = runBlocking { season.load(LoadParams.Append(2, 2, true)) } as LoadResult.Page
        assertEquals(listOf("Island Doctors S2E3"), last.data.map { it.title })
        assertEquals(0, last.prevKey)
        assertNull(last.nextKey)
    }

    @Test
    fun anUnknownPanelAndAnUnreachableServerAreLoadErrors() {
        val unknown = runBlocking { source(GlobalContext.get().get(), "no-such-panel").load(LoadParams.Refresh(null, 2, true)) }
        // The message prints the whole result, so a Page or a different error shows up in the
        // failure.
        assertTrue(unknown.toString(), (unknown as LoadResult.Error).throwable is UnknownPanelXException)
        // This client points at a server that does not answer, so the query is expected to fail
        // with a network exception.
        val offline = ApiClient(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build())
        val unreachable = runBlocking { source(offline, "series-1-season-1").load(LoadParams.Refresh(null, 2, true)) }
        assertTrue(unreachable.toString(), (unreachable as LoadResult.Error).throwable is ApolloNetworkException)
    }
}
