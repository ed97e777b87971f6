package browse.fragment

import app.carousel.ComposePosterPanel
import app.carousel.ListItem
import app.model.ContentItem
import app.navigation.content.NavigationDestinationMapper
import tracking.AssetTracker

/**
 * Kind 11 of the R8-merged app.countdown.UiActionHandler (a poster row's poster click: openLink), in a class of its own
 * beside the page's panel content: the merged class stays out (its other kinds reach other parts' missing classes).
 * The panel's click is tracked first, when the panel has tracking data (the panel click event: AssetTracker names it
 * reportPanelClosed, which the first commit's LinkOrRowAction calls for a panel's link too), then the link's
 * destination is handed to [navigate].
 */
class UiActionHandlerPosters(private val kind: Int, private val first: Any?, private val second: Any?) {
    fun openLink(link: ContentItem) {
        val tracking = ((first as ListItem) as ComposePosterPanel).panelData.panelTrackingData
        if (tracking != null) {
            AssetTracker.reportPanelClosed(tracking)
        }
        @Suppress("UNCHECKED_CAST")
        (second as (Any?) -> Any?).invoke(NavigationDestinationMapper.toNavigationDestination(link))
    }
}
