package app.screens

import app.graphql2.PageRequest
import app.model.BasicLabel
import app.model.ContentDetailsLink
import app.model.ContentItem
import app.model.ImageData
import app.model.MovieLink
import app.model.PanelTrackingData
import app.model.PosterData
import app.model.PosterLabels
import app.model.SelectableLinkData
import app.model.SeriesItem
import app.panel.poster.CollectionPageInfoData
import app.panel.poster.PosterItemsData
import app.panel.poster.PosterLayout
import app.panel.poster.PosterListPanelData
import app.panel.poster.PosterOrientation
import app.panel.poster.PosterPanelDisplayData

/**
 * The poster-list panel as the app's panel model (its callers: the page repository's panel mapper, browse.mapPagePanel,
 * and PlayerPageMapping.kt's toPageItems and app/mapper/SportEventMapper, which are still out): a swimlane of landscape posters, one page of all the panel's posters, tracked as the page's row [horizontalPosition].
 */
fun PageRequest.toDetails(verticalPosition: Int = 0, horizontalPosition: Int, pageName: String = ""): PosterListPanelData {
    val posters = items.orEmpty().map { it.toPosterData() }
    val page = PosterItemsData(id, CollectionPageInfoData(posters.size, 0, 0), null, null, posters, null, null)
    return PosterListPanelData(
        title, null, id,
        PosterPanelDisplayData(null, PosterLayout.SWIMLANE, PosterOrientation.LANDSCAPE),
        null, null, page, emptyList<Any>(), emptyList<Any>(),
        PanelTrackingData(id, horizontalPosition, pageName), null,
    )
}

/** One poster: its title as the primary label and content description, its main image, its details link by kind. */
private fun PageRequest.Poster.toPosterData(): PosterData {
    val link: ContentItem = when (typename) {
        "Movie" -> MovieLink(id)
        "Series" -> SeriesItem(id)
        else -> ContentDetailsLink(id)
    }
    return PosterData(
        id, imageSource?.let { ImageData(it, null, null) }, PosterLabels(title?.let { BasicLabel(1, it) }, null), title,
        SelectableLinkData(link, null), null, null, null, null, null, null, null, null, null,
    )
}
