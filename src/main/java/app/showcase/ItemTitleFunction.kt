/*
 * Shared function of an index and an item that ignores the index and returns the item's contentId,
 * or an empty string when contentId is null.
 */
package app.showcase

import app.carousel.PlayerItem
import kotlin.jvm.internal.Lambda

class ItemTitleFunction constructor(arity: Int) : Lambda<String>(arity), (Int, PlayerItem) -> String {
    override fun invoke(p1: Int, p2: PlayerItem): String {
        return p2.contentId ?: ""
    }

    companion object {
        @JvmField
        val INSTANCE: ItemTitleFunction = ItemTitleFunction(2)
    }
}
