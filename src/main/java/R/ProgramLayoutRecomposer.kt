/*
 * Restart callback that recomposes PanelSheet.Content with every argument captured from an earlier
 * composition: the layout scope, the progress Animatable, coroutine scope, dismiss and settle
 * callbacks, sheet state, width, shape, colors, elevation, and the drag handle, insets and content
 * slots.
 */
package R

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope

/**
 * Restarts [PanelSheet.Content] with the arguments of its previous composition.
 */
class ProgramLayoutRecomposer(
    private val scope: x_2,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: Function0<*>?,
    private val onSettle: Function1<*, *>?,
    private val modifier: Modifier,
    private val sheetState: PanelSheetState,
    private val maxWidth: Float,
    private val shape: Shape,
    private val containerColor: Long,
    private val contentColor: Long,
    private val elevation: Float,
    private val dragHandle: Function2<*, *, *>?,
    private val windowInsets: Function2<*, *, *>?,
    private val content: Function3<*, *, *, *>?,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * Of the three trailing integers, only the first changed word is altered: it gains its lowest
     * bit before updateChangedFlags. changed1 goes through updateChangedFlags unchanged, and
     * defaultMask is passed exactly as captured.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        PanelSheet.Content(
            scope,
            progress,
            coroutineScope,
            onDismiss,
            onSettle,
            modifier,
            sheetState,
            maxWidth,
            shape,
            containerColor,
            contentColor,
            elevation,
            dragHandle,
            windowInsets,
            content,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask
        )
    }
}
