package app.profiles

import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import profiles.ui.ProfileUiState
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import kotlin.coroutines.Continuation

/**
 * Draws the profile screen's state (ProfileStateCollector hands it each state of ProfileActivity's view model):
 * the first state sets the activity's content, the profile page (ProfileScreenContent) over a state holder; each
 * later one only updates the holder, so the page recomposes and keeps where its navigation is.
 */
class ProfileStateHandler(private val activity: ProfileActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    private var holder: MutableState<ProfileUiState>? = null

    override suspend fun invoke(state: Any?) {
        val uiState = state as ProfileUiState
        val current = holder
        if (current != null) {
            current.value = uiState
        } else {
            val created = mutableStateOf(uiState)
            holder = created
            activity.setContent(content = ProfileScreenContent(activity, created).content)
        }
    }
}
