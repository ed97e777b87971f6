package se.fennerel.teliaplay.mobile

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The bottom-navigation tabs: id (as in NavigationDestination.Page) and label. */
private val tabs = listOf(100 to R.string.HOME, 101 to R.string.TV, 102 to R.string.SPORTS, 103 to R.string.PROFILE)

/** The launcher's bottom navigation; [selectedTab] null highlights no tab. */
@Composable
fun NavigationContent(selectedTab: Int?, onTabSelected: (Int) -> Unit) {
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
