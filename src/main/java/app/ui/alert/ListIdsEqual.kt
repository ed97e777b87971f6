package app.ui.alert

import actions.Action2
import kotlin.jvm.internal.Lambda
import lists.MeasuredItem

object ListIdsEqual : Lambda<Any?>(2), Action2<List<*>, List<*>, Any?> {

    // Equal when the first and the last items of both lists have the same ids.
    override fun invoke(
        oldList: List<*>,
        newList: List<*>,
    ): Any? {
        // Ids [4] and [4] are equal. [4,5] and [4] are not, because the last ids 5 and 4 differ.
        return oldList.firstOrNull()?.let { (it as MeasuredItem).id } ==
            newList.firstOrNull()?.let { (it as MeasuredItem).id } &&
            oldList.lastOrNull()?.let { (it as MeasuredItem).id } ==
            newList.lastOrNull()?.let { (it as MeasuredItem).id }
    }
}
