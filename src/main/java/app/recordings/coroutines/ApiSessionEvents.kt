/*
 * Turns each profile operation into a single GraphQL call on the app's client and returns its
 * data, raising the failure that toResult reports through getOrThrow. The Profiles query goes
 * through apiClient.request; every mutation goes through the shared send helper straight on the
 * underlying Apollo client, after which each method casts the data to its own data class and reads
 * its one field.
 */
package app.recordings.coroutines

import app.api.ApiClient
import app.content.model.CreateProfileInput
import app.content.model.UpdateProfileInput
import app.graphql.AssumeProfileData
import app.graphql.AssumeProfileMutation
import app.graphql.AssumedProfile
import app.graphql.CreateProfileData
import app.graphql.CreateProfileMutation
import app.graphql.CreateProfileResult
import app.graphql.DeleteProfileData
import app.graphql.DeleteProfileMutation
import app.graphql.DeleteProfileResult
import app.graphql.Profile
import app.graphql.ProfilesQuery
import app.graphql.UpdateProfile
import app.graphql.UpdateProfileData
import app.graphql.UpdateProfileMutation
import app.response.toResult
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import profile.SessionStartedEvent

/**
 * The profile service the profile module binds as its SessionStartedEvent single, over the app's
 * GraphQL client: the Profiles query and the profile mutations (create, update, delete, assume).
 */
class ApiSessionEvents(val apiClient: ApiClient) : SessionStartedEvent {

    /**
     * A missing user or a user without profiles gives an empty list instead of an error; each
     * entry is cast to Profile.
     */
    override suspend fun profiles(): List<Profile> =
        apiClient.request(ProfilesQuery()).execute().toResult().getOrThrow().user?.profiles.orEmpty().map { it as Profile }

    override suspend fun createProfile(input: CreateProfileInput): CreateProfileResult =
        (send(CreateProfileMutation(input)) as CreateProfileData).createProfile

    override suspend fun updateProfile(input: UpdateProfileInput): UpdateProfile =
        (send(UpdateProfileMutation(input)) as UpdateProfileData).updateProfile

    override suspend fun deleteProfile(profileId: String): DeleteProfileResult =
        (send(DeleteProfileMutation(profileId)) as DeleteProfileData).deleteProfile

    /**
     * pinCode may be null and is passed to the mutation as given.
     */
    override suspend fun assumeProfile(profileId: String, pinCode: String?): AssumedProfile =
        (send(AssumeProfileMutation(profileId, pinCode)) as AssumeProfileData).assumeProfile

    /** Sends [mutation] (the profile mutations are raw Mutation types) and gives its data. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun send(mutation: Mutation<*>): Operation.Data {
        // The mutation is cast to a raw data type so that one helper can serve all four mutations.
        val response = apiClient.apolloClient.mutation(mutation as Mutation<Mutation.Data>).execute() as ApolloResponse<*>
        // The data comes back untyped, so a wrong data class shows up only as a ClassCastException
        // at the caller's own cast.
        return (response as ApolloResponse<Operation.Data>).toResult().getOrThrow()
    }
}
