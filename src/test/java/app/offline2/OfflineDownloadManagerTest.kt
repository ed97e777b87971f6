package app.offline2

import app.config3.UserPreferencesStore
import app.playback.PlayerSettings as PlaybackSettings
import app.util.AppConfig
import backend.BackendStandIn
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import se.tv4.shared.core.user.UserInfo
import settings.PlayerSettings
import streaming.StreamingAgent

/** Removing a download (the offline view model's StartDownloadJob) deletes the asset's stored data, then reports it. */
@RunWith(RobolectricTestRunner::class)
class OfflineDownloadManagerTest {
    companion object {
        private val standIn = BackendStandIn("viewer@example.test", "secret")
        private var setting: String? = null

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

    private fun <T> emptyAnswers(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        },
    )

    @Test
    fun deleteOfflineDataRemovesTheStoredAssetThenReportsIt() {
        // Not bound by the program yet (the download manager's user info and the player setup's settings).
        loadKoinModules(module {
            single<UserInfo> { emptyAnswers(UserInfo::class.java) }
            single<PlaybackSettings> { emptyAnswers(PlaybackSettings::class.java) }
            single<PlayerSettings> { get<UserPreferencesStore>() }
            single { StreamingAgent(androidContext(), "test") }
        })
        val manager = GlobalContext.get().get<OfflineSettings>() as OfflineDownloadManager
        val root = manager.tracker.storage.rootDir()!!
        val asset = File(root, "movie-1").apply { mkdirs() }
        File(asset, "data.json").writeText("{\"id\":\"movie-1\"}")
        File(root, "movie-2").mkdirs()

        val deleted = CountDownLatch(1)
        var failure: Any? = "none"
        manager.deleteOfflineData("movie-1", { deleted.countDown() }, { failure = it; deleted.countDown() })

        assertTrue(deleted.await(10, TimeUnit.SECONDS))
        assertTrue(failure == "none")
        assertFalse(asset.exists())
        assertTrue(File(root, "movie-2").isDirectory)
    }
}
