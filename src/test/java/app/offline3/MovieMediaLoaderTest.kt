package app.offline3

import app.result.Success
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.businessrules.model.offline.OfflineData

/** A movie's offline data: getGraphMovieOfflineData through the tracker's GraphQL client, then into its offline record. */
@RunWith(RobolectricTestRunner::class)
class MovieMediaLoaderTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun movieOfflineDataIsLoadedAndMappedIntoItsRecord() {
        val tracker = GlobalContext.get().get<DownloadTracker>()

        val loaded = runBlocking { MovieMediaLoader(tracker, "movie-1")() } as Success
        val record = OfflineDataMapper(null, tracker, "profile-1", 1)(loaded.data) as OfflineData

        assertEquals(OfflineContentType.MOVIE, record.type)
        assertEquals("The Long Harbour", record.title)
        assertEquals(104 * 60, record.durationInSeconds)
        // No language asked for: the playback's first audio language, and its access control for the stream.
        assertEquals("sv", record.audioCode)
        assertEquals("SUBSCRIPTION-movie-1", record.accessControl)
    }
}
