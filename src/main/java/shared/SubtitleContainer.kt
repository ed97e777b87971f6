/*
 * Adds a 4 dp gap under the content it wraps.
 */
package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Holds a row's subtitle below its title. */
@Composable
fun SubtitleContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so the padding sits inside any size or background it
    // sets.
    Box(modifier = modifier.padding(bottom = 4.dp)) {
        content()
    }
}
