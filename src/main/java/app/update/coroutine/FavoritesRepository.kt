package app.update.coroutine

import app.graphql.AddChannelToFavoritesMutation
import app.graphql.AddToFavoriteChannelListData
import app.graphql.RemoveChannelFromFavoritesMutation
import app.graphql.RemoveFromFavoriteChannelListData
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.ui.loadWithFallback
import G3.a_2
import za.handleResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/** Coroutine repository for adding/removing a channel to/from the user's favorites list. */
class FavoritesRepository(private val apolloClient: a_2) {

    suspend fun addChannelToFavorites(channelId: String): BaseResult = loadWithFallback("addChannelToFavorites", channelId) {
        // A null data falls through both branches to the UnknownError result.
        val data: AddToFavoriteChannelListData? = apolloClient.a(AddChannelToFavoritesMutation(channelId)).e().c
        // The Ok branch is checked before the general error, so a channelId wins when both are
        // present.
        data
            ?.addToFavoriteChannelList
            ?.onAddToUserChannelListResultOk
            ?.channelId?.let { ContainsData(contains = false, id = it) }
            ?: data
                ?.addToFavoriteChannelList
                ?.onAddToUserChannelListResultGeneralError
                ?.message?.let { ErrorResult(IOException(it)) }
            ?: ErrorResult(UnknownError("No result from addChannelToFavorites mutation"))
    }.also { it.handleResult(kotlinx.coroutines.CoroutineScope(Dispatchers.IO)) }

    suspend fun removeChannelFromFavorites(channelId: String): BaseResult = loadWithFallback("removeChannelFromFavorites", channelId) {
        // Same resolution order as addChannelToFavorites: Ok channelId, then error message, then
        // UnknownError.
        val data: RemoveFromFavoriteChannelListData? = apolloClient.a(RemoveChannelFromFavoritesMutation(channelId)).e().c
        data
            ?.removeFromFavoriteChannelList
            ?.onRemoveFromUserChannelListResultOk
            ?.channelId?.let { ContainsData(contains = false, id = it) }
            ?: data
                ?.removeFromFavoriteChannelList
                ?.onRemoveFromUserChannelListResultGeneralError
                ?.message?.let { ErrorResult(IOException(it)) }
            ?: ErrorResult(UnknownError("No result from removeChannelFromFavorites mutation"))
    }.also { it.handleResult(kotlinx.coroutines.CoroutineScope(Dispatchers.IO)) }
}
