/*
 * Holds a full set of text field arguments and, when invoked as a composable with no parameters,
 * calls OneAppTvTextField with the stored values.
 */
package app.ui.surface

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.VisualTransformation
import textfield.OneAppTvTextField

/** Re-runs the text field composable with the arguments it was first called with. */
class SurfaceContentWrapper(
        private val text: String,
        private val onValueChange: (String) -> Unit,
        private val modifier: Modifier,
        private val enabled: Boolean,
        private val readOnly: Boolean,
        private val keyboardOptions: KeyboardOptions,
        private val keyboardActions: KeyboardActions,
        private val checked: Boolean,
        private val maxLines: Int,
        private val minLines: Int,
        private val placeholder: String?,
        private val visualTransformation: VisualTransformation,
        private val onTextLayout: (TextLayoutResult) -> Unit,
        private val selected: Boolean,
        private val interactionSource: MutableInteractionSource,
        private val flagsA: Int,
        private val flagsB: Int,
        private val flagsC: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fifteen values are passed by position, so this list must follow OneAppTvTextField's
        // parameter order. Swapping two values of the same type, such as enabled and readOnly or
        // maxLines and minLines, would still compile but change behaviour. Every field is a val
        // captured at construction, so a new text or callback takes effect only through a new
        // wrapper instance.
        OneAppTvTextField(
                text,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                keyboardOptions,
                keyboardActions,
                checked,
                maxLines,
                minLines,
                placeholder,
                visualTransformation,
                onTextLayout,
                selected,
                interactionSource
        )
    }
}
