/*
 * Checks getRecordingsListPageContent in two steps. First its variables are composed into a
 * request body and compared as JSON text. Then the query runs through the app's ApiClient, taken
 * from Koin, against the backend that BackendStandInRule keeps for the whole class. The user logs
 * in and schedules one recording first, so the page has something to count.
 */
package app.graphql

import app.api.ApiClient
import app.content.model.ContentKind
import app.content.model.RecordingsListPageContentConfig
import backend.BackendStandInRule
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** getRecordingsListPageContent: its variables, and the page the stand-in answers a logged-in user, sent through the app's ApiClient. */
@RunWith(RobolectricTestRunner::class)
class RecordingsListPageContentQueryTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * Optional.Absent leaves the third config key out of the variables entirely, while Present(0)
     * is sent as 0. The expected config therefore has only offset, limit and id.
     */
    @Suppress("UNCHECKED_CAST")
    private val query = GetRecordingsListPageContentQuery(
        RecordingsListPageContentConfig(Optional.Present(0), 20, Optional.Absent, "recordings"), listOf("DOWNLOAD"),
    ) as Query<Query.Data>

    @Test
    fun aRecordingScheduledByTheUserIsCountedOnTheirPage() {
        val sent = JSONObject(Buffer().also {
            DefaultHttpRequestComposer("https://graphql.example/graphql").compose(ApolloRequest.Builder(query).sendDocument(false).build()).body!!.writeTo(it)
        }.readUtf8()).getJSONObject("variables")
        assertEquals("""{"offset":0,"limit":20,"id":"recordings"}""", sent.getJSONObject("config").toString())
        assertEquals("""["DOWNLOAD"]""", sent.getJSONArray("supportedCapabilities").toString())

        // GlobalContext.get() needs Koin to have been started before this test runs.
        val api = GlobalContext.get().get<ApiClient>()
        // Without a login the mutation is refused with UNAUTHENTICATED, as
        // ScheduleRecordingMutationTest shows.
        WebLoginSteps.logIn("viewer@example.test", "secret")
        @Suppress("UNCHECKED_CAST")
        runBlocking { api.request(ScheduleRecordingMutation("programme-1-3", ContentKind.MEDIA) as Mutation<Mutation.Data>).execute() }
        val response = runBlocking { api.request(query).execute() }
        assertFalse(response.hasErrors())
        val content = (response.data as RecordingsListPageData).recordingsListPageContent
        assertEquals("RecordingsListPageContent", content.typename)
        // This class has a single test and its own backend, so exactly the one recording scheduled
        // above is counted.
        assertEquals(1, content.totalCount)
    }
}
