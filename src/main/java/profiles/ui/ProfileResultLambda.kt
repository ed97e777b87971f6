package profiles.ui

import kotlinx.coroutines.CoroutineScope
import profiledata.ProfilesRepositoryImpl
import kotlin.coroutines.Continuation

/**
 * Tells the profile screen's view model the outcome of an activity it started for a result (ProfileActivity's
 * profileResultLauncher; app.navigation2.ActivityResultHandler launches this in the view model's scope): when it
 * ended well ([ok]) what it did may have changed the account's profiles, so they are loaded again; a cancelled one
 * changes nothing here (the handler closes the screen).
 */
class ProfileResultLambda(
    private val viewModel: ProfilesViewModel,
    private val ok: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (ok) {
            (viewModel.profilesRepository as ProfilesRepositoryImpl).load()
        }
    }
}
