package se.tv4.shared.androidtv.timeline.epg.repository

import app.config.ConfigSource
import app.pubsub.AnalyticsTracker
import app.result.ContainsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.tv4.shared.androidtv.timeline.epg.repository.local.UserChannelsDao
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.remote.ChannelFavoriteState
import se.tv4.shared.androidtv.timeline.epg.repository.remote.UserChannelsService
import se.tv4.shared.core.ApplicationScope
import se.tv4.shared.pubsub.model.message.PubSubMessageType
import timber.log.Timber

/**
 * The line-up on [userChannelsDao]. [configSource] is the session: nothing is fetched while nobody
 * is logged in, and a logout drops the stored channels. [analyticsTracker] is the pub-sub stream:
 * a FAVORITE_CHANNELS push (a favourite changed, on this device or another) fetches the order and
 * favourite flags again onto the stored channels. Both are watched in the application's scope.
 */
class UserChannelsRepositoryImpl(
    private val configSource: ConfigSource,
    private val userChannelsDao: UserChannelsDao,
    private val service: UserChannelsService,
    analyticsTracker: AnalyticsTracker,
    applicationScope: ApplicationScope,
) : UserChannelsRepository {
    override val channels: Flow<List<UserChannel>> = userChannelsDao.getAllChannels()

    init {
        @Suppress("UNCHECKED_CAST")
        (configSource.flow() as Flow<Boolean>)
            .onEach { loggedIn -> if (!loggedIn) userChannelsDao.deleteAllChannels() }
            .launchIn(applicationScope.get)
        analyticsTracker.toFlow(listOf(PubSubMessageType.FAVORITE_CHANNELS))
            .onEach { updateOrderAndFavorites() }
            .launchIn(applicationScope.get)
    }

    override suspend fun fetchUserChannels(): Boolean {
        if (!configSource.isLoggedIn()) return false
        val result = service.fetchUserChannels()
        if (result !is ContainsData) {
            Timber.w("Fetching the user's channels failed: %s", result)
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val fetched = result.value as List<UserChannel>
        userChannelsDao.deleteAllChannels()
        userChannelsDao.insertChannels(fetched)
        return updateOrderAndFavorites()
    }

    private suspend fun updateOrderAndFavorites(): Boolean {
        if (!configSource.isLoggedIn()) return false
        val result = service.getChannelOrderAndFavoriteStatus()
        if (result !is ContainsData) {
            Timber.w("Fetching the channels' order and favourites failed: %s", result)
            return false
        }
        @Suppress("UNCHECKED_CAST")
        userChannelsDao.updateChannelOrdersAndFavoriteState(result.value as List<ChannelFavoriteState>)
        return true
    }
}
