package browse

import app.carousel.ComposePosterPanel
import app.carousel.ListItem
import app.screens.toDetails
import graphql.Panel

/**
 * The page repository's panel mapper: the panel union's PosterListPanel kind becomes the page's poster row, as the first
 * commit's `PageRequest.toPageItems(horizontalPosition, pageName)` (app/ui/CapabilityComponentsKt.5.kt, left out) does it:
 * the panel's [toDetails] model in one [ComposePosterPanel], or no row when the panel has no posters. The other panel
 * kinds are not shown yet (null).
 */
fun mapPagePanel(panel: Any, row: Int, pageName: String): ListItem? {
    val posterList = (panel as? Panel)?.posterListPanel ?: return null
    val details = posterList.toDetails(horizontalPosition = row, pageName = pageName)
    return if (details.posterItems?.posters?.isEmpty() == true) null else ComposePosterPanel(details)
}
