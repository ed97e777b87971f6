package login

import app.auth.SessionTokenStore
import app.user.EngagementInfoSource
import app.util.AppConfig
import app.util.backendModule
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.fennerel.common.user.FennerelEngagementInfoApi

/** The name the app sends as "tv-client-name": the phone client (AuthRepository's "androidmob"). */
const val CLIENT_NAME = "androidmob"

/**
 * Login and session on the auth module's session store: the app's session state, the
 * authenticated OkHttp client ("auth": adds the access token, refreshes it on 401), and the web
 * login's view model.
 */
val loginModule = module {
    includes(backendModule)
    // LoginApi, RegisterApi, AuthRepository and the session store (SessionTokenStore = app.auth.ConfigSource
    // over PendingPingStore) come from the first commit's auth module, joined in di.Sources.
    // The logged-in user's engagement info (SessionStartedEvent, UserInfoStore), on the authenticated client.
    single<EngagementInfoSource> {
        get<Retrofit>(named("no_auth")) { parametersOf(get<AppConfig>().restBaseUrl) }.newBuilder()
            .client(get<OkHttpClient>(named("auth"))).build().create(FennerelEngagementInfoApi::class.java)
    }
    // The app's session state (isLoggedIn, flow, tokens) for the callers of app.config.ConfigSource.
    single<app.config.ConfigSource> { get<SessionTokenStore>() }
    single(named("auth")) {
        val store = get<SessionTokenStore>()
        get<OkHttpClient>(named("no_auth")).newBuilder().addInterceptor(store.interceptor).authenticator(store.authenticator).build()
    }
    single { LoginRepository(get(), get()) }
    factory { LoginViewModel(get(), NetworkStatus(get())) }
}
