/*
 * Collects the activity's navigation flow into a ShellEventCollector while the activity is at
 * least started; repeatOnLifecycle cancels collection on stop, restarts it on the next start, and
 * returns only once the lifecycle is destroyed.
 */
package app.shell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import se.fennerel.teliaplay.mobile.ui.ShellActivity

class ShellFlowLauncher(private val activity: ShellActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 0 selects the collector's navigation handling
            activity.navigationViewModel.navigationFlow.collect(
                ShellEventCollector(activity, 0),
            )
        }
    }
}
