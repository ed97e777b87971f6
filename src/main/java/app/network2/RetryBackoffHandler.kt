/*
 * Decides whether a failed network call should be retried and, if so, waits before returning true.
 * Errors are first classified: HTTP status 500 and above becomes a transient error with backoff,
 * and network errors and unknown throwables become transient errors with a fixed delay. Other
 * Apollo errors, IllegalArgumentException and existing TransientException pass through unchanged.
 * Every call tracks and logs the error, but only transient errors still under the retry limit get
 * a delay.
 */
package app.network2

import app.events.track
import app.logging.Logger
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.delay
import se.tv4.shared.businessrules.exception.TransientException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.math.pow

suspend fun retryBackoffHandler(
    tag: String?,
    originalError: Throwable,
    retryCount: AtomicInteger,
    maximumRetryCount: Int,
    randomness: Float,
    backoffInMillis: Int,
): Boolean {
    val error = when (originalError) {
        is ApolloHttpException -> if (originalError.statusCode >= 500) TransientException(originalError, isRetryBackoff = true) else originalError
        is ApolloNetworkException -> TransientException(originalError, isRetryBackoff = false)
        is ApolloException, is IllegalArgumentException, is TransientException -> originalError
        else -> TransientException(originalError, isRetryBackoff = false)
    }

    val isTransient = error is TransientException
    val cause = if (error is TransientException) error.throwable else error
    val type = cause::class.simpleName ?: ""
    val isRetryBackoff = error is TransientException && error.isRetryBackoff
    val params = mapOf("type" to type, "is_transient" to isTransient, "is_backoff" to isRetryBackoff)
    track("retry_backoff_error", params)

    Logger.tree.log(originalError, "${tag?.plus(". ") ?: ""}Retrying network call because error: ${originalError.message}")

    if (!isTransient) return false

    // The count is compared before it is incremented, so with maximumRetryCount 3 the counts 0, 1
    // and 2 retry and the fourth call stops.
    if (retryCount.getAndIncrement() >= maximumRetryCount) {
        track("retry_backoff_retry_max_reached", mapOf())
        return false
    }

    val delayMillis = if (isRetryBackoff) {
        val minRand = 1 - randomness
        val maxRand = 1 + randomness
        val nextDouble = Math.random() * (maxRand - minRand) + minRand
        val exp = min(retryCount.toInt(), 10)
        (2.0.pow(exp) * backoffInMillis / 2 * nextDouble).toLong()
    } else {
        backoffInMillis.toLong()
    }

    track("retry_backoff_retrying", mapOf("attempt" to retryCount.get(), "max_retries" to maximumRetryCount, "delay_ms" to delayMillis))

    delay(delayMillis)

    return true
}
