package app.ui.sportschedule

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.miravex.SportEvent
import app.sports.ui.SportsCornerFragment
import app.sports.filter.SportFilterDialogFragment
import backend.BackendStandInRule
import dialogviews.SportFilterFragmentBinding
import headers.CarouselHeader
import model.SportFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.sport.topnavigation.SportTopNavigationFragment
import sportnavigationbinding.SportTopNavigationBinding
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.details.ContentDetailPageActivity
import app.screens.ViewUtils
import app.player.CommonPlayerConfiguration
import app.model.AssetTrackingData
import app.model.NotPlayable
import app.player2.StartPlaybackCoroutine
import com.google.android.exoplayer2.Player
import login.WebLoginSteps
import se.b17g.player.drm.PlaybackApiPlayer
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity
import se.tv4.shared.player.mobile.MobilePlayerActivity
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The sport schedule (SportTableau, which the Sports tab's top navigation opens): SportScheduleFragment loads the schedule
 * (the SportEventList query) and pages through its days; today's page lists the day's events under their sports (a
 * row opens its event's details page, whose Play plays the event's live stream), and its filter dialog narrows them
 * to the sports picked.
 */
@RunWith(RobolectricTestRunner::class)
class SportScheduleTest {

    private fun titles(page: SchedulePageFragment): List<String> =
        page.listAdapter!!.currentList.map { if (it is SportEvent) it.title!! else "# " + (it as CarouselHeader).title }

    private fun openTodaysPage(looper: ShadowLooper): Pair<NavigationActivity, SchedulePageFragment> {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, launch).setup().get()
        // The Sports tab's top navigation: its schedule entry opens the schedule.
        activity.getMainViewModel().navigate(NavigationDestination.Page.Sport)
        val topNavigation = waitFor(looper) {
            activity.supportFragmentManager.fragments.filterIsInstance<SportsCornerFragment>().singleOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<SportTopNavigationFragment>()?.singleOrNull()?.takeIf { it.view != null }
        }
        (topNavigation.binding as SportTopNavigationBinding).topNavScheduleContainer.performClick()
        val schedule = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<SportScheduleFragment>().singleOrNull() }
        val today = LocalDate.now().toString()
        val page = waitFor(looper) {
            schedule.childFragmentManager.fragments.filterIsInstance<SchedulePageFragment>()
                .singleOrNull { it.requireArguments().getString("SPORT_SCHEDULE_DATE") == today && it.listAdapter?.currentList?.isNotEmpty() == true }
        }
        assertEquals(7, schedule.pagerAdapter.itemCount)
        return activity to page
    }

    @Test
    fun theScheduleListsTodaysEventsByTheirSports() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val looper = shadowOf(Looper.getMainLooper())
        val (activity, page) = openTodaysPage(looper)
        assertEquals(listOf("# Football", "Harbour City vs. Forest Rovers", "Harbour City vs. Forest Rovers", "Harbour City vs. Forest Rovers",
            "# Ski jumping", "Ski Jumping", "Ski Jumping", "Ski Jumping"), titles(page))
        // The rows are drawn: the event row shows its title, its sport and its league.
        val list = page.binding.recyclerView
        val row = waitFor(looper) { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.event_title) != null } }
        assertEquals("Harbour City vs. Forest Rovers", row.findViewById<TextView>(R.id.event_title).text.toString())
        assertEquals("League football", row.findViewById<TextView>(R.id.event_meta_league).text.toString())
        // Its start as the clock time (the day's first match airs at 02:00 UTC), as the guide shows times.
        val start = LocalDate.now(ZoneOffset.UTC).atTime(2, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
        assertEquals(ViewUtils.clockTime(start), row.findViewById<TextView>(R.id.event_meta_time).text.toString())
        assertEquals(View.VISIBLE, page.binding.fabFilterButton.visibility)

        // The row opens its event's details page, which the backend's detail query fills.
        row.performClick()
        val started = waitFor(looper) { shadowOf(activity).nextStartedActivity }
        val details = Robolectric.buildActivity(ContentDetailPageActivity::class.java, started).setup().get()
        waitFor(looper) { ViewTree.composeTexts(details.window.decorView).takeIf { it.containsAll(listOf("Harbour City vs. Forest Rovers", "League football, round 12.", "Play")) } }

        // Play: the player router resolves the event (its playback's feed) and the mobile player plays its live stream.
        ViewTree.clickText(details.window.decorView, "Play")
        Robolectric.buildActivity(ProxyPlayerActivity::class.java, waitFor(looper) { shadowOf(details).nextStartedActivity }).setup()
        val playerIntent = waitFor(looper) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("LIVE", playerIntent.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!.watchMode)
        val player = Robolectric.buildActivity(MobilePlayerActivity::class.java, playerIntent).setup()
        val hybrid = player.get().playerFragment.presenter.getPlayer() as PlaybackApiPlayer
        ViewTree.runUntil(20_000) { hybrid.playbackState == Player.STATE_READY && hybrid.isPlaying }
        assertEquals(backend.baseUrl() + "playback/sport-1/master.m3u8", hybrid.ticket.stream.manifestUrl)
        player.pause().stop().destroy()
    }

    @Test
    fun theFilterDialogNarrowsTheDayToTheSportsPicked() {
        val looper = shadowOf(Looper.getMainLooper())
        val (_, page) = openTodaysPage(looper)
        page.binding.fabFilterButton.performClick()
        val dialog = waitFor(looper) { page.childFragmentManager.findFragmentByTag(SportFilterDialogFragment.TAG) as SportFilterDialogFragment? }
        val binding = waitFor(looper) { dialog.view?.let { dialog.binding as SportFilterFragmentBinding } }
        val rows = waitFor(looper) { binding.filterList.takeIf { it.childCount == 3 } }
        // The rows: all sports, then the day's sports with their counts; untick ski jumping and apply.
        val skiRow = (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<TextView>(R.id.sport_filter_title).text == "Ski jumping (3)" }
        skiRow.performClick()
        looper.idle()
        assertEquals(listOf(false, true, false), dialog.sportFiltersAdapter.currentList.map { (it as SportFilter).selected })
        assertEquals("Show 3 events", binding.showButton.text.toString())
        binding.showButton.performClick()
        waitFor(looper) { titles(page).takeIf { "Ski Jumping" !in it } }
        assertEquals(listOf("# Football", "Harbour City vs. Forest Rovers", "Harbour City vs. Forest Rovers", "Harbour City vs. Forest Rovers"), titles(page))
    }

    @Test
    fun rowsAreMatchedByTheirEventAndRebindWhenTheEventChanges() {
        fun event(id: String, live: Boolean) = SportEvent(id, "Harbour City vs. Forest Rovers", "League football", "football", "", "02:00",
            live, NotPlayable("No player data found"), AssetTrackingData("football", 0, "sport_schedule", id, null, 0, 34))
        val diff = SportScheduleAdapter.DIFF_CALLBACK
        // Two matches with the same title are two rows; the same match going live is the same row with new content.
        assertFalse(diff.areItemsTheSame(event("sport-1", false), event("sport-2", false)))
        assertTrue(diff.areItemsTheSame(event("sport-1", false), event("sport-1", true)))
        assertFalse(diff.areContentsTheSame(event("sport-1", false), event("sport-1", true)))
    }

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }
}
