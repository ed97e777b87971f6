/*
 * A paging source keyed by item offset. Each load runs PanelFetcher through loadWithFallback and
 * passes the result to ViewUtils.handleResult. Error results become LoadResult.Error, and for
 * successful pages the panel metadata is reported through transform. The posters are then returned
 * minus any whose id this source instance has already returned.
 */
package app.panel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import util.ViewUtils
import app.ui.loadWithFallback
import collection.options.CollectionFilteringOption
import collection.options.CollectionSortingOption
import app.model.ContentDetail
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import se.tv4.feature.panel.shared.data.NoInternetPanelXException
import se.tv4.feature.panel.shared.data.UnknownPanelXException

class PanelPagingSource(
    val panelId: String,
    val dataSource: PanelDataSource,
    val queryParams: CollectionSortingOption?,
    val keys: List<CollectionFilteringOption>,
    val transform: suspend (PanelInfo) -> Unit
) : PagingSource<Int, ContentDetail>() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val scope = CoroutineScope(dispatcher)

    // Ids of posters already handed out, so later pages skip duplicates.
    val seenIds = mutableSetOf<String?>()

    override fun getRefreshKey(state: PagingState<Int, ContentDetail>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Refresh restarts from the previous key of the page nearest the anchor. With no anchor,
        // it returns null, so refresh loads from offset 0.
        return state.closestPageToPosition(anchorPosition.toInt())?.prevKey
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentDetail> {
        // A null key is the initial load, which starts at offset 0.
        val offset = params.key ?: 0
        val limit = params.loadSize
        val result = loadWithFallback(
            arrayOf("fetchPanelX", panelId),
            PanelFetcher(dataSource, panelId, limit, offset, queryParams, keys)
        ) as BaseResult
        ViewUtils.handleResult(result, scope, dispatcher)

        return when (result) {
            is ErrorResult -> LoadResult.Error<Int, ContentDetail>(result.error ?: UnknownPanelXException())
            is ThrowableResult -> LoadResult.Error<Int, ContentDetail>(result.cause ?: NoInternetPanelXException())
            is ContainsData -> {
                // ContainsData with a null value, as PanelFetcher returns for empty content, is
                // reported as an error naming the panel.
                val panelData = result.value as PosterListPanelDataPaginated?
                    ?: return LoadResult.Error<Int, ContentDetail>(UnknownPanelXException("No Data:$panelId"))

                val displayData = panelData.display
                // This runs on every successful page, not only the first, so the receiver sees the
                // latest sort, filter and display data.
                transform(
                    PanelInfo(
                        displayData.decoration, displayData.layout, panelData.sort, panelData.filter,
                        panelData.panelTrackingData, displayData.posterOrientation, panelData.refreshEvents, panelData.emptyState
                    )
                )

                // The set lives in this instance, so duplicates are dropped across pages until
                // invalidation creates a new source. A page may then hold fewer items than the
                // limit, while the keys still advance by the full limit.
                val items = (panelData.list as List<ContentDetail>?)?.filter { seenIds.add(it.posterId) } ?: emptyList()
                // The previous key steps back by at most one load size and never below zero.
                val prevItems = offset - Math.min(limit, offset)
                // With limit 32 and offset 16 the next key is 48. It is null when no items follow.
                val nextItems = limit + offset
                // The remaining item count comes from the server's page info, not from the number
                // of items returned.
                val count = panelData.collectionPageInfoData.nextItems

                // itemsBefore is the offset and itemsAfter the server count, which size the
                // placeholders. With offset 16 and limit 48, the previous key is 16 - 16 = 0. At
                // offset 0 it is null.
                LoadResult.Page<Int, ContentDetail>(
                    items,
                    if (prevItems >= 0 && offset > 0) prevItems else null,
                    if (count > 0) nextItems else null,
                    offset,
                    count
                )
            }
            else -> LoadResult.Error<Int, ContentDetail>(UnknownPanelXException())
        }
    }
}
