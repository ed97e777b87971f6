/*
 * Replays one of two composables chosen by kind, with payload cast to that composable's argument
 * type.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.LabelBlock
import app.ui.showSnackbarContent
import O.q2_2
import kotlin.jvm.internal.Lambda

class DispatchingLambda(
    @JvmField val index: Int,
    @JvmField val extra: Int,
    @JvmField val kind: Int,
    @JvmField val value: Long,
    @JvmField val payload: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 sets the force bit on index and passes extra as it is. Any other kind does
            // the reverse. A payload of the wrong type throws ClassCastException.
            0 -> LabelBlock(payload as LabelBlockData, value, composer, updateChangedFlags(index or 1), extra)
            else -> showSnackbarContent(payload as q2_2, value, index, composer, updateChangedFlags(extra or 1))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
