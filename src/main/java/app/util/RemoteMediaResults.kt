package app.util

import app.result.BaseResult
import app.result.ContainsData
import app.result.Failure
import app.result.Result
import app.result.Success
import app.ui.RemoteMediaRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

/**
 * The outcome of a loader result: data gives Success with the data, anything else (an error result)
 * gives Failure with the result's text, its metadata included.
 */
fun toResultState(result: BaseResult): Result =
    if (result is ContainsData) Success(result.value) else Failure(result.toString())

/**
 * Starts [request] on [scope] with [dispatcher]. A load that throws ends as a Failure naming the
 * request's operations; cancellation passes through. Launching it again keeps the first run.
 */
fun launchIO(request: RemoteMediaRequest, scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
    synchronized(request) {
        if (request.running != null) return
        request.running = scope.async(dispatcher) {
            try {
                request.load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Loading failed: %s", request.tags.joinToString())
                Failure("${request.tags.joinToString()}: ${e.message}")
            }
        }
    }
}

/**
 * Waits for [request] (launched by [launchIO]) and maps a Success's data through [mapper]; a Failure is
 * returned as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> collect(request: RemoteMediaRequest, mapper: (T?) -> R?): Any {
    val running = request.running ?: throw IllegalStateException("${request.tags.joinToString()} was not launched")
    return when (val state = running.await()) {
        is Success -> Success(mapper(state.data as T?))
        is Result -> state
        else -> Success(mapper(state as T?))
    }
}
