package se.tv4.shared.androidtv.timeline.epg.repository

import app.model.TimeRange
import app.result.ContainsData
import app.user.SessionStartedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDao
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgResponse
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgService
import se.tv4.shared.core.ApplicationScope
import timber.log.Timber

/**
 * The guide in the EPG database: a fetch replaces the stored programs with the service's (in one
 * transaction, EpgDao.updateEpgData), the channels are the user's line-up. Each session start
 * ([sessionStarted] emits the user's engagement info at each login) fetches the line-up again, in
 * the application's scope.
 */
class EpgRepositoryImpl(
    private val epgDao: EpgDao,
    private val service: EpgService,
    private val epgMediaRepository: EpgMediaRepository,
    private val userChannelsRepository: UserChannelsRepository,
    applicationScope: ApplicationScope,
    sessionStarted: SessionStartedEvent,
) : EpgRepository {

    override val allChannels: Flow<List<UserChannel>> = userChannelsRepository.channels

    init {
        sessionStarted.engagementInfoFlow
            .onEach { info -> if (info != null) userChannelsRepository.fetchUserChannels() }
            .launchIn(applicationScope.get)
    }

    override fun getEpgDataInRangeInclusive(range: TimeRange): Flow<Map<UserChannel, List<EpgDatabaseProgram>>> =
        combine(allChannels, epgDao.getEpgChannelsWithProgramsBetweenInclusive(range.from, range.to)) { channels, programs ->
            channels.associateWith { channel -> programs[channel.id].orEmpty().sortedBy { it.startTime } }
        }

    override suspend fun fetchEpg(): Boolean {
        val result = service.fetchEpg()
        if (result !is ContainsData) {
            Timber.w("Fetching the EPG failed: %s", result)
            return false
        }
        val programs = (result.value as EpgResponse).map.flatMap { (channelId, programs) ->
            programs.map { it.toDatabaseProgram(channelId) }
        }
        epgDao.updateEpgData(programs)
        return true
    }

    /** Drops the stored programs and the media details cached for them. */
    override suspend fun clearEpgData() {
        epgDao.deleteAllPrograms()
        epgMediaRepository.clearMediaCache()
    }
}
