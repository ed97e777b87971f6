/*
 * A no-argument callback chosen by kind. Kind 0 only tracks a clear-search-history event. Any
 * other kind launches the clearing coroutine.
 */
package app.search

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.search.view.SearchActivity
import app.tracking.EventTracker

class SearchResetHandler(val activity: SearchActivity, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        reset()
    }

    fun reset() {
        when (kind) {
            0 -> {
                EventTracker.`trackEvent$default`("/clear-search-history", null, 2)
            }

            else -> {
                // The coroutine runs in lifecycleScope, so the clearing is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    clearSearchCoroutine(activity)
                }
            }
        }
    }
}
