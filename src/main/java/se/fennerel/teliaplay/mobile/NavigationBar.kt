package se.fennerel.teliaplay.mobile

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.menu.MenuItem
import app.menu.ProfileMenuItem
import app.menu.StaticMenuItem
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.tv4.shared.mobile.constant.NavigationDestination

private val pages = listOf(
    NavigationDestination.Page.Start, NavigationDestination.Page.Tv, NavigationDestination.Page.Sport,
    NavigationDestination.Page.Profile, NavigationDestination.Page.Npvr,
)

/**
 * The launcher's bottom navigation: the menu DynamicMenuManager publishes, one tab an entry (its order is the
 * tab id, as in NavigationDestination.Page); [selectedTab] null highlights no tab.
 */
@Composable
fun NavigationContent(selectedTab: Int?, onTabSelected: (Int) -> Unit) {
    // The selected tab opens its page whenever it changes: the start tab (100) on a fresh start, then each pick.
    val host = LocalContext.current as? NavigationActivity
    LaunchedEffect(selectedTab) {
        pages.firstOrNull { it.tabId == selectedTab }?.let { host?.getMainViewModel()?.navigate(it) }
    }
    val menu = remember { GlobalContext.get().get<DynamicMenuManager>() }
    @Suppress("UNCHECKED_CAST")
    val items by (menu.menuItemsState as StateFlow<List<MenuItem>>).collectAsState()
    NavigationBar {
        items.forEach { item ->
            val icon = when (item) {
                is StaticMenuItem -> item.iconRes
                is ProfileMenuItem -> item.iconRes
            }
            NavigationBarItem(
                selected = selectedTab == item.order,
                onClick = { onTabSelected(item.order) },
                icon = { Icon(painterResource(icon), contentDescription = null) },
                label = { Text(item.label) },
            )
        }
    }
}
