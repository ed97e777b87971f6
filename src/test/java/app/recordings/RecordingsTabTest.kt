/*
 * Drives the recordings flow end to end: the test logs in, schedules a recording through the app's
 * own ApiClient, launches the launcher activity, opens the recordings page and reads the tab's
 * RecyclerView rows by their title views. The recording is scheduled before the activity starts,
 * so the tab's first load already holds it. Deletion is judged by the no-recordings view turning
 * visible, then by the list.
 */
package app.recordings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.content.model.ContentKind
import app.graphql.ScheduleRecordingMutation
import app.recordings.list.RecordingListFragment
import backend.BackendStandInRule
import com.apollographql.apollo3.api.Mutation
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.NavigationActivity
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.start.ViewTree.waitFor
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * The recordings tab: a recording scheduled for a programme is listed under the recordings page's tab
 * (RecordingsFragment, its tab's RecordingListFragment paging getRecordingsListPageContent), and its
 * delete action takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingsTabTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /**
     * Reads only attached children, so rows scrolled off screen are not counted.
     */
    private fun titles(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.recordingTitle).text.toString()
    }

    @Test
    fun aScheduledRecordingIsListedOnTheRecordingsTabAndDeletedFromIt() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        // The cast widens the mutation to Mutation<Mutation.Data> for request; Kotlin cannot check
        // generic casts, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            GlobalContext.get().get<ApiClient>()
                .request(ScheduleRecordingMutation("programme-2-6", ContentKind.MEDIA) as Mutation<Mutation.Data>).execute()
        }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        activity.getMainViewModel().navigate(NavigationDestination.Page.Npvr)
        val screen = waitFor(looper) { activity.supportFragmentManager.fragments.filterIsInstance<RecordingsFragment>().singleOrNull() }
        // Also waits for the tab's view, since requireView below throws without one.
        val tab = waitFor(looper) { screen.childFragmentManager.fragments.filterIsInstance<RecordingListFragment>().singleOrNull()?.takeIf { it.view != null } }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recordingListView)
        // Rows bind after the page loads, so the titles are awaited before the assertion.
        waitFor(looper) { titles(list).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ski Jumping"), titles(list))
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.tabLayout).visibility)

        list.getChildAt(0).findViewById<View>(R.id.recordingDelete).performClick()
        // Deletion completes asynchronously, so the test waits for the empty view before reading
        // the list again.
        waitFor(looper) { tab.requireView().findViewById<View>(R.id.noRecordingsView).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(emptyList<String>(), titles(list))
    }
}
