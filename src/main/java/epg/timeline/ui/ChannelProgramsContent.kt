/*
 * Holds every argument of one ChannelProgramsRow call so the same row can be drawn again from a
 * (Composer, Int) callback. Invoking it passes the stored values to ViewUtils.ChannelProgramsRow
 * together with the given composer.
 */
package epg.timeline.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import components.ViewUtils
import recording.NpvrActions

class ChannelProgramsContent(
    val isBlockStart: UserChannel,
    val currentTimeIndex: Boolean,
    val startIndex: Map<String, List<epg.timeline.ui.TableauProgramItem>>,
    val endTime: List<Any>,
    val allDataLoaded: List<Any>,
    val scroll: NpvrActions,
    val onBlockSelected: (epg.timeline.ui.TableauProgramItem) -> Unit,
    val onPlayProgram: (epg.timeline.ui.TableauProgramItem) -> Unit,
    val onShowImageDialog: (epg.timeline.ui.TableauProgramItem) -> Unit,
    val onShowProgramImagePager: (epg.timeline.ui.TableauProgramItem) -> Unit,
    val appendBlock: Modifier,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags argument is not read. The stored changed words are used instead, with 1 ORed into
     * the first before updateChangedFlags, so changed = 6 reaches the row as
     * updateChangedFlags(7).
     */
    fun render(composer: Composer, flags: Int) {
        ViewUtils.ChannelProgramsRow(
            isBlockStart,
            currentTimeIndex,
            startIndex,
            endTime,
            allDataLoaded,
            scroll,
            onBlockSelected,
            onPlayProgram,
            onShowImageDialog,
            onShowProgramImagePager,
            appendBlock,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> render(composer, flags)
            else -> render(composer, flags)
        }
    }
}
