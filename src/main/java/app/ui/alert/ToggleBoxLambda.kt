/*
 * Replays a PercentProgressBar through callComposable with the stored spacing, enabled and visible
 * values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.PercentProgressBar
import app.ui.components.callComposable
import kotlin.jvm.internal.Lambda

class ToggleBoxLambda(
    @JvmField val spacing: Float,
    @JvmField val flags: Int,
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags handed on come from the stored flags field with the lowest bit set, not from
        // the invoke argument.
        callComposable(composer, updateChangedFlags(flags or 1)) { PercentProgressBar(spacing, enabled, visible) }
    }
}
