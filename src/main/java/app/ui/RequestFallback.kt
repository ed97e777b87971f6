/*
 * Runs a request block, reports how it ended to the current RequestMetrics when one is set, and
 * turns Apollo failures into results; any other exception propagates.
 */
@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import app.network.RequestMetrics
import app.result.BaseResult
import app.result.ErrorResult
import app.result.ThrowableResult
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.net.SocketTimeoutException

suspend fun loadWithFallback(
    keys: Array<String>,
    block: suspend () -> BaseResult,
): BaseResult {
    // Read once before the block runs, so the outcome goes to this object even if the current one
    // changes meanwhile.
    val metrics = RequestMetrics.current
    return try {
        block().also {
            metrics?.onRequestFinished()
        }
    } catch (e: ApolloNetworkException) {
        // Only a SocketTimeoutException as the platform cause counts as a timeout.
        if (e.platformCause is SocketTimeoutException) {
            metrics?.onTimeout()
        } else {
            metrics?.onRequestFinished()
        }
        // Network failures become a ThrowableResult, while other Apollo failures become an
        // ErrorResult with code 2. Both carry every key as metadata.
        ThrowableResult(e).apply {
            keys.forEach { addMetadata(it) }
        }
    } catch (e: ApolloException) {
        metrics?.onRequestFinished()
        ErrorResult(e, 2).apply {
            keys.forEach { addMetadata(it) }
        }
    }
}
