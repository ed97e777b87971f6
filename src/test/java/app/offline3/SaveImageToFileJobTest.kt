/*
 * Runs SaveImageToFileJob directly against a local BackendStandIn: an image the backend serves is
 * saved into the asset's folder as a file named after the kind number, and a missing image returns
 * Unit and writes no file. The companion starts the backend and points the backend URL setting at
 * it before the class, and stops it and restores the previous setting after.
 */
package app.offline3

import app.util.AppConfig
import backend.BackendStandIn
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A download's image is fetched through the tracker's FilesApi and kept in the asset's folder, named by its kind. */
@RunWith(RobolectricTestRunner::class)
class SaveImageToFileJobTest {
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

    /**
     * The job is cast to a suspend lambda with a CoroutineScope receiver and invoked inside
     * runBlocking, so the test runs it in place and gets its return value; the unchecked cast only
     * fails at the call if the job is not such a lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private fun save(tracker: DownloadTracker, url: String, dir: File, kind: Int): Any? = runBlocking {
        (SaveImageToFileJob(tracker, url, dir, kind, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    @Test
    fun imageIsWrittenUnderItsKindAndAMissingOneWritesNothing() {
        val tracker = GlobalContext.get().get<DownloadTracker>()
        val dir = File(tracker.storage.rootDir()!!, "movie-1").apply { mkdirs() }

        // Kind 3 is expected to name the saved file 3 inside the asset's folder.
        val saved = save(tracker, standIn.baseUrl() + "images/movie-1.png", dir, 3)

        assertEquals(File(dir, "3"), saved)
        val png = (saved as File).readBytes()
        // Only the first four bytes are compared; they open the PNG signature, enough to show
        // image bytes rather than an error body were written.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        assertEquals(Unit, save(tracker, standIn.baseUrl() + "images/no-such-item.png", dir, 4))
        assertFalse(File(dir, "4").exists())
    }
}
