package se.tv4.shared.mobile.offline

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import java.time.Duration
import androidx.core.os.bundleOf
import app.analytics5.OfflineDownloads
import app.model.ClientCapability
import app.model.ClientCapabilityType
import app.model.RemoveDownload
import app.navigation.DestinationRoutes
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import backend.BackendStandInRule
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadService
import destinations.ProgramListItem
import download.Downloaded
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.offline.service.OneAppDownloadService

/**
 * The downloads list (OfflineAssetsActivity, its content OfflineAssetsContent) on the program's bindings and the
 * backend stand-in: it lists the downloaded assets with their download states, hands an asset's download actions and
 * its page on, and shows what the download actions did.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineAssetsActivityTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /** The device is on Wi-Fi, with (validated) internet when [internet]; downloads run on unmetered networks only, by default. */
    private fun connect(internet: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
        )
        val network = connectivity.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        if (internet) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
    }

    private fun open(): OfflineAssetsActivity = Robolectric.buildActivity(OfflineAssetsActivity::class.java).setup().get()

    private fun texts(activity: OfflineAssetsActivity) = ViewTree.composeTexts(activity.window.decorView)

    /** Idles the main looper until [value] gives non-null (at most 60 s: a download runs meanwhile) and returns it. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T = waitFor({ what }, value)

    private fun <T : Any> waitFor(what: () -> String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            looper.idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for ${what()}" }
            Thread.sleep(20)
            // Lets the screen's frames run.
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    private fun waitForTexts(activity: OfflineAssetsActivity, ready: (List<String>) -> Boolean): List<String> =
        waitFor({ "the list's texts (now ${texts(activity)}, states ${activity.getDownloadController().statusMap.toMap()})" }) { texts(activity).takeIf(ready) }

    /** Clicks the node whose text is [text] (its clickable node) and idles. */
    private fun click(activity: OfflineAssetsActivity, text: String) {
        ViewTree.clickText(activity.window.decorView, text)
        looper.idle()
    }

    private fun lastDestination(activity: OfflineAssetsActivity) = activity.navigationViewModel.destinations.replayCache.lastOrNull()

    /** The movie's offline record as the download step stores it, with no download of it left (a cancelled one). */
    private fun storeCancelledMovie() {
        runBlocking { koin.get<DownloadTracker>().download("movie-1", "sv", "", true) }
    }

    @Test
    fun aDownloadedAssetIsListedAndItsDownloadActionsRemoveIt() {
        DownloadService.clearDownloadManagerHelpers()
        connect(internet = true)
        koin.get<OfflineViewModel>().requestDownload("movie-1", "sv", OfflineContentType.MOVIE)
        waitFor("the download service to be started") { shadowOf(app).peekNextStartedService() }
        val service = Robolectric.buildService(OneAppDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("the download to complete") { OfflineDownloads.getDownload("movie-1")?.takeIf { it.state == Download.STATE_COMPLETED } }

        val activity = open()
        waitForTexts(activity) { "The Long Harbour" in it && "Downloaded" in it }

        // The row's download action opens the asset's download actions, from the downloads page.
        click(activity, "Download options")
        val actions = lastDestination(activity) as ProgramListItem
        assertEquals("movie-1", actions.id)
        assertEquals("/downloaded", actions.fromPageName)
        assertTrue(actions.downloadState is Downloaded)
        assertEquals(ClientCapabilityType.DOWNLOAD, (actions.capabilities.single() as ClientCapability).clientCapabilityType)

        // The actions' choice comes back as their fragment result: the asset is removed and leaves the list.
        activity.supportFragmentManager.setFragmentResult(
            "CAPABILITIES_REQUEST",
            bundleOf("SELECTED_DOWNLOAD_CAPABILITY_RESULT" to RemoveDownload("movie-1")),
        )
        waitForTexts(activity) { "The Long Harbour" !in it && "You have no downloads yet." in it }
        assertNull(koin.get<DownloadTracker>().find("movie-1"))
        service.destroy()
    }

    @Test
    fun aCancelledDownloadIsAskedForAgainInItsLanguage() {
        connect(internet = true)
        storeCancelledMovie()
        val activity = open()
        waitForTexts(activity) { "The Long Harbour" in it && "Cancelled" in it }

        click(activity, "Download options")

        // The download is asked for again: its offline data is read anew and the download service is started.
        waitFor("the download service to be started") { shadowOf(app).peekNextStartedService() }
        assertEquals(OneAppDownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(OfflineDownloads.getDownload("movie-1") != null)
        assertEquals("sv", koin.get<DownloadTracker>().find("movie-1")!!.audioLanguageCode)
    }

    @Test
    fun anAssetOpensItsContentPageOnlineAndItsOfflinePageOffline() {
        connect(internet = true)
        storeCancelledMovie()
        val activity = open()
        waitForTexts(activity) { "The Long Harbour" in it }

        click(activity, "The Long Harbour")
        val page = waitFor("the content page to be started") { shadowOf(activity).nextStartedActivity }
        assertEquals(DestinationRoutes.CONTENT_DETAIL_ACTIVITY, page.component!!.className)

        connect(internet = false)
        click(activity, "The Long Harbour")
        val offline = lastDestination(activity) as NavigationDestination.OfflineContentDetails
        assertEquals(koin.get<DownloadTracker>().find("movie-1"), offline.assetData)
    }

    @Test
    fun theBannerOffersMoreToDownloadWhileOnline() {
        connect(internet = true)
        val activity = open()
        waitForTexts(activity) { "Find more to download" in it }
        click(activity, "Find more to download")
        assertEquals(NavigationDestination.FindMoreDownloads, lastDestination(activity))

        connect(internet = false)
        waitForTexts(activity) { "Find more to download" !in it }
    }
}
