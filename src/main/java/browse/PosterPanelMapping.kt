package browse

import app.carousel.ComposePosterPanel
import app.carousel.ListItem
import app.screens.toDetails
import app.ui.buildPageItems
import graphql.Panel

/**
 * The page repository's panel mapper: each panel kind of the panel union that the app maps becomes the page's row for
 * it. A PosterListPanel becomes its poster row, as the first commit's `PageRequest.toPageItems(horizontalPosition,
 * pageName)` (app/ui/PlayerPageMapping.kt, left out) does it: the panel's [toDetails] model in one
 * [ComposePosterPanel], or no row when the panel has no posters. A ShowcasePanelX becomes its carousel through the
 * first commit's [buildPageItems] (no row when it has no cards). The other kinds are not shown (null): the channel
 * panel's and the single-feature panel's mappers are out (left-out.txt says why), and the static and subscription
 * panels have none.
 */
fun mapPagePanel(panel: Any, row: Int, pageName: String): ListItem? {
    if (panel !is Panel) return null
    panel.showcasePanelX?.let { showcase -> return buildPageItems(showcase, pageName, row).firstOrNull() as ListItem? }
    val posterList = panel.posterListPanel ?: return null
    val details = posterList.toDetails(horizontalPosition = row, pageName = pageName)
    return if (details.posterItems?.posters?.isEmpty() == true) null else ComposePosterPanel(details)
}
