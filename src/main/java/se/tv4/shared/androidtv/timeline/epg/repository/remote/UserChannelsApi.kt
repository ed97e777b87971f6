package se.tv4.shared.androidtv.timeline.epg.repository.remote

import retrofit2.Response
import retrofit2.http.GET
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/** The user's channel line-up on the backend (secure calls: the client adds the user's token). */
interface UserChannelsApi {
    /** The channels of the user's line-up, each with its icons, playback keys and flags. */
    @GET("rest/secure/v1/userchannels")
    suspend fun userChannels(): Response<List<UserChannel>>

    /** Each channel's place in the line-up and whether it is one of the user's favourites. */
    @GET("rest/secure/v1/userchannels/favorites")
    suspend fun orderAndFavorites(): Response<List<ChannelFavoriteState>>
}
