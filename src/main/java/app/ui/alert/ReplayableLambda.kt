/*
 * Replays a snackbar composable for the stored state. Kind 0 calls CustomSnackbar and any other
 * kind calls showSnackbar, each with the stored flags plus the force bit.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.CustomSnackbar
import app.ui.showSnackbar
import O.q2_2
import kotlin.jvm.internal.Lambda

class ReplayableLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val state: q2_2,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CustomSnackbar(state, composer, updateChangedFlags(this.changed or 1))
            else -> showSnackbar(state, composer, updateChangedFlags(this.changed or 1))
        }
    }
}
