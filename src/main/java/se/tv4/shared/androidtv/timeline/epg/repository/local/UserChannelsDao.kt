package se.tv4.shared.androidtv.timeline.epg.repository.local

import kotlinx.coroutines.flow.Flow
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.remote.ChannelFavoriteState

/**
 * The user's channel line-up in the user_channel table (UserChannelsDao_Impl is the Room
 * implementation): the channels in their order, with the favourite flags.
 */
interface UserChannelsDao {
    suspend fun insertChannels(userChannels: List<UserChannel>)

    suspend fun deleteAllChannels()

    /** Every channel, by channel_order; re-emitted on every change of the table. */
    fun getAllChannels(): Flow<List<UserChannel>>

    suspend fun getChannel(channelId: String): UserChannel?

    suspend fun setChannelAsFavorite(channelId: String, isFavorite: Boolean)

    suspend fun updateChannelOrder(channelId: String, order: Int)

    /**
     * Applies the order and favourite flag the service reports for each channel; a channel the
     * table does not hold is left out (the updates match no row). UserChannelsDao_Impl runs this
     * in one transaction.
     */
    suspend fun updateChannelOrdersAndFavoriteState(list: List<ChannelFavoriteState>) {
        for (state in list) {
            updateChannelOrder(state.channelId, state.order)
            setChannelAsFavorite(state.channelId, state.isFavorite)
        }
    }
}
