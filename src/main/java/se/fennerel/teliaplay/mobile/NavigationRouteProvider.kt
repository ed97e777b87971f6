package se.fennerel.teliaplay.mobile

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import browse.fragment.BrowseFragment
import navigation.LaunchType
import navigation.NavigationAction
import navigation.PageContent
import se.fennerel.teliaplay.mobile.ui.ShellActivity
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The routes of the phone app: which fragment or activity shows a destination. Tabs (Page.*)
 * replace the navigation container and clear its back stack; the start tab is the welcome page
 * ("welcome-page", WelcomeFragment); the profile tab (the menu's "settings" entry, whose static link is the settings
 * page: NavigationDestinationMapper) is selected and shows the settings page as its own page; a dynamic page (a menu entry's or a panel's
 * page link) opens in a
 * BrowseFragment on top of the current screen, and the sport schedule (SportTableau: the sport top navigation's
 * schedule entry, a sport event list link) in SportScheduleFragment; the TV tab is the guide's host, ComposeHostFragment. Screens are built by class name through the fragment
 * factory, as the FragmentManager does when it restores them.
 */
class NavigationRouteProvider {

    fun route(destination: NavigationDestination): NavigationAction? = when (destination) {
        NavigationDestination.Page.Start, NavigationDestination.Welcome ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, WELCOME_FRAGMENT) }, true)
        NavigationDestination.Page.Npvr ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, RECORDINGS_FRAGMENT) }, true)
        NavigationDestination.Page.Sport ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, SPORT_FRAGMENT) }, true)
        NavigationDestination.Page.Tv ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, TV_FRAGMENT) }, true)
        is NavigationDestination.DynamicPage -> NavigationAction(
            LaunchType.FragmentUi { BrowseFragment.Companion.newBrowseFragment(destination.pageId, destination.title) }, false)
        NavigationDestination.SportTableau ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, SPORT_SCHEDULE_FRAGMENT) }, false)
        NavigationDestination.Settings.Page ->
            NavigationAction(LaunchType.FragmentUi { fragment(it, SETTINGS_FRAGMENT) }, true)
        NavigationDestination.Page.Profile -> NavigationAction(
            LaunchType.BottomNavigationUi(NavigationDestination.Page.Profile.tabId, PageContent(NavigationDestination.Settings.Page)))
        NavigationDestination.NavigationStartKids ->
            NavigationAction(LaunchType.ActivityUi { Intent(it, KidsNavigationActivity::class.java) }, true)
        NavigationDestination.NoNavigation -> null
        else -> null
    }

    /** A destination opened on its own, on top of the app (ShellActivity). */
    fun shellIntent(context: Context, destination: NavigationDestination): Intent =
        Intent(context, ShellActivity::class.java).putExtra(ShellActivity.EXTRA_DESTINATION, destination)

    private fun fragment(context: Context, className: String): Fragment =
        Fragment.instantiate(context, className)

    companion object {
        /** WelcomeFragment's class name, which is also its fragment tag. */
        const val WELCOME_FRAGMENT = "app.welcome.WelcomeFragment"
        const val RECORDINGS_FRAGMENT = "app.recordings.RecordingsFragment"
        const val SPORT_FRAGMENT = "app.sports.ui.SportsCornerFragment"
        /** The TV tab: the guide's navigation host. */
        const val TV_FRAGMENT = "app.navigation.ComposeHostFragment"
        const val SPORT_SCHEDULE_FRAGMENT = "app.ui.sportschedule.SportScheduleFragment"
        const val SETTINGS_FRAGMENT = "se.tv4.shared.mobile.settings.device.DeviceSettingsFragment"
    }
}
