package se.tv4.shared.androidtv.timeline.epg.repository

import app.result.BaseResult

/**
 * Details of the media behind EPG programs, cached by media id. EpgMediaViewModel reads one media
 * at a time and clears the cache when it is cleared; EpgManager forces fresh copies when NPVR
 * events name a media or a series.
 */
interface EpgMediaRepository {
    /**
     * The media with [mediaId]: from the cache, else fetched. A ContainsData holds the
     * model.EpgMedia; an ErrorResult is a server error, a ThrowableResult a connectivity failure.
     */
    suspend fun fetchOrGetMedia(mediaId: String): BaseResult

    /** Fetches [mediaId] again, replacing any cached copy. */
    suspend fun forceRefetchMedia(mediaId: String)

    /** Fetches every cached media of the series [seriesId] again. */
    suspend fun forceRefetchMediasForSeriesId(seriesId: String)

    /** Empties the media cache. */
    fun clearMediaCache()
}
