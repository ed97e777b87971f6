/*
 * Collects the navigation view model's initialization events into a ShellEventCollector, creating
 * a fresh collector each time the activity returns to started.
 */
package app.shell

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import se.fennerel.teliaplay.mobile.ui.ShellActivity

class ShellInitLauncher(private val activity: ShellActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 0 selects the collector's initialization handling
            activity.navigationViewModel.initializationEvents.collect(ShellEventCollector(activity, 0))
        }
    }
}
