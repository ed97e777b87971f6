/*
 * Wraps a call to CardImageSection as a two-argument composable lambda, passing the captured
 * label, spacing, style and state flags along with the Composer it is invoked with.
 */
package app.ui.surface

import shapes.Shape
import components.CardImageSection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import functions.Action2
import kotlin.jvm.internal.Lambda

class ThemedButtonSlot(
    val label: String,
    val spacing: Float,
    val style: Shape,
    val enabled: Boolean,
    val selected: Boolean,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Action2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed value goes through t_2.o with its lowest bit forced on.
        CardImageSection(
            label,
            spacing,
            style,
            enabled,
            selected,
            p1,
            t_2.o(changed or 1),
            flags
        )
    }
}
