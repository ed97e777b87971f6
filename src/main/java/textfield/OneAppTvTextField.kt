/*
 * Wraps Compose foundation's BasicTextField for TV screens. It passes the caller's value,
 * callbacks, keyboard settings and line limits through unchanged. It adds the theme's text style,
 * text colour and cursor colour, a 1 dp border and 12 dp inner padding. Colours and typography are
 * read from AppTheme's composition locals, so the field follows whatever theme a caller provides
 * above it.
 */
package textfield

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The TV text field (app/ui/surface/SurfaceContentWrapper runs it): foundation's BasicTextField with the
 * arguments in the wrapper's order, the placeholder shown while the text is empty, and a focus-coloured border
 * while [selected].
 */
@Composable
fun OneAppTvTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholder: String?,
    visualTransformation: VisualTransformation,
    onTextLayout: (TextLayoutResult) -> Unit,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
) {
    val colors = AppTheme.colors()
    // The border colour is picked again on each recomposition. Changing selected therefore
    // switches between the focus colour and the separator colour at the same 1 dp width. selected
    // comes from the caller and is not derived from interactionSource.
    val border = if (selected) colors.borderButtonSecondaryFocus else colors.borderSeparator
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.border(1.dp, border),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = AppTheme.typography().body.copy(color = colors.textPrimary),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.textPrimary),
        decorationBox = { field ->
            Box(Modifier.padding(12.dp)) {
                // The placeholder is drawn only while value is empty and a placeholder was given.
                // It sits in the same padded Box before field(), so the cursor and the typed text
                // are drawn over it at the same 12 dp inset.
                if (value.isEmpty() && placeholder != null) {
                    Text(placeholder, style = AppTheme.typography().body, color = colors.textSecondary)
                }
                field()
            }
        },
    )
}
