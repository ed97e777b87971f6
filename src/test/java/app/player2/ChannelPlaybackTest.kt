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
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "A channel is played", as the EPG's channel navigator (app.navigation2.TvChannelNavigator) does it, through the
 * player dispatcher the app module (app/di4) binds: the channel's playback is fetched from the backend stand-in and
 * handed to the launcher, which starts the mobile player with the channel's playback id, live, from the start.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPlaybackTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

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
    }
}
