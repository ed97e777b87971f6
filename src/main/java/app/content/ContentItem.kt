package app.content

import app.graphql.PosterItem
import app.model.ContentDetailsLink
import app.model.MovieLink
import app.model.SeriesItem

/**
 * One search result as the results grid shows it (app.ui.showItemList) and the result click receives it: the
 * poster's id, title and main image, and its details link by kind (as the page posters link them).
 */
data class ContentItem(
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val link: app.model.ContentItem,
) {
    companion object {
        /** The Search query's poster: its fields as read (PosterItemFragment). */
        fun of(poster: PosterItem): ContentItem {
            val fields = poster.fragment
            val id = fields.get("id") as String
            val image = ((fields.get("images") as? Map<*, *>)?.get("main16x9") as? Map<*, *>)?.get("source") as? String
            val link = when (poster.typename) {
                "Movie" -> MovieLink(id)
                "Series" -> SeriesItem(id)
                else -> ContentDetailsLink(id)
            }
            return ContentItem(id, fields.get("title") as? String, image, link)
        }
    }
}
