package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.alert.SurfaceContentLambda

/**
 * A clickable surface of [color] holding two slots side by side, in its compiled form
 * (app.ui.alert.SurfaceContentLambda restarts it): a click runs [onClick] while [enabled].
 */
fun surfaceSlot(
    first: (Composer, Int) -> Unit,
    second: (Composer, Int) -> Unit,
    color: Long,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restart = SurfaceContentLambda(first, second, color, onClick, enabled, modifier, changed, defaults)
    restartableCall(composer, 0x2f5d0c37, restart) {
        Surface(onClick = onClick, modifier = modifier, enabled = enabled, color = Color(color.toULong())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                first(currentComposer, 0)
                second(currentComposer, 0)
            }
        }
    }
}
