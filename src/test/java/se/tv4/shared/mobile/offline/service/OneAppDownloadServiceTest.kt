package se.tv4.shared.mobile.offline.service

import android.app.Application
import android.app.NotificationManager
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import analytics.mixpanel.TrackerClient
import analytics.mixpanel.TrackerHolder
import app.analytics5.OfflineDownloads
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import backend.BackendStandInRule
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadProgress
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import offline.notification.DownloadNotificationListener
import se.tv4.shared.businessrules.model.offline.OfflineContentType

/**
 * A download as the detail page's download button asks for it (OfflineViewModel.requestDownload): the asset's offline
 * data gives the access control the stream is requested with, the download manager gets the download, the starter
 * starts the download service, and the service runs it to the end, in the foreground on the download channel.
 */
@RunWith(RobolectricTestRunner::class)
class OneAppDownloadServiceTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The device is on a validated Wi-Fi network (downloads run on unmetered networks only, by default). */
    private fun connectToWifi(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
    }

    @Test
    fun requestedDownloadRunsInTheDownloadServiceToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        // The service keeps its download manager per service class for the process; each test has its own.
        DownloadService.clearDownloadManagerHelpers()
        connectToWifi(app)
        val koin = GlobalContext.get()
        val events = (koin.get<TrackerHolder>().client.value as TrackerClient).engine
        val viewModel = koin.get<OfflineViewModel>()

        viewModel.requestDownload("movie-1", "sv", OfflineContentType.MOVIE)

        waitFor("the download service to be started") { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(OneAppDownloadService::class.java.name, started.component!!.className)
        // The offline record holds the access control the stream was requested with.
        assertEquals("SUBSCRIPTION-movie-1", koin.get<DownloadTracker>().find("movie-1")!!.accessControl)
        assertNotNull(OfflineDownloads.getDownload("movie-1"))

        val controller = Robolectric.buildService(OneAppDownloadService::class.java, started).create().startCommand(0, 1)
        waitFor("the download to complete") { OfflineDownloads.getDownload("movie-1")?.state == Download.STATE_COMPLETED }
        shadowOf(Looper.getMainLooper()).idle()

        val download = OfflineDownloads.getDownload("movie-1")!!
        assertTrue(download.bytesDownloaded > 0)
        // The service went to the foreground with its notification on the download channel.
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("se_cmore_bonnier_download", notification.channelId)
        // The service added the notification listener to the download manager: it tracked the completion.
        assertTrue(events.trackedEvents().any { it.name == "download_media_complete" })
        controller.destroy()
    }

    @Test
    fun aFinishedDownloadPostsTheCompletionNotification() {
        val app = RuntimeEnvironment.getApplication()
        val listener = GlobalContext.get().get<DownloadNotificationListener>()
        val request = DownloadRequest.Builder("movie-1", Uri.parse(backend.baseUrl() + "playback/movie-1/master.m3u8")).build()
        val progress = DownloadProgress().apply { percentDownloaded = 100f }
        val finished = Download(request, Download.STATE_COMPLETED, 0, 0, C.LENGTH_UNSET.toLong(), Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE, progress)

        listener.onDownloadChanged(OfflineDownloads.getDownloadManager(), finished, null)

        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(8370))
    }
}
