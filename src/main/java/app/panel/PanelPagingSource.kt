package app.panel

import androidx.paging.o1_2
import androidx.paging.p1_2
import androidx.paging.q1_2
import androidx.paging.s1_2
import androidx.paging.t1_2
import app.flows.ResultHandler
import collection.options.CollectionSortingOption
import app.model.ContentDetail
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.NoInternetResult
import app.tracing.Tracing
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import se.tv4.feature.panel.shared.data.NoInternetPanelXException
import se.tv4.feature.panel.shared.data.UnknownPanelXException

class PanelPagingSource(
    val panelId: String,
    val dataSource: PanelDataSource,
    val queryParams: CollectionSortingOption,
    val keys: List<ContentDetail>,
    val transform: suspend (PanelInfo) -> Unit
) : s1_2<Int, ContentDetail>() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val scope = CoroutineScope(dispatcher)

    // Ids of posters already handed out, so later pages skip duplicates.
    val seenIds = mutableSetOf<String?>()

    override fun a(state: t1_2<Int, ContentDetail>): Int? {
        val anchorPosition = state.b ?: return null
        return state.a(anchorPosition.toInt())?.g
    }

    override suspend fun c(params: o1_2<Int>): Any {
        val page = params.a() ?: 0
        val offset = params.a
        // `page` goes to PanelFetcher as pageSize and `offset` as its page argument.
        val result = Tracing.traced(
            arrayOf("fetchPanelX", panelId),
            PanelFetcher(dataSource, panelId, offset, page, queryParams, keys)
        ) as BaseResult
        ResultHandler.handle(result, scope, dispatcher)

        return when (result) {
            is ErrorResult -> p1_2<Int, ContentDetail>(result.error ?: UnknownPanelXException())
            is NoInternetResult -> p1_2<Int, ContentDetail>(result.cause ?: NoInternetPanelXException())
            is ContainsData -> {
                val panelData = result.value as PanelXData?
                    ?: return p1_2<Int, ContentDetail>(UnknownPanelXException("No Data:$panelId"))

                val displayData = panelData.displayData
                // Called on every successful load with the panel's current metadata.
                transform(
                    PanelInfo(
                        displayData.heading, displayData.layout, panelData.sortOptions, panelData.filterOptions,
                        panelData.trackingData, displayData.appearance, panelData.refreshEvents, panelData.emptyState
                    )
                )

                // Posters whose id appeared in an earlier load of this source are dropped. Only
                // the first poster with a null id passes.
                val items = panelData.posters?.filter { seenIds.add(it.posterId) } ?: emptyList()
                // The previous key steps back by at most one load size and never below zero.
                val prevItems = page - Math.min(offset, page)
                // With offset 32 and page 16 the next key is 48. It is null when totalCount is 0.
                val nextItems = offset + page
                val count = panelData.pageInfo.totalCount

                q1_2<Int, ContentDetail>(
                    items,
                    if (prevItems >= 0 && page > 0) prevItems else null,
                    if (count > 0) nextItems else null,
                    page,
                    count
                )
            }
        }
    }
}
