package items

import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * A row of the device settings page: where a click leads ([route]; null for the notification row, which opens the
 * system's notification settings), its icon and title resources, and the optional description and status texts.
 */
data class SettingsItem(
    val route: NavigationDestination?,
    val drawable: Int,
    val title: Int,
    val description: String? = null,
    val notificationStatus: String? = null,
)
