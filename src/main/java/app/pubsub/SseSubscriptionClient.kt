/*
 * Opens a server-sent-events subscription with OkHttp, using an authorization key fetched from
 * AuthKeyRepository, and retries with growing delays until the event source is set up.
 * subscribeWithRetry fetches the key, copies the shared client with a one-minute read timeout,
 * builds the subscribe URL and request, and hands them to connect. connect replaces any earlier
 * event source. Events go to the injected listener, which gets a back reference to this client in
 * init. lastEventIdState is read fresh on every attempt, so whatever writes it decides what each
 * new request carries.
 */
package app.pubsub

import androidx.lifecycle.LifecycleCoroutineScope
import app.result.ContainsData
import app.util.AppConfig
import authkey.AuthKeyRepository
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import se.tv4.shared.commonauth.session.RetryAgainException
import ai.SubscriptionCallback as SubscriptionClient
import se.tv4.shared.pubsub.api.sub.AuthorizationKey
import app.pubsub.PubSubEventListener as SubscriptionEventListener

class SseSubscriptionClient(
    client: OkHttpClient,
    authKeyRepository: AuthKeyRepository,
    eventListener: SubscriptionEventListener,
    scope: LifecycleCoroutineScope
) : SubscriptionClient, KoinComponent {
    /**
     * Holds at most one source, because connect cancels the old one before storing its
     * replacement.
     */
    private var eventSource: EventSource? = null
    @JvmField var authSubscription: Job? = null
    private val client: OkHttpClient = client
    private val authKeyRepository: AuthKeyRepository = authKeyRepository
    private val eventListener: SubscriptionEventListener = eventListener
    @JvmField val scope: CoroutineScope = scope
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Its value at the moment of an attempt is copied into both the lastEventId query parameter
     * and header.
     */
    val lastEventIdState: MutableStateFlow<String> = MutableStateFlow("")

    init {
        // This is set in init, so the listener has its back reference before any connect call can
        // hand it events.
        eventListener.listener = this
    }

    /**
     * The current source is cancelled before the new one is created. An IOException is logged and
     * not rethrown, so subscribeWithRetry still leaves its loop.
     */
    fun connect(client: OkHttpClient, request: Request, listener: SubscriptionEventListener) {
        try {
            eventSource?.cancel()
            eventSource = EventSources.createFactory(client).newEventSource(request, listener)
        } catch (e: IOException) {
            Timber.e(e, "Create new eventsource failed!")
        }
    }

    /**
     * Only RetryAgainException leads to a retry. Any other exception propagates and ends the
     * method.
     */
    suspend fun subscribeWithRetry() {
        var attempts = 0
        var retryTimeout = 1000L
        while (true) {
            try {
                val authorizationResponse = authKeyRepository.getAuthKey()
                // A result without data is turned into RetryAgainException so that it takes the
                // same delayed-retry path.
                if (authorizationResponse !is ContainsData) {
                    throw RetryAgainException("Get auth key failed!")
                }
                // A value of another type throws ClassCastException, which is not caught here.
                val authorizationKey = authorizationResponse.value as AuthorizationKey
                // newBuilder shares the original client's connection pool. With the one-minute
                // read timeout, a stream that delivers no bytes for a minute fails.
                val subscribeClient = client.newBuilder()
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build()
                val appConfig: AppConfig = get()
                // The key becomes the last path segment. A malformed base URL makes toHttpUrl
                // throw IllegalArgumentException, which is not caught.
                val url = "${appConfig.pubSubBaseUrl}/rest/v1/subscribe/${authorizationKey.key}".toHttpUrl()
                    .newBuilder()
                    .addQueryParameter("lastEventId", lastEventIdState.value)
                    .build()
                connect(
                    subscribeClient,
                    Request.Builder()
                        .url(url)
                        .addHeader("lastEventId", lastEventIdState.value)
                        .build(),
                    eventListener
                )
                // The loop ends once the source is created. The HTTP outcome arrives later through
                // the listener.
                break
            } catch (e: RetryAgainException) {
                // The last allowed attempt gives up; earlier ones retry after a growing delay
                if (attempts >= Int.MAX_VALUE - 1) {
                    throw e
                }
            }
            // This is reached only after a RetryAgainException. delay is cancellable, so
            // cancelling the calling coroutine stops the retries.
            delay(retryTimeout)
            // The waits run 1000, 2000, 4000 and so on up to 512000 ms on the tenth failure. The
            // next doubling, 1024000, is capped to 600000, and that cap holds from the eleventh
            // wait on.
            retryTimeout = (retryTimeout * 2.0).toLong().coerceAtMost(600000L)
            attempts++
        }
    }
}
