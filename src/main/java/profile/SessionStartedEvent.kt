package profile

import app.content.model.CreateProfileInput
import app.content.model.UpdateProfileInput
import app.graphql.AssumedProfile
import app.graphql.CreateProfileResult
import app.graphql.DeleteProfileResult
import app.graphql.Profile
import app.graphql.UpdateProfile

/**
 * The account's profile service over the app's GraphQL client, as the profile module binds it
 * (app/profile/di: a single built as app.recordings.coroutines.ApiSessionEvents over the ApiClient)
 * and hands to the profile repository (profiledata.ProfilesRepositoryImpl), which lists, creates,
 * changes, deletes and assumes the account's profiles through it. Each call fails (throws) when the
 * backend answers with no data (not logged in, unreachable).
 */
interface SessionStartedEvent {
    /** The account's profiles (the Profiles query). */
    suspend fun profiles(): List<Profile>

    suspend fun createProfile(input: CreateProfileInput): CreateProfileResult

    suspend fun updateProfile(input: UpdateProfileInput): UpdateProfile

    suspend fun deleteProfile(profileId: String): DeleteProfileResult

    /** Makes [profileId] the session's profile; [pinCode] is the child lock's PIN, when the screen has one. */
    suspend fun assumeProfile(profileId: String, pinCode: String?): AssumedProfile
}
