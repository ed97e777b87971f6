package app.search

import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.search.view.SearchActivity
import app.tracking.EventTracker

class SearchResetHandler(val activity: SearchActivity, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        reset()
    }

    /**
     * kind 0 only records the event; any other kind clears history in a launched coroutine.
     */
    fun reset() {
        when (kind) {
            0 -> {
                EventTracker.trackEvent("/clear-search-history")
            }

            else -> {
                m1_2.z(activity).launch {
                    clearSearchCoroutine(activity)
                }
            }
        }
    }
}
