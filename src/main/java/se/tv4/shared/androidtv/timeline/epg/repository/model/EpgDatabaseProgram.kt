package se.tv4.shared.androidtv.timeline.epg.repository.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the epg_program table (see local.EpgDao_Impl: its insert binds these eight columns in
 * this order and its readers build the program back with the same constructor). Times are epoch
 * milliseconds; catchUp and npvr are stored as 1 or 0.
 */
@Entity(tableName = "epg_program")
data class EpgDatabaseProgram(
    @PrimaryKey @ColumnInfo(name = "program_id") val programId: String,
    @ColumnInfo(name = "media_id") val mediaId: String,
    @ColumnInfo(name = "channel") val channelId: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "start_time") val startTime: Long,
    @ColumnInfo(name = "end_time") val endTime: Long,
    @ColumnInfo(name = "catch_up") val catchUp: Boolean,
    @ColumnInfo(name = "npvr") val npvr: Boolean,
)
