/*
 * Runs an action on a FocusRequester chosen by variant: variants 1 and 2 return the requester
 * itself, while 0 and every other value move focus to it and return Unit.
 */
package app.ui.surface

import androidx.compose.ui.focus.FocusRequester

class DismissActionLambda(private val controller: FocusRequester, private val variant: Int) : () -> Any {
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                this.controller.requestFocus()
            }
            // These variants hand out the requester instead of moving focus
            1 -> return controller
            2 -> return controller
            else -> {
                this.controller.requestFocus()
            }
        }
        return Unit
    }
}
