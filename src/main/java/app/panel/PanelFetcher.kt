/*
 * Fetches one page of a panel from the data source and maps it to a paginated poster list. It is a
 * suspend function object, run by PanelPagingSource through loadWithFallback. It always returns
 * ContainsData, holding null when there is nothing to show, and the paging source turns that null
 * into an error.
 */
package app.panel

import app.mapping.toPanelDetails
import app.panel.poster.CollectionPageInfoData
import collection.options.CollectionSortingOption
import app.model.ContentDetail
import app.result.BaseResult
import collection.options.CollectionFilteringOption
import app.result.ContainsData

class PanelFetcher(
    val dataSource: PanelDataSource,
    val panelId: String,
    val limit: Int,
    val offset: Int,
    val queryParams: CollectionSortingOption?,
    val keys: List<CollectionFilteringOption>
) : suspend () -> BaseResult {
    override suspend fun invoke(): BaseResult {
        // The offset and limit are passed through unchanged, so the server page matches the paging
        // key.
        val gqlResponse = PanelDataSource.fetchPanel(dataSource, panelId, limit, offset, queryParams, keys)
        val collection = gqlResponse.data
            ?.panel
            ?.content

        val panelX = collection?.let {
            // The offset is given to the mapper along with the content.
            val panelXDTO = toPanelDetails(it, offset)
            // A panel without poster items yields null rather than an empty list.
            val posterItems = panelXDTO.posterItems ?: return@let null
            val pageInfoDTO = posterItems.collectionPageInfo
            PosterListPanelDataPaginated(
                CollectionPageInfoData(pageInfoDTO.totalCount, pageInfoDTO.previousItems, pageInfoDTO.nextItems),
                posterItems.posters,
                posterItems.sortOptions,
                posterItems.filterOptions,
                panelXDTO.displayData,
                panelXDTO.panelTrackingData,
                panelXDTO.refreshEvents,
                panelXDTO.emptyState
            )
        }
        // A null panel is wrapped as data, not as an error.
        return ContainsData(panelX, false)
    }
}
