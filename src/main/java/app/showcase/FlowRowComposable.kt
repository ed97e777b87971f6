/*
 * Composes the action widgets of one showcase item inside a flow row. It checks the item's player
 * data, prices, graph link and bookmark state, and collects one composable per matching case into
 * a list. It then composes those widgets in the order they were added. The purchase setting from
 * the ConfigSource gates the rent and buy widgets. The info widget is told whether any play, rent
 * or buy widget was added.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.showcase

import app.carousel.ShowCaseListItem
import app.config.ConfigSource
import app.epg.TvGuideOverlayContent
import app.player.ViewUtils
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class FlowRowComposable(panel: ShowCaseListItem, buttons: ConfigSource, distanceF: (Any?, Any?) -> Any?, distanceG: (Any?, Any?) -> Any?, watchList: (Any?) -> Any?) : Lambda<Unit>(3), (FlowRowScope, Composer, Int) -> Unit {

    val panel: ShowCaseListItem
    val buttons: ConfigSource
    val distanceF: (Any?, Any?) -> Any?
    val distanceG: (Any?, Any?) -> Any?
    val watchList: (Any?) -> Any?

    init {
        this.panel = panel
        this.buttons = buttons
        this.distanceF = distanceF
        this.distanceG = distanceG
        this.watchList = watchList
    }

    override fun invoke(p1: FlowRowScope, p2: Composer, p3: Int) {
        // The body is skipped when the changed mask ANDed with 0x51 equals 16 and the composer
        // allows skipping. For example, 0x10 gives 0x10 and skips, while 0x11 keeps the low bit,
        // gives 0x11 and recomposes.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }

        val buttons = buttons.isPurchaseEnabled()
        val widgets = ArrayList<(Composer, Int) -> Any?>()

        val panel = panel

        // This becomes true once a live, catch-up, rent or buy widget is added. The bookmark
        // widget leaves it unchanged.
        var hasWidgets = false

        val playerData = panel.playerData
        if (playerData != null && ViewUtils.isLive(playerData)) {
            widgets.add(composableLambdaInstance(-964616892, true, WidgetFactory(panel, watchList, 0)))
            hasWidgets = true
        }

        val playerData2 = panel.playerData
        // The second play widget (WidgetFactory kind 4) needs both checks, catch-up and on-demand,
        // to hold.
        if (playerData2 != null && (ViewUtils.isCatchUp(playerData2) && ViewUtils.isOnDemand(playerData2))) {
            widgets.add(composableLambdaInstance(388557320, true, WidgetFactory(panel, watchList, 4)))
            hasWidgets = true
        }

        val graphLink = panel.graphLink
        // The three price cases exclude each other: both prices give kind 1, rent only gives kind
        // 3, purchase only gives kind 2, and neither adds nothing. All three also need purchases
        // enabled and a graph link.
        if (buttons && graphLink != null && panel.hasRentPrice() && panel.hasPurchasePrice()) {
            widgets.add(composableLambdaInstance(-948379131, true, WidgetFactory(panel, watchList, 1)))
            hasWidgets = true
        }

        if (buttons && graphLink != null && panel.hasRentPrice() && !panel.hasPurchasePrice()) {
            widgets.add(composableLambdaInstance(-489394423, true, WidgetFactory(panel, watchList, 3)))
            hasWidgets = true
        }

        if (buttons && graphLink != null && panel.hasPurchasePrice() && !panel.hasRentPrice()) {
            widgets.add(composableLambdaInstance(-121718959, true, WidgetFactory(panel, watchList, 2)))
            hasWidgets = true
        }

        if (graphLink != null) {
            // The info widget is added for any item with a graph link, whether or not purchases
            // are enabled.
            widgets.add(composableLambdaInstance(-1395968102, true, ShowcaseInfoWidget(hasWidgets, panel, watchList, 1)))
        }

        val isBookmarked = panel.isBookmarked
        if (isBookmarked != null) {
            val isBookmarked2: Boolean = isBookmarked

            widgets.add(composableLambdaInstance(1210758139, true, TvGuideOverlayContent(1, panel, distanceG, distanceF, isBookmarked2)))
        }

        // Each collected widget is composed with a changed mask of 0.
        for (addWidget in widgets.filterNotNull()) {
            addWidget.invoke(p2, 0)
        }
    }
}
