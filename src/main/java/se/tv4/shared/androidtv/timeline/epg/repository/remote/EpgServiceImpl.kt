package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgResponse
import timber.log.Timber

/**
 * Fetches the guide from the EPG service (EpgConfigProvider.epgServiceUrl) on the client without
 * the user's token: a JSON object of channel id -> that channel's programs. The answer is an
 * EpgResponse in a ContainsData; an HTTP error or an unreadable answer is an ErrorResult, a failed connection a
 * ThrowableResult. The clock times each fetch for the log.
 */
class EpgServiceImpl(
    private val okHttpClient: OkHttpClient,
    private val clock: Clock,
    private val epgConfigProvider: EpgConfigProvider,
) : EpgService {
    private val gson = Gson()

    override suspend fun fetchEpg(): BaseResult = withContext(Dispatchers.IO) {
        val started = clock.millis()
        val request = Request.Builder().url(epgConfigProvider.epgServiceUrl).get().build()
        try {
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    return@withContext ErrorResult(IOException("EPG service answered HTTP ${response.code}"), 2)
                }
                val type = object : TypeToken<HashMap<String, List<EpgJsonProgram>>>() {}.type
                val map: HashMap<String, List<EpgJsonProgram>> = gson.fromJson(response.body!!.charStream(), type)
                Timber.d("Fetched the EPG of %d channels in %d ms", map.size, clock.millis() - started)
                ContainsData(EpgResponse(map), false)
            }
        } catch (e: IOException) {
            ThrowableResult(e)
        } catch (e: JsonParseException) {
            ErrorResult(e, 2)
        }
    }
}
