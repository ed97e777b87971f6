package tvguide

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import app.details.DispatchFunction1Tv
import app.player.CommonPlayerConfiguration
import app.player2.StartPlaybackCoroutine
import se.fennerel.teliaplay.mobile.start.ViewTree.clickText
import app.navigation.ComposeHostFragment
import app.screens.ViewUtils
import app.result.ContainsData
import app.recordings.params.RecordingParameters
import app.recordingsdata.RecordingsRepository
import androidx.paging.PagingSource
import backend.BackendStandInRule
import epg.timeline.ui.TvGuideUiState
import epg.timeline.ui.TvGuideViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.androidtv.timeline.epg.repository.EpgMediaRepository
import se.tv4.shared.androidtv.timeline.epg.repository.local.EpgDatabase
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity

/**
 * The TV tab: after login (the guide in the EPG database) the tab's host (ComposeHostFragment, the guide's graph)
 * lists the user's channels; a channel opens the guide, its day of programmes, where the channel's name plays it; a programme opens its sheet
 * (EpgProgramBottomSheetActivity), which shows the programme's details and its buttons' labels, plays its channel
 * live and records it. A day picked in the guide loads that day.
 */
@RunWith(RobolectricTestRunner::class)
class TvGuideTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun theTvTabShowsTheChannelsTheirDayOfProgrammesAndAProgrammesSheet() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val dao = GlobalContext.get().get<EpgDatabase>().epgDao()
        WebLoginSteps.waitFor { runBlocking { dao.getProgramsWithChannelID("channel-2") }.size == 12 }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.getMainViewModel().navigate(NavigationDestination.Page.Tv)
        // The tab's host (the current one: picking the tab may replace the first).
        fun host(): View? = activity.supportFragmentManager.fragments.filterIsInstance<ComposeHostFragment>().singleOrNull()?.view
        fun texts(vararg wanted: String) = waitFor(looper) {
            looper.idleFor(Duration.ofMillis(20))
            // Robolectric draws no frame of the launcher's window, so the lazy lists are laid out here.
            host()?.let { layOut(it) }
            host()?.let { ViewTree.composeTexts(it) }?.takeIf { it.containsAll(wanted.toList()) }
        }
        // The channels, each with the programme airing now.
        val now = System.currentTimeMillis()
        fun airing(channelId: String) = runBlocking { dao.getProgramsWithChannelID(channelId) }.single { now >= it.startTime && now < it.endTime }
        val airing = airing("channel-2")
        val channels = texts("One", "Sport Plus")
        assertEquals(listOf("One", ViewUtils.startTime(airing("channel-1")) + "  " + airing("channel-1").title, "Sport Plus", ViewUtils.startTime(airing) + "  " + airing.title), channels)
        assertEquals("TV channels", activity.title)

        // The guide opens at the channel picked, scrolled to the programme airing now.
        clickText(host()!!, "Sport Plus")
        val guide = texts("Today", "Sport Plus", airing.title)
        assertEquals("TV guide", activity.title)
        assertTrue(guide.indexOf("Sport Plus") < guide.indexOf(airing.title))

        // The channel's name in the guide plays the channel live (the host's TvChannelNavigator).
        clickText(host()!!, "Sport Plus")
        val channelPlayer = waitFor(looper) { shadowOf(app).nextStartedActivity }
        assertEquals(listOf("channel-2", "LIVE"), channelPlayer.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!.let { listOf(it.videoId, it.watchMode) })

        // A programme opens its sheet (the graph's activity destination, its route's arguments as extras) with its
        // details: its channel, title, airing time and (from the EPG media service) description, then its buttons.
        clickText(host()!!, airing.title)
        val started = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        assertEquals(EpgProgramBottomSheetActivity::class.java.name, started.component?.className)
        assertEquals(airing.programId, started.getStringExtra("programId"))
        val sheet = Robolectric.buildActivity(EpgProgramBottomSheetActivity::class.java, started).setup().get()
        val times = ViewUtils.startTime(airing) + " – " + ViewUtils.endTime(airing)
        val details = waitFor(looper) {
            looper.idleFor(Duration.ofMillis(20))
            ViewTree.composeTexts(sheet.window.decorView).takeIf { it.containsAll(listOf("Sport Plus", airing.title, times, "Record")) }
        }
        val media = runBlocking { GlobalContext.get().get<EpgMediaRepository>().fetchOrGetMedia(airing.mediaId) } as ContainsData
        assertEquals(listOf("Sport Plus", "✕", airing.title, times), details.take(4))
        assertEquals(listOf((media.value as EpgMedia).description, "Watch live", "Record"), details.takeLast(3))

        // Watch live plays the programme's channel live, as the guide's channel click does.
        clickText(sheet.window.decorView, "Watch live")
        val player = waitFor(looper) { shadowOf(app).nextStartedActivity }
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, player.component!!.className)
        val conf = player.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!
        assertEquals(listOf("channel-2", "LIVE"), listOf(conf.videoId, conf.watchMode))

        // The programme (recordable in the guide) records: its record button schedules it, the sheet tells the
        // backend's message, and the recordings list has it.
        clickText(sheet.window.decorView, "Record")
        waitFor(looper) {
            looper.idleFor(Duration.ofMillis(20))
            ViewTree.composeTexts(sheet.window.decorView).takeIf { "Recording scheduled: " + airing.title in it }
        }
        val recordings = GlobalContext.get().get<RecordingsRepository>().recordings(RecordingParameters(null, "recordings", "recordings"))
        waitFor(looper) {
            looper.idleFor(Duration.ofMillis(20))
            val page = runBlocking { recordings.load(PagingSource.LoadParams.Refresh(null, 20, false)) } as PagingSource.LoadResult.Page
            page.data.singleOrNull { it.header == airing.title }
        }
    }

    @Test
    fun aPickedDayShowsThatDaysProgrammesAndTodayComesBack() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val koin = GlobalContext.get()
        WebLoginSteps.waitFor { runBlocking { koin.get<EpgDatabase>().epgDao().getProgramsWithChannelID("channel-1") }.size == 12 }
        val viewModel = TvGuideViewModel(koin.get())
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.uiState as StateFlow<TvGuideUiState>
        fun titles() = state.value.epgData.values.flatMap { (it as List<EpgDatabaseProgram>).map { p -> p.title } }
        WebLoginSteps.waitFor { "Morning News" in titles() && "Match Review" in titles() }
        assertEquals(listOf("One", "Sport Plus"), state.value.epgData.keys.map { (it as UserChannel).name })

        // The stand-in's guide holds today (UTC) only: the guide two days on lists the channels with no programme.
        val pick = DispatchFunction1Tv(4, viewModel)
        pick(LocalDate.now().plusDays(2))
        WebLoginSteps.waitFor { state.value.selectedEpgDate == LocalDate.now().plusDays(2) && titles().isEmpty() }
        assertEquals(2, state.value.epgData.size)
        pick(LocalDate.now())
        WebLoginSteps.waitFor { state.value.selectedEpgDate == LocalDate.now() && "Morning News" in titles() }
    }

    /** Measures and lays out the compose root under [view]. */
    @OptIn(InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        ((view as android.view.ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }
}
