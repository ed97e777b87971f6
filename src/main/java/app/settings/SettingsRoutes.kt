package app.settings

import androidx.fragment.app.Fragment
import navigation.LaunchType
import navigation.NavigationAction
import app.settings.media.LanguageType
import se.tv4.shared.mobile.constant.NavigationDestination
import tv.settings.selector.SettingsSelectorFragment

/**
 * Routes of the settings page's sub-screens (the navigator asks them after the launcher's routes): Data usage
 * opens DataUsageFragment, Download options DataUsageSettingsFragment, Language LanguageSettingsFragment, whose rows
 * open the spoken language's and the subtitles' selectors (SettingsSelectorFragment), each in the host's container,
 * on the back stack, as the settings page itself opens.
 */
object SettingsRoutes {
    const val DATA_USAGE_FRAGMENT = "app.datausage.DataUsageFragment"
    const val DOWNLOAD_OPTIONS_FRAGMENT = "app.settings.datausage.DataUsageSettingsFragment"
    const val LANGUAGE_FRAGMENT = "app.settings.language.LanguageSettingsFragment"

    @JvmStatic
    fun route(destination: NavigationDestination): NavigationAction? = when (destination) {
        NavigationDestination.Settings.DataUsage ->
            NavigationAction(LaunchType.FragmentUi { Fragment.instantiate(it, DATA_USAGE_FRAGMENT) }, false)
        NavigationDestination.Settings.DownloadOptions ->
            NavigationAction(LaunchType.FragmentUi { Fragment.instantiate(it, DOWNLOAD_OPTIONS_FRAGMENT) }, false)
        NavigationDestination.Settings.Language ->
            NavigationAction(LaunchType.FragmentUi { Fragment.instantiate(it, LANGUAGE_FRAGMENT) }, false)
        NavigationDestination.Settings.SpokenLanguage ->
            NavigationAction(LaunchType.FragmentUi { SettingsSelectorFragment.newInstance(LanguageType.SPOKEN) }, false)
        NavigationDestination.Settings.Subtitles ->
            NavigationAction(LaunchType.FragmentUi { SettingsSelectorFragment.newInstance(LanguageType.SUBTITLES) }, false)
        else -> null
    }
}
