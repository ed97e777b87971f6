package app.mapping

import app.graphql.PanelQuery
import app.model.ContentDetail
import app.model.PanelTrackingData
import app.panel.poster.CollectionPageInfoData
import app.panel.poster.PosterItemsData
import app.panel.poster.PosterLayout
import app.panel.poster.PosterListPanelData
import app.panel.poster.PosterOrientation
import app.panel.poster.PosterPanelDisplayData

/**
 * One page of a collection panel (the panel query's poster list, its posters from [offset]) as the app's panel model
 * (app.panel.PanelFetcher reads it): a grid of landscape posters, each poster an entry of the paged list
 * (ContentDetail: its id, also its poster id, and its title), the page's counts as the answer gives them. The panel
 * offers no sort or filter options, refresh events or capabilities unless the answer holds them (this query asks
 * for none).
 */
fun toPanelDetails(content: PanelQuery.Content, offset: Int): PosterListPanelData {
    val posters = content.items.orEmpty().map { ContentDetail(it.id, it.title, it.id, null, null, null, null) }
    val pageInfo = content.pageInfo
    val counts = CollectionPageInfoData(pageInfo?.totalCount ?: offset + posters.size, pageInfo?.previousItems ?: offset, pageInfo?.nextItems ?: 0)
    val page = PosterItemsData(content.id, counts, null, null, posters, ArrayList<Any>(), ArrayList<Any>())
    return PosterListPanelData(
        content.title, null, content.id, PosterPanelDisplayData(null, PosterLayout.GRID, PosterOrientation.LANDSCAPE),
        emptyList<Any>(), emptyList<Any>(), page, emptyList<Any>(), emptyList<Any>(), PanelTrackingData(content.id, 0, ""), null,
    )
}
