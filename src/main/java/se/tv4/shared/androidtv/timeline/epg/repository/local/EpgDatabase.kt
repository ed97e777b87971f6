package se.tv4.shared.androidtv.timeline.epg.repository.local

import androidx.room.Database
import androidx.room.RoomDatabase
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The guide's local store, "epg_database" (built in EpgRepositoryModule with destructive
 * migration): the programs and the user's channels. EpgDatabase_Impl is its Room implementation.
 */
@Database(entities = [EpgDatabaseProgram::class, UserChannel::class], version = 1, exportSchema = false)
abstract class EpgDatabase : RoomDatabase() {
    abstract fun epgDao(): EpgDao

    abstract fun userChannelsDao(): UserChannelsDao
}
