/*
 * Holds the arguments of a surfaceSlot call so that it can be invoked later as a (Composer, Int)
 * lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.surfaceSlot
import kotlin.jvm.internal.Lambda

class SurfaceContentLambda(
    @JvmField val first: (Composer, Int) -> Unit,
    @JvmField val second: (Composer, Int) -> Unit,
    @JvmField val color: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changed flags get the force bit before updateChangedFlags, while defaults
        // goes through untouched.
        surfaceSlot(
            first, second, color, onClick, enabled, modifier,
            composer, updateChangedFlags(this.changed or 1), defaults,
        )
    }
}
