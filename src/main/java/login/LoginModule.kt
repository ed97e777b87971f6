package login

import android.provider.Settings
import app.auth.SessionTokenStore
import app.util.AppConfig
import app.util.backendModule
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.tv4.shared.commonauth.login.api.LoginApi

/** The name the app sends as "tv-client-name": the phone client (AuthRepository's "androidmob"). */
const val CLIENT_NAME = "androidmob"

/**
 * Login and session: LoginApi on the backend setting, the session store keeping the tokens, the
 * authenticated OkHttp client ("auth": adds the access token, refreshes it on 401), and the web
 * login's view model.
 */
val loginModule = module {
    includes(backendModule)
    single<LoginApi> { get<Retrofit> { parametersOf(get<AppConfig>().restBaseUrl) }.create(LoginApi::class.java) }
    single {
        val context = androidContext()
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        SessionTokenStore(context.getSharedPreferences("session", 0), get(), CLIENT_NAME, deviceId)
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
