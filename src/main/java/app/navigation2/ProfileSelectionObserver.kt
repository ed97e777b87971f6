/*
 * Passes each forced-profile-selection flag to ProfileSwitchLambda while the activity is RESUMED,
 * and collection pauses below that state. collectLatest cancels an unfinished handler when a newer
 * value arrives.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import se.fennerel.teliaplay.mobile.NavigationActivity

class ProfileSelectionObserver(private val activity: NavigationActivity) {
    suspend fun invoke() {
        activity.profileSelectionState.shouldForceProfileSelection. flowWithLifecycle(activity.lifecycle,
                Lifecycle.State.RESUMED).collectLatest { (ProfileSwitchLambda(activity, null) as suspend (Boolean) -> Unit)(it) }
    }
}
