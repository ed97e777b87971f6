package se.tv4.shared.androidtv.timeline.epg.repository.remote

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram

/**
 * A program as the EPG service sends it, before it becomes a model.EpgDatabaseProgram row;
 * model.EpgResponse groups them by channel key. Times are epoch milliseconds.
 */
class EpgJsonProgram(
    val id: String,
    val mediaId: String,
    val title: String,
    val start: Long,
    val end: Long,
    val catchUp: Boolean,
    val npvr: Boolean,
) {
    /** The stored row of this program on [channelId], the key the response files it under. */
    fun toDatabaseProgram(channelId: String) =
        EpgDatabaseProgram(id, mediaId, channelId, title, start, end, catchUp, npvr)
}
