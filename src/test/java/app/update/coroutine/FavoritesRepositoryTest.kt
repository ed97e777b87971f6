package app.update.coroutine

import app.api.ApiClient
import app.result.ContainsData
import app.result.ErrorResult
import backend.BackendStandInRule
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A logged-in user adds a channel to their favourites and removes it, through the app's ApiClient. */
@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun aChannelIsAddedOnceAndRemovedAgain() {
        val repository = FavoritesRepository(GlobalContext.get().get<ApiClient>())
        WebLoginSteps.logIn("viewer@example.test", "secret")
        runBlocking {
            assertEquals("channel-2", (repository.addChannelToFavorites("channel-2") as ContainsData).value)
            // A second add is refused by the server: its message becomes the error.
            val again = repository.addChannelToFavorites("channel-2") as ErrorResult
            assertEquals("Channel is already a favourite", again.error!!.message)
            assertEquals("channel-2", (repository.removeChannelFromFavorites("channel-2") as ContainsData).value)
            assertTrue(repository.removeChannelFromFavorites("channel-2") is ErrorResult)
        }
    }
}
