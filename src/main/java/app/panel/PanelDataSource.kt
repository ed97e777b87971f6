package app.panel

import androidx.paging.InvalidatingPagingSourceFactory
import app.api.ApiClient
import app.content.model.PosterListPanelInput
import app.content.model.PosterSortInput
import app.graphql.PanelQuery
import app.model.ContentDetail
import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableSharedFlow
import model.SortOrderFactory

/**
 * The repository of one collection panel's paging (SortingViewModel's): it sends the panel query on the app's GraphQL
 * client and keeps what the panel's pager shares: the factory of its paging sources (so that a result can refresh
 * the pages) and the updates, each loaded page's panel info, which the view model collects.
 */
class PanelDataSource(private val apiClient: ApiClient) {

    @JvmField
    var sourceFactory: InvalidatingPagingSourceFactory<Int, ContentDetail>? = null

    @JvmField
    val updates = Updates()

    /** The panel info of the pages loaded, the latest kept for a collector that comes later. */
    class Updates {
        @JvmField
        val source = MutableSharedFlow<PanelInfo>(replay = 1)
    }

    companion object {
        /**
         * One page of [panelId]'s posters: [limit] of them from [offset], sorted by [sorting] (the panel's own order
         * when null) and filtered by the keys of [filters] (none when empty).
         */
        suspend fun fetchPanel(
            dataSource: PanelDataSource,
            panelId: String,
            limit: Int,
            offset: Int,
            sorting: CollectionSortingOption?,
            filters: List<CollectionFilteringOption>,
        ): ApolloResponse<PanelQuery.Data> {
            val sort = sorting?.let { PosterSortInput(it.key, SortOrderFactory.fromValue(it.order)) }
            val input = PosterListPanelInput(
                Optional.present(offset), limit, Optional.presentIfNotNull(sort),
                Optional.presentIfNotNull(filters.map { it.key }.ifEmpty { null }), Optional.Absent,
            )
            return dataSource.apiClient.request(PanelQuery(panelId, input)).execute()
        }
    }
}
