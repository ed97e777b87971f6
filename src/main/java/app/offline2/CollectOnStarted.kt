/*
 * Collects the activity's navigation events into a NavigationEventHandler, but only while the
 * activity is at least started.
 */
package app.offline2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import ui.text.input.NavigationEventHandler

suspend fun dispatchVisibilityEvents(activity: OfflineAssetsActivity) {
    // Collection is cancelled on stop and restarted on each start, and this call suspends until
    // the activity is destroyed.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.navigationViewModel.navigationEvents.collect(NavigationEventHandler(activity))
    }
}
