/*
 * Checks the offline refresh: three downloaded assets and one folder without offline data are
 * written under the tracker's storage root, refreshOfflineAssets runs, and only the asset whose
 * expiry is in the past is expected to be deleted and reported once on the store's updates flow. A
 * second test builds NavigationActivity through its lifecycle and checks it reaches resumed. The
 * companion starts a local backend before the class and points the backend URL setting at it, then
 * stops it and restores the setting afterwards.
 */
package app.offline2

import app.offline3.DownloadTracker
import app.util.AppConfig
import backend.BackendStandIn
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.fennerel.teliaplay.mobile.NavigationActivity
import androidx.lifecycle.Lifecycle

/** The launcher's refresh (NavigationActivity.onResume) removes the downloads whose offline period is over. */
@RunWith(RobolectricTestRunner::class)
class RemoveOfflineAssetsLauncherTest {
    companion object {
        private val standIn = BackendStandIn("viewer@example.test", "secret")
        private var setting: String? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            // setProperty returns the previous value, which is kept so stopBackend can put it
            // back.
            setting = System.setProperty(AppConfig.BACKEND_URL_SETTING, standIn.start())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            standIn.stop()
            // orEmpty turns a setting that was unset before into an empty string, because
            // System.setProperty throws on a null value.
            System.setProperty(AppConfig.BACKEND_URL_SETTING, setting.orEmpty())
        }
    }

    /** Writes asset [id]'s offline data as the tracker keeps it, expiring at [expiresAt] (0 = never). */
    private fun storeAsset(root: File, id: String, expiresAt: Long) {
        val dir = File(root, id).apply { mkdirs() }
        val json = mapOf("id" to id, "title" to id, "absoluteExpiration" to expiresAt)
        File(dir, DownloadTracker.DATA_FILE).writeText(Gson().toJson(json))
        // A second file sits beside the data file, so removing the asset has to delete the whole
        // folder, not only its data file.
        File(dir, "poster.jpg").writeText("image")
    }

    @Test
    fun refreshRemovesExpiredAssetsOnlyAndReportsThem() = runBlocking {
        val koin = GlobalContext.get()
        val store = koin.get<LicenseStore>()
        val root = store.tracker.storage.rootDir()!!
        val now = System.currentTimeMillis()
        // One minute in the past, one day (86,400,000 ms) ahead, and 0, which the helper's doc
        // gives as never expiring; only the first is due for removal.
        storeAsset(root, "expired-movie", now - 60_000)
        storeAsset(root, "kept-movie", now + 86_400_000)
        storeAsset(root, "no-expiry-movie", 0)
        File(root, "orphan-folder").mkdirs() // no offline data: only the offline screen's full refresh takes it

        // Subscribing before the refresh, undispatched, means the collector is already waiting
        // when the store publishes; the 10 s timeout fails the test instead of hanging if nothing
        // arrives.
        val removed = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { store.updates.first() } }
        koin.get<RemoveOfflineAssetsLauncher>().refreshOfflineAssets()

        // The event lists only the expired id, so neither the unexpired assets nor the orphan
        // folder is reported.
        assertEquals(AssetsRemoved(listOf("expired-movie")), removed.await())
        assertFalse(File(root, "expired-movie").exists())
        assertTrue(File(root, "kept-movie").isDirectory)
        assertTrue(File(root, "no-expiry-movie").isDirectory)
        assertTrue(File(root, "orphan-folder").isDirectory)
    }

    @Test
    fun navigationActivityResumesWithTheOfflineRefresh() {
        // setup takes the activity through create, start and resume, so reaching RESUMED means
        // onResume ran without throwing.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
}
