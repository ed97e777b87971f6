package app.profile

import kotlinx.coroutines.flow.update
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
                // Clearing profileEditState also empties the profile list ProfileDestination
                // counts, so its recount falls to zero.
                viewModel.mutableUiStateFlow.update {
                    it.copy(profileEditState = null)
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
