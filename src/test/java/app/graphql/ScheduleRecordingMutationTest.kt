/*
 * Runs ScheduleRecordingMutation through the app's ApiClient against a backend shared by the
 * class, first logged out and then logged in. schedule() blocks for each call and returns the
 * whole response, data and errors. Statement order matters: the unauthenticated check must run
 * before WebLoginSteps.logIn.
 */
package app.graphql

import app.api.ApiClient
import app.content.model.ContentKind
import backend.BackendStandInRule
import com.apollographql.apollo3.api.Mutation
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** ScheduleRecording sent through the app's ApiClient to the backend stand-in, its answer read by ScheduleRecordingAdapter. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRecordingMutationTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * The cast lets the generic request() accept the generated mutation. runBlocking waits for the
     * response.
     */
    @Suppress("UNCHECKED_CAST")
    private fun schedule(id: String) = runBlocking {
        GlobalContext.get().get<ApiClient>().request(ScheduleRecordingMutation(id, ContentKind.MEDIA) as Mutation<Mutation.Data>).execute()
    }

    @Test
    fun aLoggedInUserSchedulesAProgrammeAndGetsItsMediaAndMessage() {
        // The logged-out call yields exactly one error, and its extensions carry the code
        // UNAUTHENTICATED.
        assertEquals("UNAUTHENTICATED", schedule("programme-2-1").errors!!.single().extensions!!["code"])
        WebLoginSteps.logIn("viewer@example.test", "secret")

        val result = (schedule("programme-2-1").data as ScheduleRecordingData).scheduleRecording
        assertEquals("Recording scheduled: Harbour City vs. Forest Rovers", result.scheduleRecordingMessage.text)
        // The media union is answered as SportEvent, so only the sportEvent part of
        // contentItemData is filled.
        assertEquals("SportEvent", result.media.typename)
        val item = result.media.contentItemData
        assertNotNull(item.sportEvent)
        assertNull(item.movie)
        assertNull(item.episode)
        // A programme with no catalogue item is answered as a Program: outside the fragment's types, no item data.
        assertNull((schedule("programme-1-0").data as ScheduleRecordingData).scheduleRecording.media.contentItemData)

        // An unknown programme gives errors and null data rather than a thrown exception.
        val missing = schedule("no-such-programme")
        assertNull(missing.data)
        assertTrue(missing.hasErrors())
    }
}
