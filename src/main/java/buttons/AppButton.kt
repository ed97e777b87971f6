/*
 * A Material3 button whose container, content and disabled-container colours come from the palette
 * of the ButtonStyle named like its ButtonType, with either a spinner or its label inside.
 */
package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.alert.ButtonStyle
import app.ui.alert.buttonPalette
import theme.AppTheme

/**
 * The design system's button. While [isLoading] it shows a spinner instead of [text] and ignores
 * clicks.
 */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    enabled: Boolean = true,
) {
    // Only the disabled text colour comes straight from the theme; the ButtonStyle lookup is by
    // name, so a ButtonType without a same-named ButtonStyle throws IllegalArgumentException.
    val colors = AppTheme.colors()
    // The styled button's colours: ButtonType's four kinds are ButtonStyle's, in the same order.
    val (container, content, disabled) = buttonPalette(ButtonStyle.valueOf(type.name))
    // Loading only swallows the click: the button keeps its enabled look, and the 48 dp minimum
    // height holds in both states.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = content,
            disabledContainerColor = disabled,
            disabledContentColor = colors.textDisabled,
        ),
    ) {
        Row(horizontalArrangement = horizontalArrangement, verticalAlignment = Alignment.CenterVertically) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
            } else {
                // Color.Unspecified lets the label take its colour from the style or, failing
                // that, from the button's content colour.
                Text(text = text, style = AppTheme.typography().buttonText, color = Color.Unspecified)
            }
        }
    }
}
