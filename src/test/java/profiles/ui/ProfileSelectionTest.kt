/*
 * Two tests on the profile screen. The first seeds the Koin-provided ProfileStore with two
 * profiles, p1 current, and asks the Koin-built ProfilesViewModel to switch to p2. It expects
 * ProfileEvents.error, with p1 still current and p2's flag still false. The second builds a
 * ProfileUiState with an empty third list and expects pickUnusedAvatar to return null.
 */
package profiles.ui

import android.os.Looper
import app.content.model.ProfileAgeGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import profiles.ProfileData
import profiles.ProfileStore
import se.fennerel.teliaplay.mobile.start.ViewTree

/**
 * The profile screen's view model as the profile module builds it: a switch the backend can't make (here no user is
 * logged in) is an error event, and the table's current profile stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSelectionTest {

    @Test
    fun aSwitchTheBackendCannotMakeIsAnErrorAndKeepsTheCurrentProfile() {
        val koin = GlobalContext.get()
        val table = koin.get<ProfileStore>()
        runBlocking {
            // replaceProfiles replaces the whole table, so these two rows are all the store holds.
            // The last constructor argument marks p1 as current.
            table.replaceProfiles(listOf(
                ProfileData("p1", "Anna", "a1", "https://img/a1.png", ProfileAgeGroup.ADULT, true),
                ProfileData("p2", "Kim", "a2", "https://img/a2.png", ProfileAgeGroup.CHILD, false),
            ))
        }
        val viewModel = koin.get<ProfilesViewModel>()

        viewModel.selectProfile("p2", ProfileAgeGroup.CHILD, null)

        // Reading replayCache instead of collecting still catches an event emitted before this
        // line. waitFor idles the main looper until a non-null value appears.
        val event = ViewTree.waitFor(shadowOf(Looper.getMainLooper())) { viewModel.events.replayCache.firstOrNull() }
        assertEquals(ProfileEvents.error, event)
        assertEquals("p1", runBlocking { table.getCurrentProfileId() })
        // single also fails the test if the table holds no row, or more than one row, with id p2.
        assertFalse(runBlocking { table.observeProfiles().first() }.single { it.id == "p2" }.isCurrent)
    }

    @Test
    fun beforeAvatarsLoadNoAvatarIsPicked() {
        val profiles = listOf(ProfileData("p1", "Anna", "a1", "https://img/a1.png", ProfileAgeGroup.ADULT, true))
        val state = ProfileUiState(null, profiles, emptyList<Any>(), null, ProfileEditState(null, null, null, false), false)
        assertNull(state.pickUnusedAvatar())
    }
}
