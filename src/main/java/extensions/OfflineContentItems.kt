package extensions

import app.graphql2.AssetDto
import app.model.ContentDetailsLink
import app.model.ContentItem
import app.model.MovieLink
import app.model.SeriesItem
import app.model.SportEventItem

/**
 * A content item of an offline record's lists (best match, popular, recommended): the link to the
 * asset's page by its kind; null when the asset has no id, as nothing could be opened from it.
 */
fun AssetDto?.toContentItem(): ContentItem? {
    val id = this?.id ?: return null
    return when (typename) {
        "Movie" -> MovieLink(id)
        "Series" -> SeriesItem(id)
        "SportEvent" -> SportEventItem(id)
        else -> ContentDetailsLink(id)
    }
}
