/*
 * Holds every argument of one ActionPanel call and replays that call when invoked as a composable
 * callback. The incoming flags are ignored. The stored changed bits get bit 0 set and pass through
 * updateChangedFlags, while defaults goes on unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.components.ActionPanel
import kotlin.jvm.internal.Lambda

class ActionPanelLambda(
    @JvmField val label: String,
    @JvmField val icon: Function3<*, *, *, *>,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val variant: Int,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    ) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int)
    {
        ActionPanel(
            label = label,
            icon = icon,
            containerColor = containerColor,
            contentColor = contentColor,
            onClick = onClick,
            variant = variant,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = defaults
        )
    }
}
