package partnerauth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.auth.SessionTokenStore
import app.network.di.NetworkModuleLambda
import app.util.AppConfig
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import features.featureFlagsModule
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.partnerauthentication.ui.PartnerAuthActivity
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.core.ContextHolder

@RunWith(RobolectricTestRunner::class)
class PartnerAuthTest {
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    private fun HttpExchange.reply(code: Int, json: String) {
        val body = json.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty(AppConfig.BACKEND_URL_SETTING)
    }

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
        // The partner login answers only the logged-in user's access token.
        server.createContext("/rest/v1/oauth/token") { it.reply(200, """{"accessToken":"a1","refreshToken":"r1"}""") }
        server.createContext("/rest/v1/login/refresh") { it.reply(401, "{}") }
        server.createContext("/rest/secure/v1/partner/cmore/login") { ex ->
            if (ex.requestHeaders.getFirst("Authorization") == "Bearer a1") ex.reply(200, """{"token":"h.p.s"}""") else ex.reply(401, "{}")
        }
        server.start()
        System.setProperty(AppConfig.BACKEND_URL_SETTING, "http://localhost:${server.address.port}")
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(featureFlagsModule, module { NetworkModuleLambda(this) }, module { single { ContextHolder(app) } }, partnerAuthModule)
        }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("streamco://partnerauth"))
        val activity = Robolectric.buildActivity(PartnerAuthActivity::class.java, link).setup().get()
        val error = activity.findViewById<View>(R.id.errorContainer)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.partner_auth_unauthorized_title), activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        runBlocking { GlobalContext.get().get<SessionTokenStore>().loginWithCode("c") }
        activity.findViewById<View>(R.id.retryBtn).performClick()
        waitFor { activity.isFinishing }
        // The token goes to the partner app.
        val handOff = shadowOf(app).nextStartedActivity.data!!
        assertEquals("h.p.s", handOff.getQueryParameter("jwt"))
        assertEquals("fennerel", handOff.getQueryParameter("partner"))
    }
}
