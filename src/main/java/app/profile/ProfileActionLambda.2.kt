/*
 * Sends a callback argument to the ProfilesViewModel action chosen by kind and then calls onDone
 * on every path. Kind 0 deletes the profile, kind 1 selects it by id and age group, kind 2 selects
 * the picked avatar, and any other kind leaves add-new mode and opens the profile for editing.
 */
package app.profile

import profiles.Avatar
import profiles.ProfileData
import profiles.ui.ProfilesViewModel

class ProfileActionLambda(val viewModel: ProfilesViewModel, val onDone: () -> Unit, val kind: Int) :
    Function1<Any, Unit> {

    fun handleProfile(profile: ProfileData) {
        when (kind) {
            0 -> {
                viewModel.deleteProfileAsync(profile)
                onDone()
            }

            1 -> {
                viewModel.selectProfile(profile.id, profile.ageGroup, null)
                onDone()
            }

            else -> {
                viewModel.setAddingNewProfile(false)
                viewModel.editProfile(profile)
                onDone()
            }
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 2 receives a picked avatar, every other kind a profile
            2 -> {
                // The cast throws ClassCastException if kind 2 is given anything other than an
                // Avatar.
                val avatar = p1 as Avatar
                viewModel.selectAvatar(avatar)
                onDone()
            }

            else -> handleProfile(p1 as ProfileData)
        }
    }
}
