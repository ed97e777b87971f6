package navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.listeners.ListenerContract
import app.model.PlaybackState
import app.util.AppUtils

/**
 * Shows a non-tab navigation action in [containerId]: fragments replace the container (clearing
 * the back stack first when the action asks for it, else going on the back stack under the
 * fragment's class name), activities start, results go through [resultLauncher], custom actions
 * run against the activity. Player launches go to [playerDispatcher]; a trailer's or a download's
 * go through AppUtils.navigateToLaunchType, which plays the trailer or opens the offline player on
 * the download. [onShown] runs once a screen is shown over the current one (a back-stack
 * transaction is scheduled) or an activity starts; a fragment that clears the back stack (a tab's
 * own page) is no such screen.
 */
fun AppCompatActivity.handleNavigationAction(
    navigationAction: NavigationAction,
    playerDispatcher: ListenerContract,
    resultLauncher: ActivityResultLauncher<Intent>,
    containerId: Int,
    onShown: () -> Unit,
) {
    when (val launchType = navigationAction.launchType) {
        is LaunchType.FragmentUi -> {
            val fragment = launchType.fragmentFactory(this)
            val tag = fragment.javaClass.name
            val fragmentManager = supportFragmentManager
            if (navigationAction.clearBackStack) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                fragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit()
            } else {
                fragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
                onShown()
            }
        }
        is LaunchType.ActivityUi -> {
            startActivity(launchType.intentFactory(this).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
            onShown()
        }
        is LaunchType.ActivityUiForResult -> resultLauncher.launch(launchType.intentFactory(this))
        is LaunchType.CustomUi -> launchType.action(this)
        is LaunchType.TrailerPlayerUi, is LaunchType.OfflinePlayerUi ->
            AppUtils.navigateToLaunchType(this, navigationAction, playerDispatcher, resultLauncher, containerId) {}
        is LaunchType.PlayerLaunch -> {
            val playbackState = launchType.playerData as? PlaybackState
                ?: throw IllegalStateException("Cannot play content: ${launchType.playerData}")
            val startIndex = (launchType as? LaunchType.PlayerUiWithIndex)?.startIndex
                ?: (launchType as? LaunchType.PlayerUiWithStartPosition)?.startPosition
            playerDispatcher.playMedia(this, playbackState, launchType.fromPageName.orEmpty(), startIndex)
        }
        else -> throw IllegalStateException("Navigation is not implemented for launcher type: $launchType")
    }
}
