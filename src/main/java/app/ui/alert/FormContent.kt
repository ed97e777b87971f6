/*
 * Wraps one ViewUtils.Form call as a function of a Composer and an Int. Invoking it passes on the
 * list state, the layout and scroll objects, the title, the count and both callbacks held in the
 * fields. The integer flags are taken from the captured values, not from the Int argument.
 */
package app.ui.alert

import actions.Action1
import actions.Action2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import core.ViewUtils
import kotlin.jvm.internal.Lambda
import lists.ItemsHolder
import modifiers.ComposeModifier
import modifiers.ItemAlignment
import scrolling.ScrollBehavior

class FormContent(
    private val style: ComposeModifier,
    private val state: ItemsHolder,
    private val layout: w0_2,
    private val enabled: Boolean,
    private val padding: h_2,
    private val shape: ItemAlignment,
    private val colors: ScrollBehavior,
    private val expanded: Boolean,
    private val count: Int?,
    private val title: String,
    private val onChange: Action1<*, *>,
    private val onAction: Action1<*, *>,
    private val changed: Int,
    private val changedExtra: Int,
    private val flags: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, i: Int): Any? {
        // Both changed values pass through updateChangedFlags, but only changed has its lowest bit
        // set first. For example, changed 6 becomes updateChangedFlags(7), while changedExtra 6
        // stays updateChangedFlags(6). CardContent passes changedExtra raw instead. flags is
        // handed over as stored.
        ViewUtils.Form(
            style,
            state,
            layout,
            enabled,
            padding,
            shape,
            colors,
            expanded,
            count,
            title,
            onChange,
            onAction,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedExtra),
            flags,
        )
        return Unit
    }
}
