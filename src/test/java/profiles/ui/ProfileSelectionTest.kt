package profiles.ui

import android.os.Looper
import app.content.model.ProfileAgeGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profiles.ProfileData
import profiles.ProfileStore

/** The profile screen's view model as the profile module builds it: picking a profile makes it the table's current one. */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectionTest {

    @Test
    fun selectingAProfileMarksItCurrentInTheProfileTable() {
        val koin = GlobalContext.get()
        val table = koin.get<ProfileStore>()
        runBlocking {
            table.replaceProfiles(listOf(
                ProfileData("p1", "Anna", "a1", "https://img/a1.png", ProfileAgeGroup.ADULT, true),
                ProfileData("p2", "Kim", "a2", "https://img/a2.png", ProfileAgeGroup.CHILD, false),
            ))
        }

        koin.get<ProfilesViewModel>().selectProfile("p2", ProfileAgeGroup.CHILD, null)

        var current: String? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (current != "p2" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            current = runBlocking { table.getCurrentProfileId() }
            Thread.sleep(20)
        }
        assertEquals("p2", current)
    }
}
