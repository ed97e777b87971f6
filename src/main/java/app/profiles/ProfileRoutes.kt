package app.profiles

import android.content.Intent
import navigation.LaunchType
import navigation.NavigationAction
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.profiles.mobile.selection.ProfileActivity

/**
 * Routes of the profile screens (the navigator asks them after the launcher's routes): switching profile
 * (NavigationDestination.Settings.SwitchProfile: the profile switch of the launcher and of the kids host, when a
 * profile must be picked) opens ProfileActivity, whose page reads whether the pick is forced from the extra
 * "intent_extra_force_selection".
 */
object ProfileRoutes {
    const val EXTRA_FORCE_SELECTION = "intent_extra_force_selection"

    @JvmStatic
    fun route(destination: NavigationDestination): NavigationAction? = when (destination) {
        is NavigationDestination.Settings.SwitchProfile -> NavigationAction(LaunchType.ActivityUi {
            Intent(it, ProfileActivity::class.java).putExtra(EXTRA_FORCE_SELECTION, destination.forceSelection)
        }, false)
        else -> null
    }
}
