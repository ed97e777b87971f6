/*
 * Finds the first program that isActive reports as running now, searching every channel's list in
 * map iteration order. It scrolls the lazy list to that program's listIndex with offset -endTime;
 * when no program is active the list stays where it is.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyListState
import java.time.Instant
import se.tv4.shared.androidtv.timeline.epg.repository.model.isActive

class ActiveProgramLoader(
    val programsByChannel: Map<*, List<epg.timeline.ui.TableauProgramItem>>,
    val rememberCoroutineScope: LazyListState,
    val endTime: Int
) {
    suspend fun load() {
        val allPrograms = mutableListOf<epg.timeline.ui.TableauProgramItem>()
        for (entry in programsByChannel.entries) {
            allPrograms.addAll(entry.value)
        }
        // Instant.now() is read again for each candidate, so later items are checked against a
        // slightly later time.
        val activeProgram = allPrograms.firstOrNull { program: epg.timeline.ui.TableauProgramItem ->
            isActive(
                program.epgDatabaseProgram,
                Instant.now().toEpochMilli()
            )
        }
        if (activeProgram != null) {
            rememberCoroutineScope.scrollToItem(activeProgram.listIndex, -endTime)
        }
    }
}
