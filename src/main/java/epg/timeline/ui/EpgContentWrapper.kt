/*
 * Calls ViewUtils.EpgContent with the arguments captured in its fields, so the whole screen
 * content can be passed around as a plain composable lambda. The incoming changedFlags is not
 * used; the flag words come from flags1, flags2 and flags3.
 */
package epg.timeline.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.ViewUtils
import recording.NpvrActions
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import java.time.LocalDate

class EpgContentWrapper(
    val channelEntries: List<DatePickerOption>,
    val epgState: TvGuideUiState,
    val selectedDate: LocalDate,
    val channelId: String?,
    val rowStyle: NpvrActions,
    val channelGroups: Map<*, *>,
    val onTimeSlotClick: (Any?) -> Unit,
    val onChannelOpen: (Any?) -> Unit,
    val onChannelClick: (Any?) -> Unit,
    val onItemScroll: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onBack: (Any?) -> Unit,
    val flags1: Int,
    val flags2: Int,
    val flags3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Bit 0 is set before updateChangedFlags, so a flags1 of 0 goes in as 1. flags2 is updated
        // without that bit, and flags3 is passed unchanged.
        val updatedFlags1: Int = updateChangedFlags(flags1 or 1)
        val updatedFlags2: Int = updateChangedFlags(flags2)

        ViewUtils.EpgContent(
            channelEntries,
            epgState,
            selectedDate,
            channelId,
            rowStyle,
            channelGroups,
            onTimeSlotClick,
            onChannelOpen,
            onChannelClick,
            onItemScroll,
            onRetry,
            onBack,
            composer,
            updatedFlags1,
            updatedFlags2,
            flags3,
        )
    }
}
