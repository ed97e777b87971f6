package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.result.BaseResult
import com.google.gson.reflect.TypeToken
import java.time.Clock
import okhttp3.OkHttpClient
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgResponse
import timber.log.Timber

/**
 * Fetches the guide from the EPG service (EpgConfigProvider.epgServiceUrl) on the client without
 * the user's token: a JSON object of channel id -> that channel's programs. The answer is an
 * EpgResponse in a ContainsData; an HTTP error or an unreadable answer is an ErrorResult, a failed connection a
 * ThrowableResult (getEpgJson). The clock times each fetch for the log.
 */
class EpgServiceImpl(
    private val okHttpClient: OkHttpClient,
    private val clock: Clock,
    private val epgConfigProvider: EpgConfigProvider,
) : EpgService {

    override suspend fun fetchEpg(): BaseResult {
        val started = clock.millis()
        val type = object : TypeToken<HashMap<String, List<EpgJsonProgram>>>() {}.type
        return getEpgJson(okHttpClient, epgConfigProvider.epgServiceUrl, type, "EPG service") { map: HashMap<String, List<EpgJsonProgram>> ->
            Timber.d("Fetched the EPG of %d channels in %d ms", map.size, clock.millis() - started)
            EpgResponse(map)
        }
    }
}
