package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import java.io.IOException
import retrofit2.Response

/**
 * The user-channels calls over [api]: a list in a ContainsData (the channels, or their order and
 * favourite states); an HTTP error is an ErrorResult, a failed connection a ThrowableResult.
 */
class UserChannelsServiceImpl(private val api: UserChannelsApi) : UserChannelsService {

    override suspend fun fetchUserChannels(): BaseResult = call { api.userChannels() }

    override suspend fun getChannelOrderAndFavoriteStatus(): BaseResult = call { api.orderAndFavorites() }

    private suspend fun call(request: suspend () -> Response<out List<Any>>): BaseResult = try {
        val response = request()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            ContainsData(body, false)
        } else {
            ErrorResult(IOException("User channels call answered HTTP ${response.code()}"), 2)
        }
    } catch (e: IOException) {
        ThrowableResult(e)
    }
}
