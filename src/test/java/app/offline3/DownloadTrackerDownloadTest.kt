/*
 * Runs the tracker's download against the local backend from BackendStandInRule, then reads the
 * stored record back with find and compares it with the result and with fields of the served
 * movie. The second test builds a copy of the tracker that shares its storage, API client, user
 * state and session store but gets a FilesApi aimed at a server that does not answer, so its
 * refresh still lists the download while the image cannot be fetched.
 */
package app.offline3

import app.result.Success
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.offline.retrofit.FilesApi

/** The tracker's download step: getGraphMovieOfflineData from the backend, mapped into its offline record and stored. */
@RunWith(RobolectricTestRunner::class)
class DownloadTrackerDownloadTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun downloadStoresTheMappedRecordThatFindReadsBack() {
        val tracker = GlobalContext.get().get<DownloadTracker>()

        // The cast to Success fails the test if download returns any other result.
        val result = runBlocking { tracker.download("movie-1", null, "profile-1", true) } as Success

        val stored = tracker.find("movie-1")!!
        assertEquals(result.data as OfflineData, stored)
        assertEquals(OfflineContentType.MOVIE, stored.type)
        assertEquals("The Long Harbour", stored.title)
        // Duration is kept in seconds: 104 minutes times 60 gives 6240.
        assertEquals(104 * 60, stored.durationInSeconds)
        assertEquals("profile-1", stored.profileId)
        // No language asked for: the playback's first audio language, and its access control for the stream.
        assertEquals("sv", stored.audioCode)
        assertEquals("SUBSCRIPTION-movie-1", stored.accessControl)
        assertEquals(listOf("movie-1"), tracker.listAll())
    }

    @Test
    fun withoutNetworkRefreshStillListsAnAssetWhoseImageIsMissing() {
        val tracker = GlobalContext.get().get<DownloadTracker>()
        runBlocking { tracker.download("movie-1", null, "profile-1", true) } as Success
        val unreachable = Retrofit.Builder().baseUrl("http://localhost:1/").build().create(FilesApi::class.java)
        // The copy differs only in its files client, so the stored download stays exactly as the
        // first tracker left it.
        val offline = DownloadTracker(tracker.storage, tracker.apiClient, unreachable, tracker.userState, tracker.sessionStore)

        assertEquals(listOf("movie-1"), runBlocking { offline.refreshAll() }.map { it.mediaId })
        // imageFile still returns a path for the asset; only the file behind it is missing.
        assertFalse(offline.imageFile("movie-1")!!.exists())
    }
}
