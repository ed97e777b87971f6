package di

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.d0_2
import app.auth.ConfigSource
import app.auth.PendingPingStore
import app.login.AuthRepository
import app.login.ui.AuthViewModel
import app.login.ui.AuthViewModelParams
import app.network2.NetworkMonitor
import app.playback.AppConfig
import app.playback.PlaybackSource
import app.playback.PlayerSettings
import app.user.EngagementInfoSource
import app.user.SessionStartedEvent
import app.user.UserInfoStore
import com.google.android.gms.internal.measurement.m1_2
import kotlin.jvm.internal.Lambda
import locale.LocaleHelper
import locale.LocaleProvider
import retrofit2.Retrofit
import se.tv4.shared.commonauth.login.api.LoginApi
import se.tv4.shared.commonauth.provision.api.RegisterApi
import session.AuthPair

/**
 * Kind picks what invoke builds: 0 ConfigSource, 1 PendingPingStore, 2 LoginApi, 3 RegisterApi, 4
 * AuthRepository, 5 UserInfoStore, 6 SessionStartedEvent, and any other value AuthViewModel.
 */
class AuthDefinitionLambda(val kind: Int) : Lambda<Any?>(2), (kb.b_2, hb.a_2) -> Any? {

    // Each kind builds one of the auth module's definitions from the scope.
    override fun invoke(scope: kb.b_2, params: hb.a_2): Any? {
        return when (kind) {
            0 -> {
                val lifecycleScope = m1_2.z(d0_2.l)
                // ConfigSource depends on PendingPingStore and AuthRepository, which both sit
                // lower in the chain; AuthRepository must not depend on anything built here or the
                // chain becomes circular.
                val pingStore = scope.a(null, PendingPingStore::class, null) as PendingPingStore
                val authRepository = scope.a(null, AuthRepository::class, null) as AuthRepository
                ConfigSource(pingStore, authRepository, lifecycleScope)
            }
            1 -> {
                // Mode 0 is Context.MODE_PRIVATE. The "UserStorage" file name must stay the same
                // or stored pings are no longer found.
                val sharedPreferences: SharedPreferences = (scope.a(null, Context::class, null) as Context).getSharedPreferences("UserStorage", 0)
                val authRepository = scope.a(null, AuthRepository::class, null) as AuthRepository
                PendingPingStore(sharedPreferences, authRepository)
            }
            2 -> {
                val qualifier = Ba.a_2.I0("no_auth")
                // The "no_auth" qualifier must match the one the Retrofit definition is registered
                // under in AuthModuleLambda.
                val loginApi = (scope.a(kb.a_2(scope, 9), Retrofit::class, qualifier) as Retrofit).create(LoginApi::class.java)
                loginApi as LoginApi
            }
            3 -> {
                val qualifier = Ba.a_2.I0("no_auth")
                // Same qualifier as kind 2, so both APIs are created from Retrofit built by
                // RetrofitFactoryLambda.
                val registerApi = (scope.a(kb.a_2(scope, 10), Retrofit::class, qualifier) as Retrofit).create(RegisterApi::class.java)
                registerApi as RegisterApi
            }
            4 -> {
                // Resolution order differs from constructor order; the arguments below are
                // positional, so keep them matched to the constructor: api, playerSettings,
                // localeHelper, registerApi, appConfig, playbackSource, networkMonitor.
                val localeHelper = scope.a(null, LocaleHelper::class, null) as LocaleHelper
                val api = scope.a(null, LoginApi::class, null) as LoginApi
                val playerSettings = scope.a(null, PlayerSettings::class, null) as PlayerSettings
                val registerApi = scope.a(null, RegisterApi::class, null) as RegisterApi
                val appConfig = scope.a(null, AppConfig::class, null) as AppConfig
                val playbackSource = scope.a(null, PlaybackSource::class, null) as PlaybackSource
                val networkMonitor = scope.a(null, NetworkMonitor::class, null) as NetworkMonitor
                AuthRepository(api, playerSettings, localeHelper, registerApi, appConfig, playbackSource, networkMonitor)
            }
            5 -> {
                val sessionStartedEvent = scope.a(null, SessionStartedEvent::class, null) as SessionStartedEvent
                // Context is resolved second but passed last to UserInfoStore.
                val context = scope.a(null, Context::class, null) as Context
                val authPair = scope.a(null, AuthPair::class, null) as AuthPair
                val localeProvider = scope.a(null, LocaleProvider::class, null) as LocaleProvider
                UserInfoStore(sessionStartedEvent, authPair, localeProvider, context)
            }
            6 -> {
                val engagementInfoSource = scope.a(null, EngagementInfoSource::class, null) as EngagementInfoSource
                // SessionStartedEvent needs ConfigSource, and UserInfoStore in kind 5 needs
                // SessionStartedEvent.
                val configSource = scope.a(null, ConfigSource::class, null) as ConfigSource
                SessionStartedEvent(engagementInfoSource, configSource)
            }
            else -> {
                // AuthViewModel takes configSource before networkMonitor, the reverse of the
                // resolution order here.
                val viewModelParams = scope.a(null, AuthViewModelParams::class, null) as AuthViewModelParams
                val authRepository = scope.a(null, AuthRepository::class, null) as AuthRepository
                val networkMonitor = scope.a(null, NetworkMonitor::class, null) as NetworkMonitor
                val configSource = scope.a(null, ConfigSource::class, null) as ConfigSource
                AuthViewModel(viewModelParams, authRepository, configSource, networkMonitor)
            }
        }
    }

    companion object {
        /**
         * Each property is one fixed kind, so the module reuses a single instance per definition.
         */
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
