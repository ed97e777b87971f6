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
    val colors = AppTheme.colors()
    val (container, content) = when (type) {
        ButtonType.PRIMARY -> colors.buttonPrimaryDefault to colors.textPrimary
        ButtonType.SECONDARY -> colors.buttonSecondaryDefault to colors.textPrimary
        ButtonType.GHOST -> colors.buttonGhostDefault to colors.textPrimary
        ButtonType.PAY -> colors.buttonPayDefault to colors.textPrimaryDark
    }
    val disabled = when (type) {
        ButtonType.PRIMARY -> colors.buttonPrimaryDisabled
        ButtonType.SECONDARY -> colors.buttonSecondaryDisabled
        ButtonType.GHOST -> colors.buttonGhostDisabled
        ButtonType.PAY -> colors.buttonPayDisabled
    }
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
                Text(text = text, style = AppTheme.typography().buttonText, color = Color.Unspecified)
            }
        }
    }
}
