/*
 * Adds or removes a channel from the user's favorites through GraphQL mutations. Each response is
 * turned into a BaseResult inside loadWithFallback, keyed by operation name and channel id. An ok
 * branch gives ContainsData with the channel id. A general-error branch gives ErrorResult wrapping
 * an IOException with its message. Anything else gives ErrorResult with UnknownError. Each result
 * then goes to ViewUtils.handleResult with a new IO-dispatcher scope.
 */
package app.update.coroutine

import app.graphql.AddChannelToFavoritesMutation
import app.graphql.AddToFavoriteChannelListData
import app.graphql.RemoveChannelFromFavoritesMutation
import app.graphql.RemoveFromFavoriteChannelListData
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.ui.loadWithFallback
import app.api.ApiClient
import util.ViewUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/** Coroutine repository for adding/removing a channel to/from the user's favorites list. */
class FavoritesRepository(private val apolloClient: ApiClient) {

    /**
     * Precedence runs ok channel id, then error message, then the fallback. Null data, or an ok
     * branch without a channel id and no error message, gives the UnknownError result.
     */
    suspend fun addChannelToFavorites(channelId: String): BaseResult = loadWithFallback(arrayOf("addChannelToFavorites", channelId)) {
        val data: AddToFavoriteChannelListData? = apolloClient.request(AddChannelToFavoritesMutation(channelId)).execute().data as AddToFavoriteChannelListData?
        data
            ?.addToFavoriteChannelList
            ?.onAddToUserChannelListResultOk
            ?.channelId?.let { ContainsData(it, false) }
            ?: data
                ?.addToFavoriteChannelList
                ?.onAddToUserChannelListResultGeneralError
                ?.message?.let { ErrorResult(IOException(it), 2) }
            ?: ErrorResult(UnknownError("No result from addChannelToFavorites mutation"), 2)
    }.also { ViewUtils.handleResult(it, kotlinx.coroutines.CoroutineScope(Dispatchers.IO), Dispatchers.IO) }

    /**
     * Mirrors addChannelToFavorites, using the remove mutation with its own key and message.
     */
    suspend fun removeChannelFromFavorites(channelId: String): BaseResult = loadWithFallback(arrayOf("removeChannelFromFavorites", channelId)) {
        val data: RemoveFromFavoriteChannelListData? = apolloClient.request(RemoveChannelFromFavoritesMutation(channelId)).execute().data as RemoveFromFavoriteChannelListData?
        data
            ?.removeFromFavoriteChannelList
            ?.onRemoveFromUserChannelListResultOk
            ?.channelId?.let { ContainsData(it, false) }
            ?: data
                ?.removeFromFavoriteChannelList
                ?.onRemoveFromUserChannelListResultGeneralError
                ?.message?.let { ErrorResult(IOException(it), 2) }
            ?: ErrorResult(UnknownError("No result from removeChannelFromFavorites mutation"), 2)
    }.also { ViewUtils.handleResult(it, kotlinx.coroutines.CoroutineScope(Dispatchers.IO), Dispatchers.IO) }
}
