package app.profiles

import android.content.Intent
import androidx.fragment.app.Fragment
import navigation.LaunchType
import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.profiles.mobile.selection.ProfileActivity

/**
 * Routes of the profile screens (the navigator asks them after the launcher's routes): switching profile
 * (NavigationDestination.Settings.SwitchProfile: the profile switch of the launcher and of the kids host, when a
 * profile must be picked) opens ProfileActivity, whose page reads whether the pick is forced from the extra
 * "intent_extra_force_selection". The parental controls (NavigationDestination.Settings.ParentalControls, the
 * "parental_controls" link) open the parental-control settings in the host's container, on the back stack.
 */
object ProfileRoutes {
    const val EXTRA_FORCE_SELECTION = "intent_extra_force_selection"
    const val PARENTAL_CONTROL_FRAGMENT = "se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment"

    @JvmStatic
    fun route(destination: NavigationDestination): NavigationAction? = when (destination) {
        is NavigationDestination.Settings.SwitchProfile -> NavigationAction(LaunchType.ActivityUi {
            Intent(it, ProfileActivity::class.java).putExtra(EXTRA_FORCE_SELECTION, destination.forceSelection)
        }, false)
        NavigationDestination.Settings.ParentalControls -> NavigationAction(LaunchType.FragmentUi {
            Fragment.instantiate(it, PARENTAL_CONTROL_FRAGMENT)
        }, false)
        else -> null
    }
}
