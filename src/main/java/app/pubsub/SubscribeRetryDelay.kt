/*
 * Runs subscribeWithRetry as a coroutine body and ignores the scope it is given.
 */
package app.pubsub

import kotlinx.coroutines.CoroutineScope

internal class SubscribeRetryDelay(
    private val client: SseSubscriptionClient
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        client.subscribeWithRetry()
    }
}
