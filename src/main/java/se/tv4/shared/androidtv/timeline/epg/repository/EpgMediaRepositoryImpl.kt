/*
 * Serves EPG media details from an in-memory map keyed by media id, calling EpgMediaService only
 * on a miss or a forced refetch. Every call funnels through fetch, so a failed refetch leaves the
 * earlier copy in place.
 */
package se.tv4.shared.androidtv.timeline.epg.repository

import app.result.BaseResult
import app.result.ContainsData
import java.util.concurrent.ConcurrentHashMap
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgMediaService

/** The media cache by media id over the EPG service's media details; only found media are kept. */
class EpgMediaRepositoryImpl(private val service: EpgMediaService) : EpgMediaRepository {
    private val cache = ConcurrentHashMap<String, EpgMedia>()

    /**
     * A miss hands back the service's result unchanged, error or not.
     */
    override suspend fun fetchOrGetMedia(mediaId: String): BaseResult =
        cache[mediaId]?.let { ContainsData(it, false) } ?: fetch(mediaId)

    override suspend fun forceRefetchMedia(mediaId: String) {
        fetch(mediaId)
    }

    override suspend fun forceRefetchMediasForSeriesId(seriesId: String) {
        cache.values.filter { it.seriesId == seriesId }.forEach { fetch(it.mediaId) }
    }

    override fun clearMediaCache() {
        cache.clear()
    }

    private suspend fun fetch(mediaId: String): BaseResult = service.fetchMedia(mediaId).also { result ->
        if (result is ContainsData) cache[mediaId] = result.value as EpgMedia
    }
}
