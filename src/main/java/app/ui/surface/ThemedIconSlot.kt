/*
 * Wraps a call to AssetImage as a two-argument composable lambda, forwarding the captured icon
 * modifier, size, style, state flags and nested content with the Composer given at invocation.
 */
package app.ui.surface

import shapes.Shape
import components.AssetImage
import modifiers.ComposeModifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import functions.Action2
import kotlin.jvm.internal.Lambda

class ThemedIconSlot(
    val icon: ComposeModifier,
    val size: Float,
    val style: Shape,
    val enabled: Boolean,
    val selected: Boolean,
    val content: Action2<Composer, Int, Unit>,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Action2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // As in the button slot, changed is passed to t_2.o with bit 0 set.
        AssetImage(
            icon,
            size,
            style,
            enabled,
            selected,
            content,
            p1,
            t_2.o(changed or 1),
            flags
        )
    }
}
