/*
 * Navigation callback for a text field. When invoked, it reads the current text and navigates to a
 * dynamic page built from it if the text has any non-whitespace content.
 */
package app.ui.dynamicpage

import androidx.compose.runtime.MutableState
import se.tv4.shared.mobile.constant.NavigationDestination

/** Opens the dynamic page whose path was typed, if any. */
class OpenDynamicPageAction(
    private val onNavigate: (NavigationDestination.DynamicPage) -> Unit,
    private val textState: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val stateHolder = textState
        val isBlank = stateHolder.value.isBlank()
        val isEmpty = stateHolder.value.length <= 0
        // Empty or whitespace-only text does nothing. Otherwise, for example, "  news " is trimmed
        // to "news", which fills both DynamicPage arguments.
        if (!(isBlank || isEmpty)) {
            val pagePath = stateHolder.value.trim()
            val destination = NavigationDestination.DynamicPage(pagePath, pagePath)
            onNavigate(destination)
        }
    }
}
