package help

import app.auth.SessionTokenStore
import app.config.ConfigSource
import backend.BackendStandInRule
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The activation dialog's code submission: a logged-in phone confirms the code a TV shows. */
@RunWith(RobolectricTestRunner::class)
class ActivationCodeTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    @Before
    fun setUp() = WebLoginSteps.goOnline()

    private fun get(path: String) = browser.newCall(Request.Builder().url(backend.baseUrl() + path).build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject
    }

    /** Logs the phone in through the web login pages, as LoginWebViewActivity would. */
    private fun logIn(store: SessionTokenStore) {
        val page = get("rest/v1/oauth/authorize?deviceId=phone&redirectUri=streamco://login").get("url").asString
        val location = WebLoginSteps.submit(page, "viewer@example.test", "secret")!!
        runBlocking { store.loginWithCode(location.substringAfter("code=")) }
    }

    private fun submit(viewModel: LoginViewModel, code: String): LoginState {
        runBlocking { SubmitCodeAction(viewModel, code, null).invoke(this) }
        return viewModel.state.value as LoginState
    }

    @Test
    fun aConfirmedCodeLogsTheTvInAndAWrongOneIsAnError() {
        val koin = GlobalContext.get()
        val store = koin.get<SessionTokenStore>()
        // The repository reads the session through the app's ConfigSource binding (the store's).
        val viewModel = LoginViewModel(LoginRepository(koin.get(), koin.get<ConfigSource>()))
        val tv = get("rest/v1/device/authorization?deviceId=tv-1")

        // Without a session the code can't be confirmed.
        assertEquals(LoginState(false, true), submit(viewModel, tv.get("userCode").asString))

        logIn(store)
        assertEquals(LoginState(false, true), submit(viewModel, "000000x"))
        assertEquals(LoginState(true, false), submit(viewModel, tv.get("userCode").asString))

        // The TV, polling with its device code, now gets a session.
        val form = FormBody.Builder().add("deviceCode", tv.get("deviceCode").asString).build()
        browser.newCall(Request.Builder().url(backend.baseUrl() + "rest/v1/device/token").post(form).build()).execute().use {
            assertEquals(200, it.code)
        }
    }
}
