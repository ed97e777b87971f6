package se.tv4.shared.player.offline

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.analytics5.OfflineDownloads
import app.config.EnvironmentConfig
import app.offline.player.OfflinePlayerFragment
import app.player.CommonPlayerConfiguration
import app.util.AppConfig
import backend.BackendStandIn
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import se.fennerel.teliaplay.mobile.start.ViewTree
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.b17g.player.drm.ShadowWidevineMediaDrm
import se.b17g.player.drm.base.PlaybackRequest
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.player.offline.OfflinePlayer
import se.dalnodex.player.offline.OfflinePlayerConfiguration
import se.fennerel.teliaplay.mobile.R

@RunWith(RobolectricTestRunner::class)
class MobileOfflinePlayerActivityTest {
    companion object {
        private val standIn = BackendStandIn("viewer@example.test", "secret")
        private var setting: String? = null

        /** The player's app config is built on the backend setting. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            setting = System.setProperty(AppConfig.BACKEND_URL_SETTING, standIn.start())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            standIn.stop()
            System.setProperty(AppConfig.BACKEND_URL_SETTING, setting.orEmpty())
        }
    }

    /** Runs the main looper (and the clock the download and playback threads go by) until done() or 20 s. */
    private fun runUntil(what: String, done: () -> Boolean) {
        check(ViewTree.runUntil(20_000, done)) { "timed out waiting for $what" }
    }

    /**
     * A downloaded asset plays offline: the activity's fragment builds the offline player on the download's playback
     * spec, and once resumed the first commit's BasePlayer plays the download from the download cache (the backend,
     * where it was downloaded from, is gone by then) to the playing state.
     */
    @Test
    fun resumedActivityPlaysTheDownloadedAsset() {
        val app = RuntimeEnvironment.getApplication()
        OfflineDownloads.init(app)
        val downloads = OfflineDownloads.getDownloadManager()
        downloads.requirements = Requirements(0)
        downloads.addDownload(DownloadRequest.Builder("movie-1", Uri.parse(standIn.baseUrl() + "playback/movie-1/master.m3u8"))
            .setMimeType(MimeTypes.APPLICATION_M3U8).build())
        downloads.resumeDownloads()
        runUntil("the download") { OfflineDownloads.getDownload("movie-1")?.state == Download.STATE_COMPLETED }
        standIn.stop()

        val env = EnvironmentConfig("https://login.test/", "https://streaming.test/", "https://tracking.test/",
            "play", "play-android", "https://graphql.test/graphql/", "test", "Test", "SE")
        val config = CommonPlayerConfiguration("access", "token", "MEDIA", "device", "refresh", null, "boot",
            "movie-1", 0L, "OFFLINE", "STREAMCO", "sv", env, "", "", "")
        val intent = Intent(app, MobileOfflinePlayerActivity::class.java)
            .putExtra("MobileOfflinePlayerActivity.Configuration", config)
        val controller = Robolectric.buildActivity(MobileOfflinePlayerActivity::class.java, intent).setup()

        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.player_fragment_container) as OfflinePlayerFragment
        val player = fragment.presenter.exoPlayer as OfflinePlayer
        runUntil("playback") { player.isPlaying || player.exoPlaybackError != null }
        assertEquals(null, player.exoPlaybackError)
        assertEquals(Player.STATE_READY, player.playbackState)
        assertEquals(12_000L, player.duration)
        // The presenter the player view shows hears the progress.
        runUntil("the presenter's progress") { fragment.presenter.model.playing }
        assertTrue(fragment.presenter.model.duration > 0)
        controller.pause().stop().destroy()
    }

    /**
     * A castlabs HLS request with the Widevine scheme (it carries a license URL and no castlabs token): the player
     * builds its DRM session manager (the device's Widevine stands in) with a license callback that sends no auth
     * token, and its HLS source.
     */
    @Test
    @Config(shadows = [ShadowWidevineMediaDrm::class])
    fun aCastlabsHlsRequestBuildsItsDrmSourceWithoutAToken() {
        val spec = object : PlaybackSpec {
            override fun getVideoId() = "movie-1"
            override fun getMediaItem(): MediaItem? = null
            override fun getDataSourceFactory(): DataSource.Factory? = null
        }
        val player = OfflinePlayer(RuntimeEnvironment.getApplication(), OfflinePlayerConfiguration(spec, "", "", 0L))
        val request = PlaybackRequest().apply {
            offline = true
            contentUrl = "https://streaming.test/playback/movie-1/master.m3u8"
            licenseUrl = "https://streaming.test/license/movie-1"
            drmUuid = C.WIDEVINE_UUID
            setMediaType("castlabs_hls")
        }

        assertTrue(player.buildMediaSource(request) is HlsMediaSource)
        player.release()
    }
}
