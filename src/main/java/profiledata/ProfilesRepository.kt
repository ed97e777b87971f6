package profiledata

import app.content.model.ProfileAgeGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import profiles.Avatar
import profiles.ProfileData

/** The account's profiles as the profile screen (profiles.ui.ProfilesViewModel) reads, changes and switches them. */
interface ProfilesRepository {
    /** The stored profiles: the current list, then again after each change. */
    val profiles: Flow<List<ProfileData>>

    /** The profile in use, or null while none is. */
    val currentProfile: Flow<ProfileData?>

    /** The avatars a profile can take. */
    val avatars: Flow<List<Avatar>>

    /** False while a load runs, true once it has finished. */
    val loaded: StateFlow<Boolean>

    /**
     * Makes [profileId] the current profile. [code] is the third value the screen passes with the
     * selection (nullable): the child lock's PIN, when the screen asked for it.
     */
    suspend fun assumeProfile(profileId: String, ageGroup: ProfileAgeGroup, code: String?): ProfileAssumeResult

    /** Adds [profile] (its name, avatar and age group) to the account; true when the backend did. */
    suspend fun createProfile(profile: ProfileData): Boolean

    /** Changes the name and avatar of the account's profile with [profile]'s id; true when the backend did. */
    suspend fun updateProfile(profile: ProfileData): Boolean

    /** Deletes the account's profile [profileId]; true when the backend did. */
    suspend fun deleteProfile(profileId: String): Boolean
}
