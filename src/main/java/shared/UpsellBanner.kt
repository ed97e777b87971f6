/*
 * Lays out an upsell banner as one full-width column: the message text, then the caller's content.
 */
package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A banner with the upsell [text] and its action below it, inset by [padding] dp. */
@Composable
fun UpsellBanner(text: String, padding: Float, content: @Composable () -> Unit) {
    // Padding order matters: padding.dp is a bare margin outside the background, and the later 16
    // dp insets the content inside it. For example, padding 8 gives 8 dp of margin, then 16 dp of
    // coloured inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding.dp)
            .background(AppTheme.colors().infoDialogueNeutralBackgroundDefault)
            .padding(16.dp),
    ) {
        Text(text = text, color = AppTheme.colors().textPrimary, style = AppTheme.typography().body)
        content()
    }
}
