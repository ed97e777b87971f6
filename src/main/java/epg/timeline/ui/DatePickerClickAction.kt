/*
 * Click handler for one date option. It reports the option through the callback at once, then
 * starts a ScrollToCenterCoroutine in the given scope, so the selection is delivered before the
 * animated scroll and without waiting for it.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatePickerClickAction(
    val rememberUpdatedState: (DatePickerOption) -> Unit,
    val todayIndex: DatePickerOption,
    val index: CoroutineScope,
    val listState: LazyListState,
    val invoke: Int,
    val LocalConfigurationProvider: MutableState<Int>,
    val mutableStateOf: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        rememberUpdatedState.invoke(todayIndex)
        // Both state values are read when the coroutine runs, not at click time.
        index.launch {
            ScrollToCenterCoroutine(
                updatedItems = listState,
                sliceStart = invoke,
                invoke = LocalConfigurationProvider,
                date = mutableStateOf
            ).run()
        }
    }
}
