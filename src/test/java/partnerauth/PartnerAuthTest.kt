/*
 * Drives the partner-auth activity against a JDK HttpServer on a free localhost port, which stands
 * in for the backend's token, refresh and partner-login endpoints. The class setup registers the
 * handlers, starts the server and points AppConfig.BACKEND_URL_SETTING at it. It keeps the
 * setting's previous value so the teardown can put it back. The test opens the partner link while
 * logged out and waits for the error view. It then logs in with a code, presses retry, and checks
 * that the finishing activity started another one with the partner token in its link. Every wait
 * idles the main looper between checks.
 */
package partnerauth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.auth.SessionTokenStore
import app.util.AppConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import se.tv4.shared.core.ContextHolder
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.partnerauthentication.ui.PartnerAuthActivity
import se.fennerel.teliaplay.mobile.R

@RunWith(RobolectricTestRunner::class)
class PartnerAuthTest {
    companion object {
        /**
         * Port 0 makes the OS choose a free port, which is read back through server.address at
         * setup. A backlog of 0 means the system default.
         */
        private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        /**
         * Holds what System.setProperty returns: the property's prior value, or null if it was
         * unset.
         */
        private var setting: String? = null

        /**
         * The length passed to sendResponseHeaders must equal the body's byte count. Closing the
         * body stream through use completes the exchange.
         */
        private fun HttpExchange.reply(code: Int, json: String) {
            val body = json.toByteArray()
            responseHeaders.add("Content-Type", "application/json")
            sendResponseHeaders(code, body.size.toLong())
            responseBody.use { it.write(body) }
        }

        /** The app builds its clients at start, so the backend setting points here before it starts. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            // The partner login answers only the logged-in user's access token.
            server.createContext("/rest/v1/oauth/token") { it.reply(200, """{"accessToken":"a1","refreshToken":"r1"}""") }
            // Refresh always answers 401, so no session can come from refreshing.
            server.createContext("/rest/v1/login/refresh") { it.reply(401, "{}") }
            // Only the exact header "Bearer a1" gets the partner token. "a1" is the access token
            // the token endpoint hands out. A request without it, as on the first, logged-out
            // attempt, gets 401.
            server.createContext("/rest/secure/v1/partner/cmore/login") { ex ->
                if (ex.requestHeaders.getFirst("Authorization") == "Bearer a1") ex.reply(200, """{"token":"h.p.s"}""") else ex.reply(401, "{}")
            }
            server.start()
            setting = System.setProperty(AppConfig.BACKEND_URL_SETTING, "http://localhost:${server.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server.stop(0)
            // If the property was unset before, it is restored as an empty string, not cleared.
            System.setProperty(AppConfig.BACKEND_URL_SETTING, setting.orEmpty())
        }
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms so background network work
     * can move on. The final assert checks the condition again, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun partnerLinkAsksToLogInFirstThenCompletesAfterLogin() {
        val app = RuntimeEnvironment.getApplication()
        // app/di7's services module binds the ContextHolder; it is not in the build yet.
        loadKoinModules(module { single { ContextHolder(app) } })

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("streamco://partnerauth"))
        val activity = Robolectric.buildActivity(PartnerAuthActivity::class.java, link).setup().get()
        val error = activity.findViewById<View>(R.id.errorContainer)
        // Reached once the logged-out partner call has failed.
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.partner_auth_unauthorized_title), activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        // Puts a session in the token store, so the retry below carries the access token that the
        // partner endpoint accepts.
        runBlocking { GlobalContext.get().get<SessionTokenStore>().loginWithCode("c") }
        activity.findViewById<View>(R.id.retryBtn).performClick()
        waitFor { activity.isFinishing }
        // The token goes to the partner app.
        val handOff = shadowOf(app).nextStartedActivity.data!!
        // The value the partner endpoint's JSON returned, passed on unchanged.
        assertEquals("h.p.s", handOff.getQueryParameter("jwt"))
        assertEquals("fennerel", handOff.getQueryParameter("partner"))
    }
}
