/*
 * Renders one guide channel as a header row with name, logo, favorite and record flags, followed
 * by up to three program rows. When none of the first three programs is airing, a placeholder is
 * put in front, which pushes the third program out of view. When showPrograms is true, the whole
 * list is reported through onProgramSelected, including the placeholder, so it can hold four
 * items.
 */
package app.epg.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.epg.ui.EpgChannelComposables.PLACEHOLDER_PROGRAM
import app.epg.ui.components.EpgChannelRow
import app.epg.ui.components.ProgramGuidePlaceholder
import recording.NpvrActions
import app.epg.ui.ChannelRow
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.model.isActive
import java.time.Instant

@Composable
fun RenderChannel(
    channel: UserChannel,
    onChannelSelected: (UserChannel) -> Unit,
    onChannelFavorite: (UserChannel) -> Unit,
    programs: List<EpgDatabaseProgram>,
    showPrograms: Boolean,
    onProgramSelected: (List<EpgDatabaseProgram>) -> Unit,
    onProgramRecord: (EpgDatabaseProgram) -> Unit,
    channelData: Map<String, EpgMedia>,
    callbacks: NpvrActions,
) {
    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
        ChannelRow(
            name = channel.name,
            logoUrl = channel.iconUrlLarge.orEmpty(),
            isRecordAndWatch = channel.isRecordAndWatch,
            isFavorite = channel.isFavorite,
            onSelect = { onChannelSelected(channel) },
            onFavorite = { onChannelFavorite(channel) }
        )

        // The clock is read on every recomposition, so whether a program is active is judged at
        // that moment, while the remembered list only changes when programs does.
        val time = Instant.now().toEpochMilli()
        // remember keyed on programs keeps the same mutable list across recompositions, so a
        // placeholder inserted earlier is still there and the equality check below stops a second
        // one. Example: past programs A, B, C become P, A, B, C, and P, A, B are shown; an empty
        // list becomes just P.
        val listPrograms = remember(programs) {
            programs.take(3).toMutableList()
        }
        // Prepend a placeholder when none of the listed programs is currently active
        if (listPrograms.none { it.isActive(time) || it == PLACEHOLDER_PROGRAM }) {
            listPrograms.add(0, PLACEHOLDER_PROGRAM)
        }

        // The list is mutated in place, so adding the placeholder alone does not relaunch the
        // effect; it reruns when a new programs list arrives or showPrograms changes.
        LaunchedEffect(listPrograms, showPrograms) {
            if (showPrograms) {
                onProgramSelected(listPrograms)
            }
        }

        listPrograms.take(3).forEach { program ->
            if (program == PLACEHOLDER_PROGRAM) {
                ProgramGuidePlaceholder()
            } else {
                // The lookup can miss, and EpgChannelRow then receives null media.
                val media = channelData[program.mediaId]
                EpgChannelRow(
                    program,
                    onProgramRecord,
                    media,
                    callbacks
                )
            }
        }
    }
}
