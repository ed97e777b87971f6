/*
 * Restart lambda for ProfileScreens.ProgramDetailsScreen: when Compose recomposes that scope it
 * calls the screen again with the arguments and defaults mask captured on the first run.
 */
package app.reminder.ui

import app.ui.alert.ButtonStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.ComposeModifier
import screens.ProfileScreens

/** Restarts the program details composable with the captured arguments on recomposition. */
class ContentRecomposeLambda(
    val id: String,
    val startTime: Long,
    val title: String,
    val data: Any?,
    val subtitle: String,
    val description: String,
    val buttonStyle: ButtonStyle,
    val modifier: ComposeModifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is forced on so the callee treats this as a forced recomposition, and
        // updateChangedFlags adapts the captured mask for a restart; the incoming changedFlags is
        // not used.
        val flags = updateChangedFlags(changed or 1)
        ProfileScreens.ProgramDetailsScreen(
            id,
            startTime,
            title,
            data,
            subtitle,
            description,
            buttonStyle,
            modifier,
            composer,
            flags,
            defaults
        )
    }
}
