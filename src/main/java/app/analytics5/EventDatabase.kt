package app.analytics5

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * The offline store: playback events recorded while offline (uploaded later, per session) and the
 * watched position of each downloaded item.
 */
class EventDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("create table events (id integer primary key autoincrement, sessionId text not null, event text not null)")
        db.execSQL("create table downloads (mediaId text primary key, state integer not null)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Stores value (the watched position in ms) for mediaId, replacing an earlier one. */
    fun updateState(value: Long, mediaId: String) {
        val values = ContentValues()
        values.put("mediaId", mediaId)
        values.put("state", value)
        writableDatabase.insertWithOnConflict("downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The stored value for mediaId, 0 when there is none. */
    fun getState(mediaId: String): Long {
        readableDatabase.rawQuery("select state from downloads where mediaId = ?", arrayOf(mediaId)).use { c ->
            return if (c.moveToFirst()) c.getLong(0) else 0L
        }
    }

    fun addEvent(sessionId: String, event: JSONObject) {
        val values = ContentValues()
        values.put("sessionId", sessionId)
        values.put("event", event.toString())
        writableDatabase.insert("events", null, values)
    }

    /** The session's events in recording order, as {"sessionId": ..., "events": [...]}. */
    fun getEventsJson(sessionId: String): String {
        val events = JSONArray()
        readableDatabase.rawQuery("select event from events where sessionId = ? order by id", arrayOf(sessionId)).use { c ->
            while (c.moveToNext()) events.put(JSONObject(c.getString(0)))
        }
        return JSONObject().put("sessionId", sessionId).put("events", events).toString()
    }

    companion object {
        const val NAME = "offline_events.db"
        const val VERSION = 1
    }
}
