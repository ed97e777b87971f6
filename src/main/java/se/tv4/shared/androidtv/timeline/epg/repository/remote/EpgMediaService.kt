package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.model.EmptyParcelable
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia

/**
 * The details of one program's media from the EPG service, at the guide's address plus
 * "/media/{mediaId}", on the client without the user's token. The answer is an EpgMedia in a
 * ContainsData (the service tells no recording or playback state, so the media has none); an HTTP
 * error or an unreadable answer is an ErrorResult, a failed connection a ThrowableResult.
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

    private val gson = Gson()

    suspend fun fetchMedia(mediaId: String): BaseResult = withContext(Dispatchers.IO) {
        val url = epgConfigProvider.epgServiceUrl + "/media/" + mediaId
        try {
            okHttpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) {
                    return@withContext ErrorResult(IOException("EPG media $mediaId: HTTP ${response.code}"), 2)
                }
                val json = gson.fromJson(response.body!!.charStream(), MediaJson::class.java)
                ContainsData(
                    EpgMedia(
                        json.mediaId, json.description.orEmpty(), json.genre.orEmpty(), json.yearProduction,
                        json.ageRating, json.soundQuality, json.imdbRating, json.image, null, json.seasonEpisode,
                        null, EmptyParcelable.INSTANCE, json.seriesId, json.isSeriesRecordable,
                    ),
                    false,
                )
            }
        } catch (e: IOException) {
            ThrowableResult(e)
        } catch (e: JsonParseException) {
            ErrorResult(e, 2)
        }
    }
}
