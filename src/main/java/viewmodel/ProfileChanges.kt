package viewmodel

import kotlinx.coroutines.CoroutineScope
import profiles.ProfileData
import profiles.ui.ProfileEvents
import profiles.ui.ProfilesViewModel
import kotlin.coroutines.Continuation

/*
 * The profile screen's profile changes, each a coroutine its action handler (app.profiles.ProfileActionHandler,
 * kinds 1 to 3) launches in the view model's scope with the view model and a completion it passes as null. Loading
 * shows while the backend works; a change the backend did not make is an error event (the screen shows a toast).
 */

/** Adds [profile] (the new profile's name, avatar and age group) to the account. */
class ProfilesViewModelAdd(private val viewModel: ProfilesViewModel, private val profile: ProfileData, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.change { viewModel.profilesRepository.createProfile(profile) }
}

/** Changes the name and avatar of the account's profile with [profile]'s id. */
class ProfilesViewModelUpdate(private val viewModel: ProfilesViewModel, private val profile: ProfileData, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.change { viewModel.profilesRepository.updateProfile(profile) }
}

/** Switches to the stored profile [profileId] with its own age group, as picking it on the screen does. */
class ProfilesViewModelSelect(private val viewModel: ProfilesViewModel, private val profileId: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.uiStateFlow.value.let { it as profiles.ui.ProfileUiState }.profiles.firstOrNull { (it as ProfileData).id == profileId } as ProfileData?
        if (profile == null) {
            viewModel.events.tryEmit(ProfileEvents.error)
        } else {
            viewModel.selectProfile(profile.id, profile.ageGroup, null)
        }
    }
}

private suspend fun ProfilesViewModel.change(call: suspend () -> Boolean) {
    isLoading.value = true
    try {
        if (!call()) events.tryEmit(ProfileEvents.error)
    } finally {
        isLoading.value = false
    }
}
