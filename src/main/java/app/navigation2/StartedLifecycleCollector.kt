/*
 * Starts the kids menu collection each time the activity reaches STARTED and cancels it when the
 * activity drops below, so nothing collects while it is stopped.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import se.fennerel.teliaplay.mobile.KidsNavigationActivity

class StartedLifecycleCollector(private val activity: KidsNavigationActivity) {
    suspend fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { NavigationMenuCollector(activity).invoke() }
    }
}
