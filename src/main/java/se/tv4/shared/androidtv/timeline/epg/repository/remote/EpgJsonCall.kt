package se.tv4.shared.androidtv.timeline.epg.repository.remote

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val gson = Gson()

/**
 * The EPG service's calls (the guide, a program's media): GETs [url] on [client] and reads the JSON answer as [type];
 * the value [read] makes of it comes in a ContainsData. An HTTP error (told as [what] answering it) or an unreadable
 * answer is an ErrorResult, a failed connection a ThrowableResult.
 */
internal suspend fun <T> getEpgJson(client: OkHttpClient, url: String, type: Type, what: String, read: (T) -> Any): BaseResult =
    withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) {
                    return@withContext ErrorResult(IOException("$what answered HTTP ${response.code}"), 2)
                }
                ContainsData(read(gson.fromJson<T>(response.body!!.charStream(), type)), false)
            }
        } catch (e: IOException) {
            ThrowableResult(e)
        } catch (e: JsonParseException) {
            ErrorResult(e, 2)
        }
    }
