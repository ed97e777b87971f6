package profiles

import androidx.room.Room
import app.content.model.ProfileAgeGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.tv4.shared.profiles.db.ProfileDatabase

/**
 * The profile database as the menu and the profile repository use it: replaceProfiles rewrites the
 * table in one transaction, observeProfiles and getCurrentProfileId read it back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ProfileDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun replacedProfilesAreReadBackAndTheOldOnesAreGone() = runBlocking {
        val store: ProfileStore = db
        store.replaceProfiles(listOf(ProfileData("old", "Old", null, null, ProfileAgeGroup.ADULT, true)))
        val adult = ProfileData("a1", "Anna", "av1", "https://img.example.test/a.png", ProfileAgeGroup.ADULT, false)
        val kid = ProfileData("k1", null, null, null, ProfileAgeGroup.CHILD0_6, true)

        store.replaceProfiles(listOf(adult, kid))

        assertEquals(setOf(adult, kid), store.observeProfiles().first().toSet())
        assertEquals("k1", store.getCurrentProfileId())

        // An empty list leaves no profile stored, so none is current.
        store.replaceProfiles(emptyList())
        assertEquals(emptyList<ProfileData>(), store.observeProfiles().first())
        assertNull(store.getCurrentProfileId())
        db.close()
    }
}
