/*
 * Serves as a FocusProperties block: each call passes FocusRequester.c to f.
 */
package app.profile

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

object FocusDefaultModifier : Function1<FocusProperties, Unit> {
    override fun invoke(p0: FocusProperties) {
        p0.f(FocusRequester.c)
    }
}
