package app.player2

import android.os.Looper
import app.content.MobileContentRepository
import app.listeners.ListenerContract
import app.mapper.ContentMapper
import app.player.CommonPlayerConfiguration
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.ClassRule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.exoplayer2.Player
import java.time.Duration
import org.junit.Assert.assertTrue
import se.b17g.player.drm.PlaybackApiPlayer
import se.tv4.shared.player.mobile.MobilePlayerActivity

/**
 * "A channel is played", as the EPG's channel navigator (app.navigation2.TvChannelNavigator) does it, through the
 * player dispatcher the app module (app/di4) binds: the channel's playback is fetched from the backend stand-in and
 * handed to the launcher, which starts the mobile player with the channel's playback id, live, from the start; the
 * mobile player plays the channel's stream.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPlaybackTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The players opened: closed after each test, so no player stays registered with the process's cast session. */
    private val players = ArrayList<ActivityController<MobilePlayerActivity>>()

    @After
    fun closePlayers() = players.forEach { it.pause().stop().destroy() }

    @Test
    fun aChannelIsPlayed() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        WebLoginSteps.logIn("viewer@example.test", "secret")
        val koin = GlobalContext.get()
        val launcher = koin.get<ListenerContract>() as ChannelPlaybackLauncher
        // The dispatcher holds the phone content repository, built on the app module's mappers.
        assertSame(koin.get<ContentMapper>(), (launcher.contentRepository as MobileContentRepository).seriesMapper)

        val playerData = launcher.playbackRepository.fetchChannelPlayback("channel-1")!!
        launcher.playChannel(app, playerData, "/epg/tv-channels/")
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, intent.component!!.className)
        val conf = intent.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!
        assertEquals("channel-1", conf.videoId)
        assertEquals("LIVE", conf.watchMode)
        assertEquals(0L, conf.position)
        assertEquals("sv", conf.audioLanguageCode)
        assertEquals("/epg/tv-channels/", conf.fromPageName)

        val controller = Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().also { players.add(it) }
        val player = controller.get()
        val hybrid = player.playerFragment.presenter.getPlayer() as PlaybackApiPlayer
        val end = System.currentTimeMillis() + 20_000
        while (!(hybrid.playbackState == Player.STATE_READY && hybrid.isPlaying) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(hybrid.isPlaying)
        assertEquals(backend.baseUrl() + "playback/channel-1/master.m3u8", hybrid.ticket.stream.manifestUrl)
    }
}
