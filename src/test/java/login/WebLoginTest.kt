package login

import android.app.Activity
import app.auth.SessionTokenStore
import auth.SessionToken
import backend.BackendStandInRule
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps.openLogin
import login.WebLoginSteps.redirect
import login.WebLoginSteps.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web login, the session store and logout against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebLoginTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Before
    fun setUp() = WebLoginSteps.goOnline()

    private fun submit(page: String, password: String) = WebLoginSteps.submit(page, "viewer@example.test", password)

    @Test
    fun userNameAndPasswordLoginStoresTheSessionAndLogoutEndsIt() {
        val (activity, webView, page) = openLogin()
        // A wrong password gets no redirect, so submit returns no Location.
        assertNull(submit(page, "wrong"))
        val location = submit(page, "secret")!!
        assertTrue(location, location.startsWith("streamco://login?code="))
        // Pages of the login site load in the web view; the redirect is taken by the app.
        assertFalse(redirect(webView, page))
        assertTrue(redirect(webView, location))
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val store = GlobalContext.get().get<SessionTokenStore>()
        assertTrue(store.loggedIn.value)

        // Logout clears both the stored tokens and the logged-in flag.
        runBlocking { store.logout() }
        assertNull(store.tokens())
        assertFalse(store.loggedIn.value)
    }

    @Test
    fun aRefusedCodeCancelsTheLoginAndStoresNothing() {
        val (activity, webView, _) = openLogin()
        // The app still takes the redirect, but the code exchange fails, so the screen finishes
        // with RESULT_CANCELED.
        assertTrue(redirect(webView, "streamco://login?code=forged"))
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(GlobalContext.get().get<SessionTokenStore>().tokens())
    }

    @Test
    fun theAuthenticatedClientRefreshesARejectedAccessTokenOnce() {
        val koin = GlobalContext.get()
        val store = koin.get<SessionTokenStore>()
        val (_, _, page) = openLogin()
        // Exchanges the code straight through the store, bypassing the web view's redirect
        // handling.
        runBlocking { store.loginWithCode(submit(page, "secret")!!.substringAfter("code=")) }
        val refresh = store.tokens()!!.sessionToken.refreshToken
        // The access token is no longer accepted; the refresh token still is.
        store.save(Gson().fromJson("""{"accessToken":"revoked","refreshToken":"$refresh"}""", SessionToken::class.java))
        val authorize = Request.Builder().url(backend.baseUrl() + "rest/secure/v1/authorize").post(ByteArray(0).toRequestBody()).build()
        val client = koin.get<OkHttpClient>(named("auth"))
        // A 200 on a call first sent with the revoked token means the client refreshed the tokens
        // and retried.
        client.newCall(authorize).execute().use { assertEquals(200, it.code) }
        val renewed = store.tokens()!!.sessionToken
        assertNotEquals("revoked", renewed.accessToken)
        // The refresh token is replaced too, which leaves the old one used up for the next step.
        assertNotEquals(refresh, renewed.refreshToken)

        // A refused refresh (the old refresh token is used up) ends the session instead of looping.
        store.save(Gson().fromJson("""{"accessToken":"revoked","refreshToken":"$refresh"}""", SessionToken::class.java))
        client.newCall(authorize).execute().use { assertEquals(401, it.code) }
        // The refusal reaches the caller as 401, and the store is emptied rather than kept with
        // dead tokens.
        assertNull(store.tokens())
    }
}
