package se.tv4.shared.androidtv.timeline.epg.repository.local

import kotlinx.coroutines.flow.Flow
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram

/**
 * The guide's programs in the epg_program table (EpgDao_Impl is the Room implementation). The
 * channel maps are keyed by channel id and follow the table: every change re-emits them.
 */
interface EpgDao {
    suspend fun deleteAllPrograms()

    suspend fun insertPrograms(epgDatabasePrograms: List<EpgDatabaseProgram>)

    /**
     * Replaces the whole guide with programs: the old rows go first, so a program missing from the
     * new data does not linger. EpgDao_Impl runs this in one transaction, so readers never see the
     * table empty.
     */
    suspend fun updateEpgData(programs: List<EpgDatabaseProgram>) {
        deleteAllPrograms()
        insertPrograms(programs)
    }

    /** Channels with the programs lying wholly inside fromTime..toTime. */
    fun getEpgChannelsWithProgramsBetween(fromTime: Long, toTime: Long): Flow<Map<String, List<EpgDatabaseProgram>>>

    /** Channels with the programs inside fromTime..toTime or running over either end of it. */
    fun getEpgChannelsWithProgramsBetweenInclusive(fromTime: Long, toTime: Long): Flow<Map<String, List<EpgDatabaseProgram>>>

    suspend fun getProgramWithId(id: String): EpgDatabaseProgram?

    suspend fun getProgramsByMediaId(mediaId: String): List<EpgDatabaseProgram>

    suspend fun getProgramsWithChannelID(channelId: String): List<EpgDatabaseProgram>
}
