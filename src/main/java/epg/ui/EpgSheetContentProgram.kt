package epg.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import programsheet.ProgramState
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity
import sheet.ProgramSheetContent

/**
 * Kind 2 of the R8-merged EpgSheetContent (epg/ui/EpgSheetContent.kt, which stays out whole), the programme
 * sheet's scaffold content, in a class of its own: inside the scaffold's padding, the programme's details
 * (ProgramSheetContent) with the sheet's buttons; its close action closes the sheet. The merged class reads the
 * programme state as sheet.EpgSheetContentState; the sheet's own reader names it programsheet.ProgramState.
 */
class EpgSheetContentProgram(
    val `$trigger`: Any?,
    val `$relativeTime`: Any?,
    val `$liveButtonActionProvider`: Any?,
    val caseIndex: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val buttons = `$trigger` as State<List<*>>
        val sheetState = `$relativeTime` as State<ProgramState>
        val activity = `$liveButtonActionProvider` as EpgProgramBottomSheetActivity
        Box(Modifier.padding(padding)) {
            val state = sheetState.value
            ProgramSheetContent(state.program, state.media, state.channel, { activity.getViewModel().close() }, buttons.value)
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(padding, composer, changed)
    }
}
