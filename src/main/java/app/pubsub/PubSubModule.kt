package app.pubsub

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth.SessionTokenStore
import app.util.AppConfig
import app.util.backendModule
import events.SessionEventObserver
import login.loginModule
import authkey.AuthKeyRepository
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import se.tv4.shared.pubsub.api.sub.NextGenPubSubApi
import se.tv4.shared.pubsub.remotelogout.RemoteLogoutHandlerDelegate

/**
 * The pub-sub stream and the remote-logout chain: authorize -> subscribe (SseSubscriptionClient)
 * -> PubSubEventListener.messageFlow -> RemoteLogoutHandlerDelegate -> RemoteLogoutDialogActivity.
 * The backend address is the "backend.url" setting (AppConfig).
 */
val pubSubModule = module {
    includes(backendModule, loginModule)
    // authorize is a secure endpoint: its client adds the session's access token.
    single<NextGenPubSubApi> {
        get<Retrofit> { parametersOf(get<AppConfig>().restBaseUrl) }.newBuilder()
            .client(get(named("auth"))).build().create(NextGenPubSubApi::class.java)
    }
    single { AuthKeyRepository(get()) }
    single { PubSubSession { get() } }
    single {
        // The device id lets the listener drop messages this device sent itself.
        val deviceId = Settings.Secure.getString(androidContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        PubSubEventListener(deviceId, get<PubSubSession>())
    } bind AnalyticsTracker::class
    single {
        SseSubscriptionClient(get(named("no_auth")), get(), get(), ProcessLifecycleOwner.get().lifecycleScope)
    }
    // The session's events for the hosts (NavigationActivity starts it): the stream is open while a user is logged in.
    single {
        val session = get<PubSubSession>()
        SessionEventObserver(ProcessLifecycleOwner.get().lifecycleScope, get<SessionTokenStore>().loggedIn) { loggedIn ->
            if (loggedIn == true) session.start() else session.stop()
        }
    }
    // Built at start: the remote-logout handler follows the app's foreground from then on.
    single(createdAtStart = true) {
        get<SessionEventObserver>().startObserving()
        RemoteLogoutInstaller.install(androidContext(), get())
    }
}

/**
 * The user session as the pub-sub stream sees it (Rd.ConfigSource): active from start() to stop().
 * While active, a dropped stream is subscribed again (PubSubEventListener.onFailure).
 */
class PubSubSession(private val client: () -> SseSubscriptionClient) : Rd.ConfigSource {
    @Volatile
    private var active = false

    override fun isActive(): Boolean = active

    /** Opens the stream for the logged-in user; any earlier subscription attempt is cancelled. */
    fun start() {
        active = true
        val sse = client()
        sse.authSubscription?.cancel()
        sse.authSubscription = sse.scope.launch(sse.dispatcher) { sse.subscribeWithRetry() }
    }

    /** Ends the session: stops retrying; a later stream failure no longer resubscribes. */
    fun stop() {
        active = false
        client().authSubscription?.cancel()
    }
}

/** Hands RemoteLogoutHandlerDelegate what it reads and lets it follow the process lifecycle. */
object RemoteLogoutInstaller {
    fun install(context: Context, listener: PubSubEventListener): RemoteLogoutHandlerDelegate {
        RemoteLogoutHandlerDelegate.appContext = context.applicationContext
        RemoteLogoutHandlerDelegate.messagingService = listener
        val owner = ProcessLifecycleOwner.get()
        RemoteLogoutHandlerDelegate.processLifecycleOwner = owner
        owner.lifecycle.addObserver(RemoteLogoutHandlerDelegate.INSTANCE)
        return RemoteLogoutHandlerDelegate.INSTANCE
    }
}
