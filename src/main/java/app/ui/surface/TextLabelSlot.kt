/*
 * Decoration box passed to BasicTextField: it lays out a full-width box with 12 dp side padding,
 * left-aligned and vertically centred, and draws the optional placeholder in the field's colour.
 */
package app.ui.surface

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** Decoration box of the text field: shows the placeholder while the value is blank. */
class TextLabelSlot(
        private val color: Color,
        private val label: String,
        private val subtitle: String?
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
        ) {
            // isBlank treats whitespace as empty, so a value of "  " still shows the placeholder,
            // while a null subtitle shows nothing.
            if (label.isBlank()) {
                if (subtitle != null) {
                    Text(text = subtitle, color = color, style = AppTheme.typography().body)
                }
            }
            // innerTextField is always called, after the placeholder, so the editable text is
            // drawn on top of it. Leaving this call out would remove the editable text from the
            // field.
            innerTextField()
        }
    }
}
