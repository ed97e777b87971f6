/*
 * While the detail page is at least started, copies each navigation state's running flag into the
 * activity's deeplink loading dialog flag, so the dialog follows in-flight navigation.
 */
package app.details.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import se.tv4.shared.mobile.details.ContentDetailPageActivity

class ContentDetailLifecycleCoroutine(private val activity: ContentDetailPageActivity) : suspend (CoroutineScope) -> Unit {

    /** The form the activity builds, as a coroutine body with no completion yet. */
    constructor(activity: ContentDetailPageActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the activity drops below STARTED, restarts
        // it on return, and suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.navigationViewModel.navigationState.collect { navState ->
                activity.showDeeplinkLoadingDialog = navState.isRunning
            }
        }
    }

}
