package se.fennerel.teliaplay.mobile

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import se.tv4.shared.mobile.constant.NavigationDestination

/** The bottom-navigation tabs: id (as in NavigationDestination.Page) and label. */
private val tabs = listOf(100 to R.string.HOME, 101 to R.string.TV, 102 to R.string.SPORTS, 103 to R.string.PROFILE)

private val pages = listOf(
    NavigationDestination.Page.Start, NavigationDestination.Page.Tv, NavigationDestination.Page.Sport,
    NavigationDestination.Page.Profile, NavigationDestination.Page.Npvr,
)

/** The launcher's bottom navigation; [selectedTab] null highlights no tab. */
@Composable
fun NavigationContent(selectedTab: Int?, onTabSelected: (Int) -> Unit) {
    // The selected tab opens its page whenever it changes: the start tab (100) on a fresh start, then each pick.
    val host = LocalContext.current as? NavigationActivity
    LaunchedEffect(selectedTab) {
        pages.firstOrNull { it.tabId == selectedTab }?.let { host?.getMainViewModel()?.navigate(it) }
    }
    NavigationBar {
        tabs.forEach { (id, label) ->
            NavigationBarItem(
                selected = selectedTab == id,
                onClick = { onTabSelected(id) },
                icon = {},
                label = { Text(stringResource(label)) },
            )
        }
    }
}
