/*
 * Returns the modifier it is given as is, whatever the index.
 */
package app.profile

import androidx.compose.ui.focus.FocusRequester

class FocusModifierLambda(
    private val kind: Int,
    private val focusRequester: FocusRequester,
) : (Any?, Int?) -> Any? {
    override fun invoke(modifier: Any?, index: Int?): Any? = modifier
}
