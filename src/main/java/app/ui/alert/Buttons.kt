package app.ui.alert

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The app's styled button, built here because the first commit's compiled form of it (app/ui/alert/ButtonKt.java,
 * Button) calls R8-renamed Compose internals and stays out; its readers call this one with the same arguments (the
 * compiled form's default mask picks the same parameters): [action] runs on a click unless [isLoading] (then a spinner
 * stands for the content), the button is at least 48 dp wide, its colours follow [variant] (primary, secondary, ghost,
 * pay, as ButtonStyle's order says), and it shows the icon [iconRes] (none when null) before [text].
 */
@Composable
fun Button(
    action: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    text: String,
    iconRes: Int? = null,
    variant: ButtonStyle = ButtonStyle.PRIMARY,
    contentPadding: PaddingValues? = null,
) {
    val colors = AppTheme.colors()
    val (container, content, disabled) = buttonPalette(variant)
    androidx.compose.material3.Button(
        onClick = { if (!isLoading) action() },
        modifier = modifier.defaultMinSize(minWidth = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = content,
            disabledContainerColor = disabled,
            disabledContentColor = colors.textDisabled,
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    ) {
        Row(
            modifier = if (contentPadding != null) Modifier.padding(contentPadding) else Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
            } else {
                if (iconRes != null) {
                    Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = text, style = AppTheme.typography().buttonText, color = Color.Unspecified)
            }
        }
    }
}

/**
 * A [variant] button's container, content and disabled-container colours (the styled button's and the design system's
 * buttons.AppButton's).
 */
@Composable
internal fun buttonPalette(variant: ButtonStyle): Triple<Color, Color, Color> {
    val colors = AppTheme.colors()
    return when (variant) {
        ButtonStyle.PRIMARY -> Triple(colors.buttonPrimaryDefault, colors.textPrimary, colors.buttonPrimaryDisabled)
        ButtonStyle.SECONDARY -> Triple(colors.buttonSecondaryDefault, colors.textPrimary, colors.buttonSecondaryDisabled)
        ButtonStyle.GHOST -> Triple(colors.buttonGhostDefault, colors.textPrimary, colors.buttonGhostDisabled)
        ButtonStyle.PAY -> Triple(colors.buttonPayDefault, colors.textPrimaryDark, colors.buttonPayDisabled)
    }
}
