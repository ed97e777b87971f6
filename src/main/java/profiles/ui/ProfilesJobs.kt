package profiles.ui

import app.content.model.ProfileAgeGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/*
 * The jobs ProfilesViewModel launches in its view-model scope (its constructor and selectProfile).
 * Each takes the view model and a completion the callers pass as null. The collecting jobs hand
 * every value to the view model's coroutine steps (ProfilesUpdateAction, SelectProfileAction,
 * InitEditStateAction); every state write is a compare-and-set update, as in the view model.
 */

/** Calls one of the view model's steps (a two-argument suspend lambda) with [value]. */
@Suppress("UNCHECKED_CAST")
private suspend fun Any.step(value: Any?) = (this as suspend (Any?) -> Any?).invoke(value)

/** Keeps uiState.profiles up to date with the repository's profiles (ProfilesUpdateAction). */
class ObserveProfilesJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step = ProfilesUpdateAction(viewModel, null)
        viewModel.profilesRepository.profiles.collect { step.step(it) }
    }
}

/** Keeps uiState.currentProfile up to date with the repository's current profile (SelectProfileAction). */
class ObserveCurrentProfileJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step = SelectProfileAction(viewModel, null)
        viewModel.profilesRepository.currentProfile.collect { step.step(it) }
    }
}

/** Keeps uiState.availableAvatars up to date with the repository's avatars (mask 59 replaces only them). */
class ObserveAvatarsJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profilesRepository.avatars.collect { avatars ->
            viewModel.uiState.update { ProfileUiState.`copy$default`(it as ProfileUiState, null, null, avatars, null, null, false, 59) }
        }
    }
}

/** Records each non-empty profile list and its first profile's id as the edit state's mainProfileId (InitEditStateAction). */
class ObserveEditStateJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val step = InitEditStateAction(viewModel, null)
        viewModel.profilesRepository.profiles.collect { step.step(it) }
    }
}

/**
 * Shows loading until the repository's load has finished, then keeps uiState.forceSelection up to
 * date with the user's "must pick a profile" flag (mask 31 replaces only forceSelection).
 */
class LoadResultJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.profilesRepository.loaded.first { it }
        viewModel.isLoading.value = false
        viewModel.currentUser.shouldForceProfileSelection.collect { force ->
            viewModel.uiState.update { ProfileUiState.`copy$default`(it as ProfileUiState, null, null, null, null, null, force == true, 31) }
        }
    }
}

/** A selection has started: the user no longer has to be made to pick a profile. */
class SelectionStartedJob(private val viewModel: ProfilesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.currentUser.setShouldForceProfileSelection(false)
    }
}

/**
 * Switches to the chosen profile: loading shows while the repository switches, the result goes to
 * uiState.assumeProfileResult (mask 55 replaces only it). A switch that worked is a profileSelected
 * event (the screen starts the app for the profile); one the backend refused for want of the child
 * lock's PIN, asked without one, is childLockRequired (the screen asks for the PIN); any other
 * failure is an error event. A wrong PIN sent with the selection only shows in the state (the
 * child lock's screen reads it there).
 */
class AssumeProfileJob(
    private val viewModel: ProfilesViewModel,
    private val profileId: String,
    private val ageGroup: ProfileAgeGroup,
    private val code: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        // The previous result is dropped first, so each try's result reaches the state anew.
        viewModel.uiState.update { ProfileUiState.`copy$default`(it as ProfileUiState, null, null, null, null, null, false, 55) }
        try {
            val result = viewModel.profilesRepository.assumeProfile(profileId, ageGroup, code)
            viewModel.uiState.update { ProfileUiState.`copy$default`(it as ProfileUiState, null, null, null, result, null, false, 55) }
            when {
                result.success -> viewModel.events.tryEmit(ProfileEvents.profileSelected)
                result.wrongPinCode && code == null -> viewModel.events.tryEmit(ProfileEvents.childLockRequired)
                !result.wrongPinCode -> viewModel.events.tryEmit(ProfileEvents.error)
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}

/** Deletes a profile of the account (ProfilesViewModel.deleteProfileAsync); one the backend did not delete is an error event. */
class DeleteProfileJob(private val viewModel: ProfilesViewModel, private val profileId: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        try {
            if (!viewModel.profilesRepository.deleteProfile(profileId)) {
                viewModel.events.tryEmit(ProfileEvents.error)
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
