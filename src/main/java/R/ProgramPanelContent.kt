/*
 * Full-width column for panel content. Window insets become padding, and a graphics layer built
 * from the progress Animatable is applied. An optional drag handle sits centered above the
 * content. When a handle is given, it is wrapped in a box whose semantics merge its descendants
 * and use a block built from the sheet state, three resource strings, the dismiss callback and the
 * coroutine scope.
 */
package R

import androidx.collection.M_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.internal.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

/**
 * Column that shows an optional drag handle above the panel content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProgramPanelContent(
    windowInsets: @Composable () -> WindowInsets,
    progress: Animatable<Float, AnimationVector1D>,
    dragHandle: (@Composable () -> Unit)?,
    sheetState: PanelSheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> Unit
) {
    // windowInsets is called on each composition, so the padding follows whatever insets it
    // returns at that time.
    val insetsModifier = Modifier.fillMaxWidth().windowInsetsPadding(windowInsets())
    // Keyed on progress, the layer block is created again only when a different Animatable is
    // passed, not when the same one changes its value.
    val layerBlock = remember(progress) { M_2(24, progress) }
    Column(insetsModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)) {
        if (dragHandle != null) {
            val semanticsLabel = h_2.e(2132083981, currentComposer)
            val primaryActionLabel = h_2.e(2132083982, currentComposer)
            val secondaryActionLabel = h_2.e(2132083984, currentComposer)
            val handleModifier = Modifier.align(Alignment.CenterHorizontally)
            // The semantics block is rebuilt whenever any of the six keys changes, including any
            // of the three strings read above.
            val semanticsBlock = remember(
                sheetState,
                primaryActionLabel,
                onDismiss,
                secondaryActionLabel,
                scope,
                semanticsLabel
            ) {
                v_2(sheetState, primaryActionLabel, secondaryActionLabel, semanticsLabel, onDismiss, scope, 1)
            }
            // The handle is merged into a single semantics node with its actions
            Box(
                handleModifier.semantics(
                    mergeDescendants = true,
                    properties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                )
            ) {
                dragHandle()
            }
        }
        // content runs in the Column's scope after the optional handle, so it is laid out below
        // it.
        content()
    }
}
