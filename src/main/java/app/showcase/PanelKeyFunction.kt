/*
 * Builds a string key for a panel from its position and its type. Carousel and player panels use
 * their first element's id, while single-feature and poster panels use their own ids. Any other
 * type gets a placeholder.
 */
package app.showcase

import app.carousel.CarouselShowcaseViewPager
import app.carousel.ComposePosterPanel
import app.carousel.ListItem
import app.carousel.PlayerPage
import app.carousel.SingleFeature
import kotlin.jvm.internal.Lambda

/**
 * Creates a panel key from the panel's first item/channel id and the panels position
 */
class PanelKeyFunction constructor(arity: Int) : Lambda<String>(arity), (Int, ListItem) -> String {
    override fun invoke(p1: Int, p2: ListItem): String {
        val position = p1

        // The fallback key, for example "empty_panel3" at position 3. It is returned for other
        // types, and for carousel or player panels whose first element or its id is missing.
        var uid: String = "empty_panel$position"

        if (p2 is CarouselShowcaseViewPager) {
            uid = p2.headers?.firstOrNull()?.carouselPanelId
                ?: return uid
            // For a first header id "abc" at position 3, the key becomes "abc|3".
            uid += "|" + position

            return uid
        } else if (p2 is PlayerPage) {
            uid = p2.items.firstOrNull()
                ?.id ?: return uid

            uid += "|" + position

            return uid
        } else if (p2 is SingleFeature) {
            return p2.item.id + "|" + position
        } else if (p2 is ComposePosterPanel) {
            return p2.panelData.panelId + "|" + position
        }
        return uid
    }

    companion object {
        @JvmField
        val INSTANCE: PanelKeyFunction = PanelKeyFunction(2)
    }
}
