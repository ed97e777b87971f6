package app.ui.alert

import actions.Action2
import kotlin.jvm.internal.Lambda
import lists.MeasuredItem

object EdgeIdsEqual : Lambda<Any?>(2), Action2<List<*>, List<*>, Any?> {

    // Equal when the first and the last items of both lists have the same ids.
    override fun invoke(
        oldList: List<*>,
        newList: List<*>,
    ): Any? {
        // Ids [1,2,3] and [1,9,3] compare equal, and so do two empty lists, since null equals
        // null. Every item must be a MeasuredItem.
        return oldList.firstOrNull()?.let { (it as MeasuredItem).id } ==
            newList.firstOrNull()?.let { (it as MeasuredItem).id } &&
            oldList.lastOrNull()?.let { (it as MeasuredItem).id } ==
            newList.lastOrNull()?.let { (it as MeasuredItem).id }
    }
}
