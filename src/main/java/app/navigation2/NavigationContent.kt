/*
 * Draws the themed navigation menu from the activity's dynamic menu items, with an empty list
 * until the first items arrive. A selection goes through NavigationCallback into selectedTabState,
 * which recomposes the menu and restarts the tab effect.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.menu.NavigationMenu
import se.fennerel.teliaplay.mobile.NavigationActivity

class NavigationContent(private val activity: NavigationActivity) {
    @Composable
    private fun renderContent() {
        val menuItems by activity.dynamicMenuManager.menuItemsState.collectAsState(initial = emptyList())

        val selectedTabState = activity.selectedTabState

        // The effect is keyed on the selected id, so SelectedTabEffect runs on first composition
        // and again on each selection change, and each restart cancels the previous run.
        LaunchedEffect(key1 = selectedTabState.value) {
            SelectedTabEffect(activity).invoke()
        }

        NavigationMenu(
            items = menuItems,
            selectedMenuItemId = selectedTabState.value,
            onMenuItemSelected = NavigationCallback(activity)
        )
    }

    @Composable
    fun renderThemedContent() {
        activity.themeProvider.Theme { renderContent() }
    }
}
