package se.tv4.shared.player.offline

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.config.EnvironmentConfig
import app.offline.player.OfflinePlayerFragment
import app.player.CommonPlayerConfiguration
import app.util.AppConfig
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun configurationInIntentShowsOfflinePlayerFragment() {
        val env = EnvironmentConfig("https://login.test/", "https://streaming.test/", "https://tracking.test/",
            "play", "play-android", "https://graphql.test/graphql/", "test", "Test", "SE")
        val config = CommonPlayerConfiguration("access", "token", "MEDIA", "device", "refresh", null, "boot",
            "video-1", 0L, "OFFLINE", "STREAMCO", "sv", env, "", "", "")
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileOfflinePlayerActivity::class.java)
            .putExtra("MobileOfflinePlayerActivity.Configuration", config)

        // Started, not resumed: resuming would start playback.
        val activity = Robolectric.buildActivity(MobileOfflinePlayerActivity::class.java, intent).create().start().get()
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.player_fragment_container)
        assertTrue(fragment is OfflinePlayerFragment)
        assertNotNull(fragment!!.requireView().findViewById(R.id.ng_player_view))
    }
}
