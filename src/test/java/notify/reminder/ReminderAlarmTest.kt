package notify.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.notify.PermissionViewModel
import app.reminder.ui.StringProviderLambda
import backend.BackendStandInRule
import coroutines.NotificationChannels
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminders.ReminderRecord
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDatabase
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity
import java.time.Duration
import java.time.Instant

/**
 * A programme's reminder, set from its sheet (EpgProgramBottomSheetActivity): a programme that has not started offers
 * its reminder, which the sheet toggles with the reminder toggle (ScheduleReminderLambda) over the programme's reminder
 * view model (PermissionViewModel, from the app's Koin module with the programme's id, as StringProviderLambda gives
 * it): the alarm is scheduled five minutes before the start and the reminder is kept in the reminder database, which
 * the view model watches; when the alarm fires, NotificationPublisher (the manifest's receiver) posts ReminderNotifier's
 * notification on the reminder channel, and a tap on it opens the launcher with the programme's link (the channel's
 * programme link on the deep-link site). Toggled again, the alarm is cancelled and the reminder deleted.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderAlarmTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSheetsReminderSchedulesTheAlarmWhichPostsTheNotificationAndUnsetsIt() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val dao = GlobalContext.get().get<EpgDatabase>().epgDao()
        WebLoginSteps.waitFor { runBlocking { dao.getProgramsWithChannelID("channel-1") }.size == 12 }
        // The day's last programme, moved to start in an hour (the stand-in's guide holds today only).
        val start = (System.currentTimeMillis() + 3_600_000L) / 1000 * 1000
        val program = runBlocking { dao.getProgramWithId("programme-1-11") }!!.copy(startTime = start, endTime = start + 7_200_000L)
        runBlocking { dao.insertPrograms(listOf(program)) }
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        val open = Intent(app, EpgProgramBottomSheetActivity::class.java).putExtra("channelId", "channel-1")
            .putExtra("programId", program.programId).putExtra("mediaId", program.mediaId).putExtra("programStartTime", "$start")
        val sheet = Robolectric.buildActivity(EpgProgramBottomSheetActivity::class.java, open).setup().get()
        fun remindMe() {
            waitFor(looper) { looper.idleFor(Duration.ofMillis(20)); ViewTree.composeTexts(sheet.window.decorView).takeIf { "Remind me" in it } }
            ViewTree.clickText(sheet.window.decorView, "Remind me")
        }
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        remindMe()
        val viewModel = sheet.getViewModel<PermissionViewModel>(parameters = StringProviderLambda(program.programId, 0) as () -> ParametersHolder)
        val kept = waitFor(looper) { viewModel.stateFlow.value as ReminderRecord? }
        assertEquals(listOf(program.programId, "One", program.title, Instant.ofEpochMilli(start).toString()), listOf(kept.videoId, kept.channelName, kept.title, kept.startTime))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(start - 300_000L, alarm.triggerAtMs)

        alarm.operation!!.send()
        looper.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(NotificationChannels.reminderChannel.channelId, posted.channelId)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NavigationActivity::class.java.name, opens.component!!.className)
        assertEquals(program.programId, opens.getStringExtra("notification_gtm_id"))
        assertEquals("https://app.example.com/link/tvchannel/channel-1/program/${program.programId}", opens.data.toString())

        remindMe()
        waitFor(looper) { (viewModel.stateFlow.value == null).takeIf { it } }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The sheet stays (a destroyed compose activity stops later tests' recompositions here): stop the view model's
        // watch and close the database, as the sheet's and the process's end would.
        viewModel.viewModelScope.cancel()
        GlobalContext.get().get<ReminderDatabase>().close()
    }
}
