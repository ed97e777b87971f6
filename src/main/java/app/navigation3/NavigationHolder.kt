package app.navigation3

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.listeners.ListenerContract
import app.util.AppUtils
import kotlinx.coroutines.launch
import navigation.LaunchType
import navigation.NavigationAction
import org.koin.android.ext.android.get
import section.NavigationSection

/**
 * Shows navigation actions for a single-destination host (ShellActivity; SearchActivity and the player router,
 * which have no container and only start activities): fragments go into the attached container, on the back stack, so
 * Back returns through them; other launch types start their activity or run their action.
 */
class NavigationHolder {
    private var containerId: Int = 0
    private var activity: AppCompatActivity? = null
    private var viewModel: NavigationState? = null
    var section: NavigationSection? = null
        private set
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    fun attach(activity: AppCompatActivity, containerId: Int, viewModel: NavigationState, section: NavigationSection?) {
        this.containerId = containerId
        this.activity = activity
        this.viewModel = viewModel
        this.section = section
    }

    /**
     * [attach]es and shows the view model's navigation actions while the activity lives (a host with no collector
     * of its own, as the detail page; 0 as [containerId]: it has no fragment container). Player launches go through
     * the host navigation of the first commit (AppUtils.navigateToLaunchType) to the app's player dispatcher; the
     * receiver of results it takes is registered here (the host reads no result).
     */
    fun bind(activity: AppCompatActivity, containerId: Int, viewModel: NavigationState, section: NavigationSection?) {
        attach(activity, containerId, viewModel, section)
        resultLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { navigate(activity, it) }
            }
        }
    }

    /** Shows [action] in the activity the holder was attached to. */
    fun navigate(action: NavigationAction) = navigate(checkNotNull(activity) { "NavigationHolder.navigate before attach" }, action)

    /**
     * Attaches a host that has no section of its own (ProxyPlayerActivity, whose navigation view model
     * drives it; it passes no container, so it can show activities, not fragments). [resultCallback] is
     * the host's receiver of activity results; the router passes none.
     */
    fun bind(activity: AppCompatActivity, containerId: Int, viewModel: NavigationState, resultCallback: ActivityResultCallback<*>?) {
        attach(activity, containerId, viewModel, null)
    }

    fun navigate(activity: AppCompatActivity, action: NavigationAction) {
        when (val launchType = action.launchType) {
            is LaunchType.FragmentUi -> {
                check(containerId != 0) { "NavigationHolder.navigate: no fragment container attached" }
                val fragment = launchType.fragmentFactory(activity)
                val tag = fragment.javaClass.name
                activity.supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, tag)
                    .addToBackStack(tag)
                    .commit()
            }
            is LaunchType.ActivityUi, is LaunchType.ActivityUiForResult -> {
                val factory = (launchType as? LaunchType.ActivityUi)?.intentFactory
                    ?: (launchType as LaunchType.ActivityUiForResult).intentFactory
                activity.startActivity(factory(activity))
            }
            is LaunchType.CustomUi -> launchType.action(activity)
            is LaunchType.PlayerLaunch -> AppUtils.navigateToLaunchType(
                activity, action, activity.get<ListenerContract>(), checkNotNull(resultLauncher) { "NavigationHolder: player launch before bind" }, containerId,
            ) {}
            else -> throw IllegalStateException("Navigation is not implemented for launcher type: $launchType")
        }
    }
}
