/*
 * Rebuilds a request with a fresh authorization header after a response. If the stored token no
 * longer matches the one sent, it reuses the stored token; otherwise it fetches a new token from
 * the store's source. A null result means no retry request could be built.
 */
package app.auth2

import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import okhttp3.Response
import ui.ViewUtils

suspend fun AuthStore.resolveAuthHeader(cacheKey: String, response: Response): Request? = coroutineScope {
    // Callers take the mutex one at a time, so a caller that waited while another refreshed can
    // find a changed stored token and skip fetching.
    mutex.withLock {
        // The stored token differs from the one the request was sent with, so retry with the stored one
        if (cacheKey != ViewUtils.normalizeToken(source.tokens()?.session?.accessToken ?: "")) {
            return@withLock response.request.newBuilder()
                .header("authorization", ViewUtils.normalizeToken(source.tokens()?.session?.accessToken ?: ""))
                .build()
        }

        // Both failure kinds yield null, and only ErrorResult is reported first.
        when (val newTokenRes = source.fetch()) {
            is ErrorResult -> {
                ViewUtils.reportFailure(newTokenRes, this, 2)
                null
            }
            is ThrowableResult -> null
            is ContainsData -> response.request.newBuilder()
                .header("authorization", ViewUtils.normalizeToken(newTokenRes.value.accessToken))
                .build()
        }
    }
}
