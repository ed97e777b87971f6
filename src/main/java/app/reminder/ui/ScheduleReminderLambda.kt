/*
 * Handles a reminder tap for an upcoming channel program. It builds a ReminderRecord from the
 * captured program data plus the channel name and icon passed in, then branches on the view
 * model's state flow. If a value is held, it cancels the matching alarm and queues a database task
 * with flag 0. Otherwise it schedules the alarm and queues the task with flag 1. Finally it
 * reports the resulting state to onReminderToggled.
 */
package app.reminder.ui

import android.app.AlarmManager
import android.content.Context
import reminders.ReminderRecord
import notify.reminder.ReminderNotifier
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase
import tasks.ReminderInsertTask
import app.notify.PermissionViewModel as ReminderViewModel
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Toggles the reminder for an upcoming channel program: sets or cancels the alarm and persists the change. */
class ScheduleReminderLambda(
    val programId: String,
    val startTimeMillis: Long,
    val title: String,
    val reminderRepository: ReminderViewModel,
    val scope: Any?,
    val onReminderToggled: (Context, Boolean) -> Unit
) : (Context, String, String) -> Unit {
    override fun invoke(context: Context, channelName: String, channelIconUrl: String) {
        // A blank id or a non-positive start time returns early, and the callback is not called.
        if (programId.length <= 0 || startTimeMillis <= 0) return
        val instantOfEpochMilli = Instant.ofEpochMilli(startTimeMillis)
        // The alarm fires five minutes before the program starts.
        val alarmTime = Instant.ofEpochMilli(startTimeMillis)
            .minus(5L, ChronoUnit.MINUTES)
            .toEpochMilli()
        // The start time is stored as ISO-8601 UTC text: a start of 600000 ms gives
        // 1970-01-01T00:10:00Z and an alarm time of 300000.
        val startTime = instantOfEpochMilli.toString()
        val reminderRecord = ReminderRecord()
        reminderRecord.videoId = programId
        // The program id serves as both the video id and the key, and both branches pass the video
        // id to createPendingIntent.
        reminderRecord.key = programId
        reminderRecord.title = title
        reminderRecord.channelName = channelName
        reminderRecord.type = "type_upcoming_epg_channel_program"
        reminderRecord.startTime = startTime
        reminderRecord.alarmTime = alarmTime
        reminderRecord.channelIcon = channelIconUrl
        reminderRecord.description = null
        reminderRecord.imageUrl = null
        reminderRecord.link = null
        reminderRecord.extras = null
        reminderRecord.metadata = null
        reminderRecord.subtitle = title
        reminderRecord.priority = 0
        val value = reminderRepository.stateFlow.value
        val reminderStore = reminderRepository.source
        val notifier = reminderRepository.cache
        // The branch depends only on whether the state flow currently holds a value.
        if (value != null) {
            // A reminder already exists: cancel its alarm.
            val notification = notifier.buildNotification(context, scope, reminderRecord)
            val pendingIntent = ReminderNotifier.createPendingIntent(context, notification, reminderRecord.videoId)
            (context.getSystemService("alarm") as AlarmManager).cancel(pendingIntent)
            val database = reminderStore.source as ReminderDatabase
            // The task runs on the disk I/O executor, off the calling thread.
            ReminderDatabase.appExecutor.diskIO.execute(ReminderInsertTask(database, reminderRecord, 0))
        } else {
            val notification = notifier.buildNotification(context, scope, reminderRecord)
            // Alarm type 0 is AlarmManager.RTC_WAKEUP, so the alarm is set for wall-clock
            // alarmTime and wakes the device. setAndAllowWhileIdle lets it fire during Doze, but
            // the firing time is inexact.
            val pendingIntent = ReminderNotifier.createPendingIntent(context, notification, reminderRecord.videoId)
            (context.getSystemService("alarm") as AlarmManager).setAndAllowWhileIdle(
                0,
                reminderRecord.alarmTime,
                pendingIntent
            )
            val database = reminderStore.source as ReminderDatabase
            ReminderDatabase.appExecutor.diskIO.execute(ReminderInsertTask(database, reminderRecord, 1))
        }
        // The callback receives whether state holds a value at this moment, while the database
        // task above may still be pending.
        onReminderToggled(context, reminderRepository.state.value != null)
    }
}
