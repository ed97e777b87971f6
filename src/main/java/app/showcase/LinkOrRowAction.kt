/*
 * Runs one of two single-argument actions over a PlayerPage, chosen by kind, with onNavigate
 * shared by both. Kind 0 hands the panel's items to a row scope. Other kinds report the panel and
 * navigate to a clicked ContentItem.
 */
package app.showcase

import D.i_2
import D.x_2
import androidx.compose.runtime.internal.composableLambdaInstance
import app.assets.ui.IndexedItemLambda
import app.carousel.PlayerPage
import app.details.ListItemBlock
import app.model.ContentItem
import app.navigation.content.NavigationDestinationMapper
import app.ui.components.ListIndexLambda
import kotlin.jvm.internal.Lambda
import tracking.AssetTracker

/**
 * Kind 0 fills a TrackableLazyRow with the panel's items, any other kind opens a clicked link.
 */
class LinkOrRowAction(panel: PlayerPage, onNavigate: (Any?) -> Any?, kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    val kind: Int
    val panel: PlayerPage
    val onNavigate: (Any?) -> Any?

    init {
        this.kind = kind
        this.panel = panel
        this.onNavigate = onNavigate
    }

    /**
     * The argument is cast to the type the kind expects, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> this.invoke2(p1 as x_2)
            else -> this.invoke1(p1 as ContentItem)
        }
    }

    /**
     * The panel report only happens when tracking data exists, and always before navigating. The
     * mapper's result is passed to onNavigate as returned.
     */
    fun invoke1(link: ContentItem) {
        val panelTrackingData = this.panel.panelTrackingData
        if (panelTrackingData != null) {
            AssetTracker.reportPanelClosed(panelTrackingData)
        }

        this.onNavigate.invoke(NavigationDestinationMapper.toNavigationDestination(link))
    }

    /**
     * Keys come from ItemTitleFunction through IndexedItemLambda, content types from
     * ListIndexLambda, and item content from ListItemBlock with onNavigate. All three read the
     * same items list, whose size is passed alongside them.
     */
    fun invoke2(scope: x_2) {
        val items = this.panel.items
        val keySelector = ItemTitleFunction.INSTANCE
        val size = items.size
        val key = IndexedItemLambda(4, items, keySelector)
        val contentType = ListIndexLambda(14, items)
        val itemContent = ListItemBlock(1, items, onNavigate)
        (scope as i_2).t(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
    }
}
