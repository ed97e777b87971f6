package se.tv4.shared.androidtv.timeline.epg.repository.remote

/**
 * One channel's place in the user's line-up and whether it is a favourite, as the user-channels
 * service reports them (UserChannelsService.getChannelOrderAndFavoriteStatus); the channels DAO
 * writes them onto the stored channels.
 */
data class ChannelFavoriteState(
    val channelId: String,
    val order: Int,
    val isFavorite: Boolean,
)
