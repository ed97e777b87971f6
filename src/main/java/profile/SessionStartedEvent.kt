package profile

/**
 * The account's profile service over the app's GraphQL client, as the profile module binds it
 * (app/profile/di: a single built as app.recordings.coroutines.ApiSessionEvents over the ApiClient)
 * and hands to the profile repository (profiledata.ProfilesRepositoryImpl). No reader calls a
 * member of it, so it declares none.
 */
interface SessionStartedEvent
