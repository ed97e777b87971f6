package se.dalnodex.player.ui.views.stillwatching

import android.os.Looper
import android.view.View
import app.listeners.ListenerContract
import app.player2.ChannelPlaybackLauncher
import backend.BackendStandInRule
import com.google.android.exoplayer2.Player
import features.FeatureFlags2
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import mixpanelsdk.MixpanelInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import se.fennerel.teliaplay.mobile.start.ViewTree.runUntil
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.b17g.player.drm.PlaybackApiPlayer
import se.dalnodex.common.providers.ChannelPresentableItem
import se.dalnodex.player.nextgen.NGPlayerViewMobile
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.player.mobile.MobilePlayerActivity

/**
 * "Are you still watching": with the remote toggle on, a live channel played in the mobile player gets its metadata
 * from the player's channel view model (the backend stand-in's channel); after four hours without a touch, and the
 * five minutes' warning, the prompt shows (tracked as its impression) and the stream stops. Keep watching (tracked as
 * its click) hides it and plays the channel again; a touch before the time is up starts the four hours again.
 */
@RunWith(RobolectricTestRunner::class)
class StillWatchingViewMobileTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The players opened: closed after each test, so no player stays registered with the process's cast session. */
    private val players = ArrayList<ActivityController<MobilePlayerActivity>>()

    @After
    fun closePlayers() = players.forEach { it.pause().stop().destroy() }


    private fun touch(view: View) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    @Test
    fun theLiveChannelAsksAfterFourHoursWithoutATouch() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val koin = GlobalContext.get()
        koin.get<FeatureFlags2>().featureToggles.set("are_you_still_watching", "true")
        val launcher = koin.get<ListenerContract>() as ChannelPlaybackLauncher
        launcher.playChannel(app, launcher.playbackRepository.fetchChannelPlayback("channel-1")!!, "/epg/tv-channels/")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity

        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().also { players.add(it) }
        val activity = controller.get()
        val presenter = activity.playerFragment.presenter
        val hybrid = presenter.getPlayer() as PlaybackApiPlayer
        val playerView = activity.findViewById<NGPlayerViewMobile>(R.id.ng_player_view)
        val prompt = playerView.stillWatchingView
        runUntil(20_000) { hybrid.isPlaying && presenter.getMediaViewModel().presentableItem.value != null }
        assertEquals("channel-1", (presenter.getMediaViewModel().presentableItem.value as ChannelPresentableItem).playbackSpec.videoId)
        assertEquals(View.GONE, prompt.visibility)

        // A touch after three hours starts the four hours again: at five hours the prompt has not shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3))
        touch(playerView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        assertEquals(View.GONE, prompt.visibility)
        assertFalse(presenter.isStillWatchingTimeLimitReached())

        // Four hours and the warning's five minutes after the touch, it asks; the stream stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2 * 60 + 6))
        assertEquals(View.VISIBLE, prompt.visibility)
        assertTrue(presenter.isStillWatchingTimeLimitReached())
        assertEquals(Player.STATE_IDLE, hybrid.playbackState)
        val tracked = { koin.get<MixpanelInstance>().trackedEvents().map { it.name } }
        assertTrue("player_still_watching_impression" in tracked())

        // Keep watching: the prompt goes and the channel plays again.
        prompt.findViewById<View>(R.id.still_watching_view_keep_watching_button).performClick()
        assertEquals(View.GONE, prompt.visibility)
        assertFalse(presenter.isStillWatchingTimeLimitReached())
        runUntil(20_000) { hybrid.isPlaying }
        assertTrue(hybrid.isPlaying)
        assertTrue("player_still_watching_click" in tracked())
    }

    /** A prompt taken off the screen while the player stays resumed neither asks nor stops the stream four hours on. */
    @Test
    fun aDetachedPromptDoesNotStopTheStream() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val koin = GlobalContext.get()
        koin.get<FeatureFlags2>().featureToggles.set("are_you_still_watching", "true")
        val launcher = koin.get<ListenerContract>() as ChannelPlaybackLauncher
        launcher.playChannel(app, launcher.playbackRepository.fetchChannelPlayback("channel-1")!!, "/epg/tv-channels/")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity

        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().also { players.add(it) }
        val activity = controller.get()
        val presenter = activity.playerFragment.presenter
        val hybrid = presenter.getPlayer() as PlaybackApiPlayer
        val prompt = activity.findViewById<NGPlayerViewMobile>(R.id.ng_player_view).stillWatchingView
        runUntil(20_000) { hybrid.isPlaying && presenter.getMediaViewModel().presentableItem.value != null }

        (prompt.parent as android.view.ViewGroup).removeView(prompt)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4 * 60 + 6))
        assertFalse(presenter.isStillWatchingTimeLimitReached())
        assertTrue(hybrid.playbackState != Player.STATE_IDLE)
    }
}
