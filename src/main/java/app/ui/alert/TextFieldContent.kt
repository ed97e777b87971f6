/*
 * Wraps one ViewUtils.TextField call as a function of a Composer and an Int. It passes on the
 * stored text, style, font size, state flags, click action and content. changed gets its lowest
 * bit set and goes through updateChangedFlags, while changedExtra is passed as is.
 */
package app.ui.alert

import actions.Action
import actions.Action2
import actions.Action3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import core.ViewUtils
import kotlin.jvm.internal.Lambda
import modifiers.ComposeModifier

class TextFieldContent(
    private val text: String,
    private val style: ComposeModifier,
    private val fontSize: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val readOnly: Boolean,
    private val onClick: Action<*>,
    private val content: Action3<*, *, *, *>,
    private val changed: Int,
    private val changedExtra: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, i: Int): Any? {
        // With a captured changed of 0, TextField receives updateChangedFlags(1), so the lowest
        // bit is always set.
        ViewUtils.TextField(
            text,
            style,
            fontSize,
            enabled,
            selected,
            readOnly,
            onClick,
            content,
            composer,
            updateChangedFlags(changed or 1),
            changedExtra,
        )
        return Unit
    }
}
