/*
 * Builds the Koin definitions of the auth module, one for each kind, and each one resolves its
 * dependencies from the given scope. Several of them build on each other. PendingPingStore and
 * ConfigSource both need AuthRepository, and ConfigSource also needs PendingPingStore.
 * SessionStartedEvent needs ConfigSource, and UserInfoStore needs SessionStartedEvent, so
 * resolving UserInfoStore pulls in that whole chain. The companion holds one shared instance per
 * kind, which AuthModuleLambda registers.
 */
package di

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.ConfigSource
import app.auth.PendingPingStore
import app.login.AuthRepository
import app.login.ui.AuthViewModel
import app.login.ui.AuthViewModelParams
import app.network2.NetworkMonitor
import app.playback.AppConfig
import app.playback.Tracker
import app.playback.ClientInfo
import app.user.EngagementInfoSource
import app.user.SessionStartedEvent
import app.user.UserInfoStore
import kotlin.jvm.internal.Lambda
import locale.LocaleHelper
import locale.LocaleProvider
import retrofit2.Retrofit
import se.tv4.shared.commonauth.login.api.LoginApi
import se.tv4.shared.commonauth.provision.api.RegisterApi
import session.AuthPair
import androidx.lifecycle.lifecycleScope

class AuthDefinitionLambda(val kind: Int) : Lambda<Any?>(2), (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any? {

    // Each kind builds one of the auth module's definitions from the scope.
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any? {
        return when (kind) {
            0 -> {
                // ConfigSource gets the coroutine scope of the process lifecycle, which lasts for
                // the whole app process rather than for any one screen.
                val lifecycleScope = ProcessLifecycleOwner.get().lifecycleScope
                val pingStore = scope.get(PendingPingStore::class, null, null) as PendingPingStore
                val authRepository = scope.get(AuthRepository::class, null, null) as AuthRepository
                ConfigSource(pingStore, authRepository, lifecycleScope)
            }
            1 -> {
                // The preferences file UserStorage is opened with mode 0, Context.MODE_PRIVATE.
                // Android returns the same preferences object for every call with this name.
                val sharedPreferences: SharedPreferences = (scope.get(Context::class, null, null) as Context).getSharedPreferences("UserStorage", 0)
                val authRepository = scope.get(AuthRepository::class, null, null) as AuthRepository
                PendingPingStore(sharedPreferences, authRepository)
            }
            2 -> {
                // Gets the no_auth Retrofit, passing the rest base URL as the first parameter,
                // which RetrofitFactoryLambda reads. That URL comes from app.util.AppConfig, a
                // different type from the app.playback.AppConfig used by kind 4. The Retrofit is
                // registered as a factory, so LoginApi and RegisterApi each get their own
                // instance.
                val qualifier = org.koin.core.qualifier.named("no_auth")
                val loginApi = (scope.get(Retrofit::class, qualifier, { org.koin.core.parameter.parametersOf((scope.get(app.util.AppConfig::class, null, null) as app.util.AppConfig).restBaseUrl) }) as Retrofit).create(LoginApi::class.java)
                loginApi as LoginApi
            }
            3 -> {
                // Same path as kind 2, creating RegisterApi instead of LoginApi from its own
                // Retrofit.
                val qualifier = org.koin.core.qualifier.named("no_auth")
                val registerApi = (scope.get(Retrofit::class, qualifier, { org.koin.core.parameter.parametersOf((scope.get(app.util.AppConfig::class, null, null) as app.util.AppConfig).restBaseUrl) }) as Retrofit).create(RegisterApi::class.java)
                registerApi as RegisterApi
            }
            4 -> {
                // Dependencies are fetched in one order and passed in another: localeHelper goes
                // third, after ClientInfo. A change to AuthRepository's constructor parameters
                // must be matched here by position.
                val localeHelper = scope.get(LocaleHelper::class, null, null) as LocaleHelper
                val api = scope.get(LoginApi::class, null, null) as LoginApi
                val playerSettings = scope.get(ClientInfo::class, null, null) as ClientInfo
                val registerApi = scope.get(RegisterApi::class, null, null) as RegisterApi
                val appConfig = scope.get(AppConfig::class, null, null) as AppConfig
                val playbackSource = scope.get(Tracker::class, null, null) as Tracker
                val networkMonitor = scope.get(NetworkMonitor::class, null, null) as NetworkMonitor
                AuthRepository(api, playerSettings, localeHelper, registerApi, appConfig, playbackSource, networkMonitor)
            }
            5 -> {
                // UserInfoStore takes the context last, after authPair and localeProvider.
                val sessionStartedEvent = scope.get(SessionStartedEvent::class, null, null) as SessionStartedEvent
                val context = scope.get(Context::class, null, null) as Context
                val authPair = scope.get(AuthPair::class, null, null) as AuthPair
                val localeProvider = scope.get(LocaleProvider::class, null, null) as LocaleProvider
                UserInfoStore(sessionStartedEvent, authPair, localeProvider, context)
            }
            6 -> {
                val engagementInfoSource = scope.get(EngagementInfoSource::class, null, null) as EngagementInfoSource
                val configSource = scope.get(ConfigSource::class, null, null) as ConfigSource
                SessionStartedEvent(engagementInfoSource, configSource)
            }
            else -> {
                // Any kind outside 0 to 6 builds an AuthViewModel. AuthViewModelParams must itself
                // be resolvable from the scope.
                val viewModelParams = scope.get(AuthViewModelParams::class, null, null) as AuthViewModelParams
                val authRepository = scope.get(AuthRepository::class, null, null) as AuthRepository
                val networkMonitor = scope.get(NetworkMonitor::class, null, null) as NetworkMonitor
                val configSource = scope.get(ConfigSource::class, null, null) as ConfigSource
                AuthViewModel(viewModelParams, authRepository, configSource, networkMonitor)
            }
        }
    }

    /**
     * The names here do not follow the built types. sessionFactory builds ConfigSource,
     * userStorageFactory builds PendingPingStore, authServiceFactory builds AuthRepository,
     * bridgeFactory builds UserInfoStore and flowFactory builds SessionStartedEvent.
     */
    companion object {
        val sessionFactory = AuthDefinitionLambda(0)
        val userStorageFactory = AuthDefinitionLambda(1)
        val loginApiFactory = AuthDefinitionLambda(2)
        val registerApiFactory = AuthDefinitionLambda(3)
        val authServiceFactory = AuthDefinitionLambda(4)
        val bridgeFactory = AuthDefinitionLambda(5)
        val flowFactory = AuthDefinitionLambda(6)
        val viewModelFactory = AuthDefinitionLambda(7)
    }
}
