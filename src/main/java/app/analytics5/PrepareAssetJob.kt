package app.analytics5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the prepared download is handed to the download manager: the handler is done with
 * the item and moves on to the next queued one.
 */
class PrepareAssetJob(private val handler: OfflineHandler, private val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.reset()
    }
}
