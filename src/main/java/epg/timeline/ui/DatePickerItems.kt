/*
 * Draws one date picker entry and wires it for measuring and clicking. Each entry remembers its
 * own width in a MutableState filled by onSizeChanged. On click, DatePickerClickAction reports the
 * option and scrolls the list using that width together with the shared scrollState. The two
 * rememberedValue calls read consecutive remembered slots, so their order must stay fixed.
 */
package epg.timeline.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import app.screens.ScreenComposables
import kotlinx.coroutines.CoroutineScope

/**
 * Item content of the date picker list: draws the [DatePickerOption] at the given index
 * and, on click, reports the selection and scrolls the list to that item.
 */
class DatePickerItems(
    val options: List<DatePickerOption>,
    val selectedOption: DatePickerOption,
    val onSelect: (DatePickerOption) -> Unit,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val scrollState: MutableState<Int>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When the caller left bits 1–2 empty, 4 marks the scope as changed and 2 as unchanged;
        // bits 32 and 16 do the same for index below.
        var p2 = if ((changed and 6) == 0) {
            changed or (if (composer.changed(lazyItemScope)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            p2 = p2 or (if (composer.changed(index)) 32 else 16)
        }

        // Skip when neither scope nor index changed and the composer allows skipping
        if ((p2 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // index must be below options.size, or the lookup throws.
        val option = options[index]
        var rememberedState = composer.rememberedValue()
        if (rememberedState === Composer.Empty) {
            rememberedState = mutableStateOf(0)
            composer.updateRememberedValue(rememberedState)
        }
        @Suppress("UNCHECKED_CAST")
        val dateState = rememberedState as MutableState<Int>
        val isSelected = selectedOption == option

        val stateChanged = composer.changed(dateState)
        var sizeListener = composer.rememberedValue()
        // The width listener is rebuilt when the remembered state object changes, so it writes
        // into the current state.
        if (stateChanged || sizeListener === Composer.Empty) {
            sizeListener = { size: IntSize -> dateState.value = size.width }
            composer.updateRememberedValue(sizeListener)
        }
        @Suppress("UNCHECKED_CAST")
        val sizeModifier = Modifier.onSizeChanged(sizeListener as (IntSize) -> Unit)

        ScreenComposables.DatePickerOptionItem(
            isSelected,
            option,
            sizeModifier.clickable(
                onClick = DatePickerClickAction(
                    rememberUpdatedState = onSelect,
                    todayIndex = option,
                    index = scope,
                    listState = listState,
                    invoke = index,
                    LocalConfigurationProvider = dateState,
                    mutableStateOf = scrollState
                )
            ),
            composer,
            0 shl 3,
            0
        )
    }
}
