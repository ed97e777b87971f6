/*
 * Uploads locally stored analytics events to the server one session at a time and removes a
 * session's rows only after the server accepts them. doInBackground first collects the distinct
 * sessionIds from the events table and closes that connection. For each id it gzips the JSON from
 * getEventsJson and posts it with bearer, client and encoding headers. Each session runs inside
 * its own runCatching, so an error only leaves that session stored for a later run. The result is
 * always an empty JSONObject, and onPostExecute does nothing with it.
 */
package app.analytics5

import android.content.Context
import app.common.ViewUtils
import app.session.AnalyticsSession
import app.ui.toUtf8Bytes
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import se.dalnodex.common.CoroutineAsyncTask
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

class OfflineEventUploadTask(context: Context, private val session: AnalyticsSession) : CoroutineAsyncTask<EventLog, String, JSONObject>() {
    private val TAG: String? = EventLog::class.simpleName

    private val database: EventDatabase

    init {
        database = EventDatabase(context)
    }

    override fun doInBackground(): JSONObject {
        val client = ViewUtils.client
        val uri = session.config.baseUrl + "offlineevents"
        val sessionIds = arrayListOf<String>()
        val db = database.readableDatabase
        // Grouping by sessionId yields one row per distinct session, so each session is sent as a
        // single request below.
        val cursor = db.rawQuery("select sessionId from events group by sessionId", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val index = cursor.getColumnIndex("sessionId")
            if (index >= 0) {
                sessionIds.add(cursor.getString(index))
                cursor.moveToNext()
            }
        }
        cursor.close()
        db.close()
        sessionIds.forEach { sessionId ->
            runCatching {
                val json = database.getEventsJson(sessionId)
                val baos = ByteArrayOutputStream()
                // use closes the GZIP stream, which writes the gzip trailer before baos is read on
                // the next line; reading earlier would give an incomplete body.
                GZIPOutputStream(baos).use { it.write(json.toUtf8Bytes()) }
                val data = baos.toByteArray()
                val body = data.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val builder = mutableMapOf(
                    "Authorization" to "Bearer ${session.accessToken}",
                    "Client" to session.config.clientName,
                    "Content-Encoding" to "gzip",
                    "Content-Type" to "application/json; charset=utf-8"
                )
                // X-Profile is sent only when profileId is both non-null and non-empty.
                session.profileId?.takeIf { it.isNotEmpty() }?.let { builder.put("X-Profile", it) }
                val request = Request.Builder().url(uri).post(body).headers(
                    builder.toHeaders()
                ).build()
                val response = client.newCall(request).execute()
                val responseBody = response.body?.byteString()
                val resultCode = response.code
                responseBody.toString()
                response.close()
                // return@runCatching ends only this session's block; forEach goes on with the next
                // session, and this session's events are not deleted.
                if (resultCode !in 200..299) return@runCatching
                // Reached only when the steps above did not throw and the server accepted the
                // upload; otherwise the session's events stay stored for a later run.
                val writableDb = database.writableDatabase
                writableDb.delete("events", "sessionId = ? ", arrayOf(sessionId))
                writableDb.close()
            }
        }
        // Wrapped so an error while closing still lets the empty result be returned.
        runCatching {
            database.close()
        }
        return JSONObject()
    }

    override fun onPostExecute(result: JSONObject) {
    }
}
