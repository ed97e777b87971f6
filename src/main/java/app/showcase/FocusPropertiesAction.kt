/*
 * Shared focus-properties block, reached through INSTANCE, that sets next on the given
 * FocusProperties to FocusRequester.Default. This leaves the next focus move to the default
 * search.
 */
package app.showcase

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Lambda

class FocusPropertiesAction constructor(arity: Int) : Lambda<Unit>(arity), (FocusProperties) -> Unit {
    override fun invoke(p1: FocusProperties) {
        p1.next = FocusRequester.Default
    }

    companion object {
        @JvmField
        val INSTANCE: FocusPropertiesAction = FocusPropertiesAction(1)
    }
}
