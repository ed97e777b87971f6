/*
 * Fetches menu items through the manager's featureFlags and wraps them as a BaseResult.
 */
package app.menu

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager

class MenuItemsLoader(
    private val manager: DynamicMenuManager,
) : suspend () -> BaseResult {
    override suspend fun invoke(): BaseResult {
        val items = manager.featureFlags.fetchItems()
        return when {
            // Only null reaches the error branch; an empty list is returned as data.
            items != null -> ContainsData(items, false)
            else -> ErrorResult(Exception("Menu items were null or empty"), null)
        }
    }
}
