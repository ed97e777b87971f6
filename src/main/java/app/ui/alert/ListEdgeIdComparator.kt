/*
 * Used with distinctUntilChanged, where a true result means the newer list is dropped as a repeat.
 */
package app.ui.alert

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

// Treats two visible-item lists as equal when their first and last indices match.
internal object ListEdgeIdComparator : (List<LazyGridItemInfo>, List<LazyGridItemInfo>) -> Boolean {
    /**
     * Only the edges are compared, so old 3..10 and new 3..10 match even when the items between
     * them differ. Two empty lists match because both sides are null, while an empty list against
     * 0..5 does not.
     */
    override fun invoke(old: List<LazyGridItemInfo>, new: List<LazyGridItemInfo>): Boolean {
        val first: LazyGridItemInfo? = old.firstOrNull()
        val firstId: Int? = first?.index
        val first1: LazyGridItemInfo? = new.firstOrNull()
        if (firstId == first1?.index) {
            val last: LazyGridItemInfo? = old.lastOrNull()
            val lastId: Int? = last?.index
            val last1: LazyGridItemInfo? = new.lastOrNull()
            if (lastId == last1?.index) {
                return true
            }
        }
        return false
    }
}
