/*
 * Routes one argument from the profile UI to the activity's view model, choosing the action by the
 * kind fixed at construction. Kinds 0, 2, 3 and 4 cast the argument to ProfileData and go through
 * handleProfile. Kind 1 takes a profile id String and launches a select job. Any other kind takes
 * a Boolean for setAddingNewProfile. Add, update and select jobs run in the view model's
 * viewModelScope, so clearing the view model cancels them.
 */
package app.profiles

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import profiles.ProfileData
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import viewmodel.ProfilesViewModelAdd
import viewmodel.ProfilesViewModelSelect
import viewmodel.ProfilesViewModelUpdate

class ProfileActionHandler(
    val activity: ProfileActivity,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // result is never reassigned, so every kind returns Unit.
        var result: Any = Unit
        when (this.kind) {
            0 -> this.handleProfile(value as ProfileData)
            1 -> {
                val profileId = value as String
                val viewModel = this.activity.viewModel
                viewModel.viewModelScope.launch(block = ProfilesViewModelSelect(viewModel, profileId, null))
            }

            2 -> this.handleProfile(value as ProfileData)
            3 -> this.handleProfile(value as ProfileData)
            4 -> this.handleProfile(value as ProfileData)
            else -> {
                val editMode = value as Boolean
                this.activity.viewModel.setAddingNewProfile(editMode)
            }
        }
        return result
    }

    fun handleProfile(profile: ProfileData) {
        val currentActivity = this.activity
        when (kind) {
            0 -> {
                // Stored on the activity before selecting because ProfileEventHandler later reads
                // selectedProfile to build the next screen's intent.
                currentActivity.selectedProfile = profile
                currentActivity.viewModel.selectProfile(profile.id, profile.ageGroup, null)
            }

            2 -> {
                val viewModel = currentActivity.viewModel
                viewModel.viewModelScope.launch(block = ProfilesViewModelAdd(viewModel, profile, null))
            }

            3 -> {
                val viewModel = currentActivity.viewModel
                viewModel.viewModelScope.launch(block = ProfilesViewModelUpdate(viewModel, profile, null))
            }

            else -> {
                // Reached only for kind 4, because kind 1 and the Boolean kind never call
                // handleProfile.
                currentActivity.viewModel.editProfile(profile)
            }
        }
    }
}
