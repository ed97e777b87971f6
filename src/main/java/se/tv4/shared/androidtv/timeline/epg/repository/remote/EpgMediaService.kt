package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.model.EmptyParcelable
import app.result.BaseResult
import okhttp3.OkHttpClient
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia

/**
 * The details of one program's media from the EPG service, at the guide's address plus
 * "/media/{mediaId}", on the client without the user's token. The answer is an EpgMedia in a
 * ContainsData (the service tells no recording or playback state, so the media has none); an HTTP
 * error or an unreadable answer is an ErrorResult, a failed connection a ThrowableResult (getEpgJson).
 */
class EpgMediaService(
    private val okHttpClient: OkHttpClient,
    private val epgConfigProvider: EpgConfigProvider,
) {
    private class MediaJson(
        val mediaId: String,
        val description: String?,
        val genre: String?,
        val yearProduction: String?,
        val ageRating: String?,
        val soundQuality: String?,
        val imdbRating: String?,
        val image: String?,
        val seasonEpisode: String?,
        val seriesId: String?,
        val isSeriesRecordable: Boolean,
    )

    suspend fun fetchMedia(mediaId: String): BaseResult =
        getEpgJson(okHttpClient, epgConfigProvider.epgServiceUrl + "/media/" + mediaId, MediaJson::class.java, "EPG media $mediaId") { json: MediaJson ->
            EpgMedia(
                json.mediaId, json.description.orEmpty(), json.genre.orEmpty(), json.yearProduction,
                json.ageRating, json.soundQuality, json.imdbRating, json.image, null, json.seasonEpisode,
                null, EmptyParcelable.INSTANCE, json.seriesId, json.isSeriesRecordable,
            )
        }
}
