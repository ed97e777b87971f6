/*
 * Navigation callback that always opens the fixed "kitchen-sink" dynamic page.
 */
package app.ui.dynamicpage

import se.tv4.shared.mobile.constant.NavigationDestination

/** Opens the kitchen-sink dynamic page. */
class OpenKitchenSinkAction(
    private val onNavigate: (NavigationDestination.DynamicPage) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // The same string fills both DynamicPage arguments.
        onNavigate(NavigationDestination.DynamicPage("kitchen-sink", "kitchen-sink"))
    }
}
