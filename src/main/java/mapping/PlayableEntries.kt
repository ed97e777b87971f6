package mapping

import app.model.ChannelEpgLink
import app.model.ContentDetailsLink
import app.model.ContentItem
import app.model.MovieLink
import app.model.SeriesItem
import app.model.SportEventItem
import app.model.StoreItem
import fragment.ShowcasePanelX

/**
 * The link a card's playable asset opens (the showcase mapper's graphLink and store target, app.ui.buildPageItems): by
 * the asset's kind, a movie's, series', episode's or sport event's details, a channel's guide, or a store titled [name];
 * an asset of another kind gives no link.
 */
fun toPlayableEntry(name: String?, asset: ShowcasePanelX.Asset): ContentItem? = when (asset.typename) {
    "Movie" -> MovieLink(asset.id)
    "Series" -> SeriesItem(asset.id)
    "Episode" -> ContentDetailsLink(asset.id)
    "SportEvent" -> SportEventItem(asset.id)
    "Channel" -> ChannelEpgLink(asset.id)
    "Store" -> StoreItem(asset.id, name)
    else -> null
}
