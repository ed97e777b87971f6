/*
 * A no-argument callback whose behaviour, and the type it expects in source, both depend on kind.
 * Kind 0 builds a value from a ProfileEditState. Kind 1 finishes a ProfileActivity. Kind 2 returns
 * a PreferencesRepository's data store. Any other kind returns a new ChildFragmentAdapter for a
 * RecordingsFragment.
 */
package app.profiles

import androidx.compose.runtime.s1_2
import app.countdown.ChildFragmentAdapter
import app.recordings.RecordingsFragment
import kotlin.jvm.internal.Lambda
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import storage.PreferencesRepository
import profiles.ui.ProfileEditState

class ProfileActivityActions(
    val kind: Int,
    val source: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val state = this.source as ProfileEditState
                // In edit mode the starting text is empty. Otherwise it is the selected avatar's
                // name, or empty when there is no avatar or no name.
                val value = when (state.profileInEditMode) {
                    true -> ""
                    else -> state.selectedAvatar?.name.orEmpty()
                }
                return zh.g_2.I(value, s1_2.a)
            }

            1 -> (this.source as ProfileActivity).finish()
            2 -> {
                val repository = this.source as PreferencesRepository
                return repository.store.dataStore
            }

            else -> return ChildFragmentAdapter(this.source as RecordingsFragment)
        }
        // Only kind 1 reaches this return, since every other branch returns its own value.
        return Unit
    }
}
