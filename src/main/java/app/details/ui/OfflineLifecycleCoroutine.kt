/*
 * Keeps the activity's deeplink loading dialog flag equal to the navigation state's running flag
 * while the offline detail activity is at least started, pausing collection below STARTED.
 */
package app.details.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import se.tv4.shared.mobile.details.OfflineContentDetailActivity

/**
 * The completion argument is accepted but not used.
 */
class OfflineLifecycleCoroutine(private val activity: OfflineContentDetailActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.navViewModel.value.navigationState.collect { navState ->
                activity.showDeeplinkLoadingDialog = navState.isRunning
            }
        }
    }
}
