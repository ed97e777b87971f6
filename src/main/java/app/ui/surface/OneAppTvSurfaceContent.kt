/*
 * Draws a text field centred inside a BoxScope, passing each constructor setting straight on to
 * BasicTextField. The field attaches the given FocusRequester and copies every focus change into
 * the shared isFocused state, so composables that read that state can react to focus. Decoration
 * is delegated to a TextLabelSlot built from the same colour, value and placeholder. That slot
 * draws the placeholder under the editable text while the value is blank.
 */
package app.ui.surface

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import theme.AppTheme

/** Content of the OneAppTvSurface that hosts the text field. */
class OneAppTvSurfaceContent(
        private val containerColor: Color,
        private val focusRequester: FocusRequester,
        private val isFocused: MutableState<Boolean>,
        private val label: String,
        private val onValueChange: (String) -> Unit,
        private val enabled: Boolean,
        private val readOnly: Boolean,
        private val keyboardOptions: KeyboardOptions,
        private val keyboardActions: KeyboardActions,
        private val maxLines: Int,
        private val minLines: Int,
        private val visualTransformation: VisualTransformation,
        private val onTextLayout: (TextLayoutResult) -> Unit,
        private val interactionSource: MutableInteractionSource,
        private val flagsA: Int,
        private val flagsB: Int,
        private val placeholder: String?
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // with(boxScope) is required because align() is a BoxScope extension and cannot be called
        // outside that receiver.
        with(boxScope) {
            // The colour is used both for the text and for the cursor
            val textStyle = AppTheme.typography().body.copy(color = containerColor)
            // label is the edited value, not a caption. BasicTextField shows only the value it is
            // given, so onValueChange must feed each new string back into label for typing to
            // appear. The focusRequester modifier is applied before onFocusChanged, and align and
            // fillMaxWidth come after, so the field spans the box width.
            BasicTextField(
                    value = label,
                    onValueChange = onValueChange,
                    modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { isFocused.value = it.isFocused }
                            .align(Alignment.Center)
                            .fillMaxWidth(),
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    maxLines = maxLines,
                    minLines = minLines,
                    visualTransformation = visualTransformation,
                    onTextLayout = onTextLayout,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(containerColor),
                    decorationBox = TextLabelSlot(containerColor, label, placeholder)
            )
        }
    }
}
