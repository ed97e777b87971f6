/*
 * Watches the reminder table for a row with the given video id and pushes whether such a row
 * exists into the view model's reminder state.
 */
package app.notify

import androidx.lifecycle.asFlow
import androidx.room.RoomSQLiteQuery
import com.google.android.gms.measurement.internal.D1_2
import kotlinx.coroutines.flow.collectLatest
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase

suspend fun PermissionViewModel.queryReminder(videoId: String) {
    val database = reminderRepository.database as ReminderDatabase
    val dao = database.reminderDao()
    val query = RoomSQLiteQuery.acquire("SELECT * FROM reminder WHERE video_id = ? LIMIT 1", 1)
    query.bindString(1, videoId)
    // The tracker's LiveData emits again after changes to the reminder table, and its flow never
    // completes. This call therefore suspends until its coroutine is cancelled.
    dao.database.invalidationTracker
        .createLiveData(arrayOf("reminder"), false, D1_2(7, dao, query))
        .asFlow()
        .collectLatest { reminder ->
            updateReminderStateNow(reminder != null)
        }
}
