/*
 * Draws a full-width row with 8dp vertical padding, holding the title and, when a click callback
 * is given, a trailing info button, both centred vertically. Colours and text style come from
 * AppTheme.
 */
package header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A section title; with [onInfoClick] an info button follows the title. */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier, onInfoClick: (() -> Unit)? = null) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the title all leftover width, which pushes the info button to the row's
        // end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors().textPrimary,
            style = AppTheme.typography().headline,
        )
        if (onInfoClick != null) {
            IconButton(onClick = onInfoClick) {
                // With no content description, accessibility services announce no label for this
                // button.
                Icon(Icons.Outlined.Info, contentDescription = null, tint = AppTheme.colors().textSecondary)
            }
        }
    }
}
