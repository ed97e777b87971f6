/*
 * Restart callback that recomposes SheetHandleDefaults.Handle with the modifier, size, shape,
 * color and default mask captured from an earlier composition.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Restarts [SheetHandleDefaults.Handle] with the arguments of its previous composition.
 */
class DelegatingLambda(
    private val handleDefaults: SheetHandleDefaults,
    private val modifier: Modifier,
    private val width: Float,
    private val height: Float,
    private val shape: Shape,
    private val color: Long,
    private val changed: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed flags handed to Handle come from the captured changed value with its lowest bit
     * set, passed through updateChangedFlags, rather than from this call's changedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        handleDefaults.Handle(
            modifier,
            width,
            height,
            shape,
            color,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
