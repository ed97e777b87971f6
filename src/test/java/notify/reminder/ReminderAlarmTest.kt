package notify.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.model.ContentRef
import app.notify.PermissionViewModel
import app.reminder.ui.ScheduleReminderLambda
import app.reminder.ui.ShowToastLambda
import app.reminder.ui.StringProviderLambda
import coroutines.NotificationChannels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminders.ReminderRecord
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import java.time.Instant
import kotlinx.coroutines.cancel
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase

/**
 * A programme's reminder, set with the reminder toggle (ScheduleReminderLambda) over the programme's reminder view
 * model (PermissionViewModel, from the app's Koin module with the programme's id, as StringProviderLambda gives it):
 * the alarm is scheduled five minutes before the start and the reminder is kept in the reminder database, which the
 * view model watches; when the alarm fires, NotificationPublisher (the manifest's receiver) posts ReminderNotifier's
 * notification on the reminder channel, and a tap on it opens the launcher with the programme's link (an upcoming
 * TV-guide programme: the channel's programme link on the deep-link site). Toggled again, the alarm is cancelled
 * and the reminder deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theToggleSchedulesTheReminderWhoseAlarmPostsTheNotificationAndUnsetsIt() {
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val viewModel = GlobalContext.get().get<PermissionViewModel>(parameters = StringProviderLambda("programme-1-3", 0) as () -> ParametersHolder)
        val start = (System.currentTimeMillis() + 3_600_000L) / 1000 * 1000
        val toggle = ScheduleReminderLambda("programme-1-3", start, "Quiz Night", viewModel, ContentRef("channel-1", "programme-1-3"), ShowToastLambda)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        toggle(app, "One", "https://img.example.test/one.png")
        val kept = waitFor(looper) { viewModel.stateFlow.value as ReminderRecord? }
        assertEquals(listOf("programme-1-3", "One", Instant.ofEpochMilli(start).toString()), listOf(kept.videoId, kept.channelName, kept.startTime))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(start - 300_000L, alarm.triggerAtMs)

        alarm.operation!!.send()
        looper.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationChannels.reminderChannel.channelId, posted.channelId)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NavigationActivity::class.java.name, opens.component!!.className)
        assertEquals("programme-1-3", opens.getStringExtra("notification_gtm_id"))
        assertEquals("https://app.example.com/link/tvchannel/channel-1/program/programme-1-3", opens.data.toString())

        toggle(app, "One", "https://img.example.test/one.png")
        waitFor(looper) { (viewModel.stateFlow.value == null).takeIf { it } }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The view model lives outside any screen here: stop its watch and close the database, as a screen's end would.
        viewModel.viewModelScope.cancel()
        GlobalContext.get().get<ReminderDatabase>().close()
    }
}
