/*
 * Replays a drawIndicators call with the padding and the two integers captured at construction,
 * each time Compose invokes this lambda.
 */
package app.showcase

import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class FocusRowComposable constructor(padding: x_2, interactionSource: Int, layoutCoordinates: Int, flags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    val padding: x_2
    val interactionSource: Int
    val layoutCoordinates: Int
    val flags: Int

    init {
        this.padding = padding
        this.interactionSource = interactionSource
        this.layoutCoordinates = layoutCoordinates
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The captured flags, with the lowest bit set, are passed
        // instead, which marks the call as forced.
        val changed: Int = updateChangedFlags(flags or 1)
        drawIndicators(padding, interactionSource, layoutCoordinates, p1, changed)
    }
}
