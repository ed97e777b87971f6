package app.user

import app.auth.ConfigSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import se.tv4.shared.commonauth.user.EngagementInfo

/**
 * The logged-in user's engagement info (name, e-mail, ids, purchase-pin state): fetched from the
 * backend each time a session starts, null while nobody is logged in or when the fetch fails.
 */
class SessionStartedEvent(private val engagementInfoSource: EngagementInfoSource, private val configSource: ConfigSource) {

    /** Emits the engagement info at each login (null at each logout). */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val engagementInfoFlow: Flow<EngagementInfo?> = configSource.loggedIn
        .mapLatest { loggedIn -> if (loggedIn) getEngagementInfo() else null }
        .distinctUntilChanged()

    /** Fetches the engagement info; null when nobody is logged in or the backend call fails. */
    suspend fun getEngagementInfo(): EngagementInfo? {
        if (!configSource.isLoggedIn()) return null
        return try {
            engagementInfoSource.getEngagementInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
