/*
 * Animates the list to item sliceStart with offset invoke/2 − date, so invoke 200 and date 500
 * give offset −400.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class ScrollToCenterCoroutine(
    val updatedItems: LazyListState,
    val sliceStart: Int,
    val invoke: MutableState<Int>,
    val date: MutableState<Int>
) {
    suspend fun run() {
        val invokeValue = invoke.value
        val dateValue = date.value
        val center = (invokeValue / 2) - dateValue
        updatedItems.animateScrollToItem(sliceStart, center)
    }
}
