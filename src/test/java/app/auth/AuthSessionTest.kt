package app.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.login.AuthRepository
import app.login.ui.AuthViewModel
import app.login.ui.AuthViewModelParams
import app.network2.NetworkMonitor
import app.playback.ClientInfo
import app.util.AppConfig
import backend.BackendStandInRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import se.tv4.shared.commonauth.login.api.LoginApi
import se.tv4.shared.commonauth.provision.api.RegisterApi

/**
 * The first commit's session classes (AuthRepository, PendingPingStore, ConfigSource) on the app's own
 * Koin bindings (LoginApi, the device's ClientInfo, NetworkMonitor) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private lateinit var api: LoginApi
    private lateinit var session: ConfigSource
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        val koin = GlobalContext.get()
        val app = RuntimeEnvironment.getApplication()
        api = koin.get()
        // Koin's Retrofit takes its base URL as a parameter; here it is the config's REST base
        // URL.
        val registerApi = koin.get<Retrofit> { parametersOf(koin.get<AppConfig>().restBaseUrl) }.create(RegisterApi::class.java)
        repository = AuthRepository(api, koin.get<ClientInfo>(), null, registerApi, koin.get<app.playback.AppConfig>(), null, koin.get<NetworkMonitor>())
        val store = PendingPingStore(app.getSharedPreferences("UserStorage", Context.MODE_PRIVATE), repository)
        // Without this, tokens kept from an earlier test would make the first assertFalse fail.
        store.clear()
        session = ConfigSource(store, repository, CoroutineScope(Dispatchers.Unconfined))
    }

    /** Logs in on the stand-in's web form as a user would and returns the one-use code it redirects with. */
    private fun loginCode(): String = runBlocking {
        // The page URL's state query parameter must be posted back with the form.
        val page = api.fetchLoginUrl("SE", login.CLIENT_NAME, "d1", "androidmob", "streamco://login", null).body()!!.url!!
        val form = FormBody.Builder().add("state", android.net.Uri.parse(page).getQueryParameter("state")!!)
            .add("username", "viewer@example.test").add("password", "secret").build()
        // followRedirects(false) keeps the redirect itself, so its Location header can be read;
        // the code is the text after "code=".
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page.substringBefore('?')).post(form).build())
            .execute().use { it.header("Location")!!.substringAfter("code=") }
    }

    @Test
    fun loginReportsLoggedInAndLogoutEndsTheSession() = runBlocking {
        assertFalse(session.isLoggedIn())
        session.loginWithCode(loginCode())
        assertTrue(session.isLoggedIn())
        // The session's flow also reports true right after the login.
        assertEquals(true, session.flow().first())
        assertTrue(session.currentTokens()!!.sessionToken.accessToken!!.isNotEmpty())
        session.logout()
        assertFalse(session.isLoggedIn())
        assertNull(session.currentTokens())
    }

    @Test
    fun aRefusedRefreshEndsTheSessionAndAUsedCodeLogsNobodyIn() = runBlocking {
        val code = loginCode()
        session.loginWithCode(code)
        session.logout()
        // The code was already used once, so this second exchange leaves the session logged out.
        session.loginWithCode(code)
        assertFalse(session.isLoggedIn())
        session.loginWithCode(loginCode())
        // Stores a token pair the backend does not know; refreshing with it is refused, and that
        // ends the session.
        session.save(com.google.gson.Gson().fromJson("""{"accessToken":"revoked","refreshToken":"unknown"}""", auth.SessionToken::class.java))
        session.refresh("revoked")
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun logoutWithoutNetworkStillEndsTheSession() = runBlocking {
        session.loginWithCode(loginCode())
        val koin = GlobalContext.get()
        // Nothing listens on port 1, so every call this LoginApi makes fails.
        val unreachable = koin.get<Retrofit> { parametersOf("http://localhost:1/") }.create(LoginApi::class.java)
        val repository = AuthRepository(unreachable, koin.get<ClientInfo>(), null, null, koin.get<app.playback.AppConfig>(), null, koin.get<NetworkMonitor>())
        // Same preferences file as the setUp store, so this ConfigSource starts with the login
        // above and must still end it without the server.
        val store = PendingPingStore(RuntimeEnvironment.getApplication().getSharedPreferences("UserStorage", Context.MODE_PRIVATE), repository)
        val offline = ConfigSource(store, repository, CoroutineScope(Dispatchers.Unconfined))
        offline.logout()
        assertFalse(offline.isLoggedIn())
    }

    @Test
    fun registerSendsTheTokenTheAuthScreenWasOpenedWith() {
        val screenToken = runBlocking {
            session.loginWithCode(loginCode())
            session.currentTokens()!!.sessionToken.accessToken!!
        }
        // Still logged in, but the stored access token is one the backend no longer knows; the screen holds a live one.
        session.save(com.google.gson.Gson().fromJson("""{"accessToken":"revoked","refreshToken":"unknown"}""", auth.SessionToken::class.java))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Gives the active network the INTERNET capability, so the network monitor sees the device
        // as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The params carry the live token, while the session holds the revoked one; Done can only
        // come from sending the screen's token.
        val viewModel = AuthViewModel(AuthViewModelParams(screenToken), repository, session, GlobalContext.get().get<NetworkMonitor>())
        viewModel.register()
        // Polls for at most 10 seconds, idling the main looper every 20 ms; any state other than
        // Idle ends the loop, and that state must be Done.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.registration.value === AuthViewModel.Registration.Idle && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AuthViewModel.Registration.Done, viewModel.registration.value)
    }
}
