package app.profile

import kotlinx.coroutines.flow.update
import profiles.ui.ProfileEditState
import profiles.ui.ProfileUiState
import profiles.ui.ProfilesViewModel

/**
 * Back action for the profile screens: mode 0 drops the edited profile state,
 * any other mode switches the view model to adding a new profile. Both then run [onDone].
 */
class ProfileClearAction(
    private val viewModel: ProfilesViewModel,
    private val onDone: () -> Unit,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Clearing puts an empty edit state in place (the UI state holds one always):
                // no profile in edit, no avatar, no main profile id, not adding.
                viewModel.uiState.update {
                    ProfileUiState.`copy$default`(it as ProfileUiState, null, null, null, null, ProfileEditState(null, null, null, false), false, 47)
                }
                onDone()
            }
            else -> {
                viewModel.setAddingNewProfile(true)
                // In both branches onDone runs after the state change.
                onDone()
            }
        }
    }
}
