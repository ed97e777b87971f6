/*
 * Wraps one ViewUtils.Card call as a function of a Composer and an Int. When invoked, it calls
 * Card with the style, colour, state flags and three callbacks captured at construction. The flags
 * it passes on come from the captured changed and changedExtra values, not from the Int argument.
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

class CardContent(
    private val style: ComposeModifier,
    private val elevation: Float,
    private val color: Long,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val readOnly: Boolean,
    private val onClick: Action<*>,
    private val content: Action2<*, *, *>,
    private val shape: Action3<*, *, *, *>,
    private val changed: Int,
    private val changedExtra: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, i: Int): Any? {
        // Before changed goes through updateChangedFlags, its lowest bit is set, so a captured
        // changed of 4 arrives as updateChangedFlags(5). changedExtra is passed on untouched.
        ViewUtils.Card(
            style,
            elevation,
            color,
            enabled,
            selected,
            readOnly,
            onClick,
            content,
            shape,
            composer,
            updateChangedFlags(changed or 1),
            changedExtra,
        )
        return Unit
    }
}
