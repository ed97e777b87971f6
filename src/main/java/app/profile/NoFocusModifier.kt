/*
 * A FocusProperties block that leaves the modified element unable to take focus.
 */
package app.profile

import androidx.compose.ui.focus.FocusProperties

object NoFocusModifier : Function1<FocusProperties, Unit> {
    override fun invoke(p0: FocusProperties) {
        p0.canFocus = false
    }
}
