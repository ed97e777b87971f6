package notify.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.config3.InternalUriMapper
import app.logging.AppLoggerSource
import app.model.ContentRef
import coroutines.NotificationChannels
import media.uri.DeepLinkConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminders.ReminderRecord
import se.fennerel.teliaplay.mobile.NavigationActivity

/**
 * A programme reminder's alarm, as the reminder toggle sets it (ReminderNotifier builds the notification and the
 * broadcast that carries it; the alarm goes off five minutes before the start): when it fires, NotificationPublisher
 * (the manifest's receiver) posts the notification on the reminder channel, and a tap on it opens the launcher with
 * the programme's link (an upcoming TV-guide programme: the channel's programme link on the deep-link site). (The toggle itself, app/reminder/ui/ScheduleReminderLambda.kt, stays out with the reminder
 * database it writes to.)
 */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {

    @Test
    fun theReminderAlarmPostsTheNotificationWhichOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val notifier = ReminderNotifier(AppLoggerSource(), NotificationChannels.INSTANCE, InternalUriMapper(), DeepLinkConfig("example.test"), ChannelIdResolver())
        val start = System.currentTimeMillis() + 3_600_000L
        val reminder = ReminderRecord("programme-1-3", "type_upcoming_epg_channel_program", start, "Quiz Night", "One", "Quiz Night is about to start", null, null)
        val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notification = notifier.buildNotification(app, ContentRef("channel-1", "programme-1-3"), reminder)
        alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, start - 300_000L, ReminderNotifier.createPendingIntent(app, notification, reminder.videoId))

        val alarm = shadowOf(alarms).scheduledAlarms.single()
        assertEquals(start - 300_000L, alarm.triggerAtMs)
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationChannels.reminderChannel.channelId, posted.channelId)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NavigationActivity::class.java.name, opens.component!!.className)
        assertEquals("programme-1-3", opens.getStringExtra("notification_gtm_id"))
        assertEquals("https://example.test/link/tvchannel/channel-1/program/programme-1-3", opens.data.toString())
    }
}
