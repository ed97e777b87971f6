/*
 * Wraps one ViewUtils.Layout call as a function of a Composer and an Int. It passes on four stored
 * integers and the leading and trailing actions. changed gets its lowest bit set and goes through
 * updateChangedFlags, while changedExtra goes through unchanged.
 */
package app.ui.alert

import actions.Action
import actions.Action2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import core.ViewUtils
import kotlin.jvm.internal.Lambda

class ForwardingContent(
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val gravity: Int,
    private val leading: Action<*>,
    private val trailing: Action<*>,
    private val changed: Int,
    private val changedExtra: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any> {

    override fun invoke(composer: Composer, i: Int): Any {
        ViewUtils.Layout(
            width,
            height,
            padding,
            gravity,
            leading,
            trailing,
            composer,
            updateChangedFlags(changed or 1),
            changedExtra,
        )
        return Unit
    }
}
