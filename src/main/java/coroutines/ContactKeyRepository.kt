/*
 * Fetches the contact key from NotificationsApi through ProfileScreens.fetchWithRetry, authorized
 * with the current session's access token. The result is handed to ViewUtils.handleResult together
 * with an IO-backed scope and dispatcher, then returned unchanged to the caller.
 */
package coroutines

import app.network.parseGenericErrorBody
import app.result.BaseResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.auth.ConfigSource
import profile.ProfileScreens
import se.fennerel.teliaplay.mobile.notifications.NotificationsApi
import util.ViewUtils

class ContactKeyRepository(
    private val sessionProvider: ConfigSource,
    private val notificationsApi: NotificationsApi
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    suspend fun fetchContactKey(): BaseResult? {
        // Returns null without any network call when there are no tokens or the session token has
        // no access token; ContactKeyManager treats null like a failed fetch.
        val session = sessionProvider.tokens() ?: return null
        val accessToken = session.sessionToken?.accessToken ?: return null

        val result = ProfileScreens.fetchWithRetry(
            operationName = arrayOf("getContactKey"),
            parseError = { body: String -> parseGenericErrorBody(body) },
            operation = { notificationsApi.getContactKey(ViewUtils.authorizationHeader(accessToken)) }
        )

        // handleResult runs before the return, and the result is returned whatever its type, so
        // callers still decide success by checking for ContainsData.
        ViewUtils.handleResult(result, scope, dispatcher)
        return result
    }
}
