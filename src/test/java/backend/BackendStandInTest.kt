package backend

import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.fennerel.partnerauthentication.api.FennerelPartnerTokenApi
import se.fennerel.partnerauthentication.service.PartnerTokenRequester
import se.fennerel.partnerauthentication.service.PartnerTokenService
import se.fennerel.partnerauthentication.service.Success
import se.tv4.shared.pubsub.api.sub.NextGenPubSubApi

/** The app's partner-token and pub-sub code against the backend stand-in, after a web login. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    /**
     * start() returns the base URL; the string templates below append paths straight onto it, so
     * it must end with a slash, as Retrofit also needs.
     */
    private val base = standIn.start()
    /**
     * Redirects are not followed, so the login's redirect stays visible and its Location header
     * can be read for the code.
     */
    private val plain = OkHttpClient.Builder().followRedirects(false).build()

    @After fun stop() = standIn.stop()

    /** The web login as the login web view drives it: a wrong password is refused, the right one redirects with a code. */
    private fun login(): String {
        val page = plain.newCall(Request.Builder().url("${base}rest/v1/oauth/authorize?deviceId=d1&redirectUri=app%3A%2F%2Flogin").build()).execute()
        val url = JsonParser.parseString(page.body!!.string()).asJsonObject["url"].asString
        // substringAfter takes everything after the first "state=", so this works only while state
        // is the last query parameter of the login page URL.
        val state = url.substringAfter("state=")
        fun post(password: String) = plain.newCall(Request.Builder().url("${base}login").post(
            FormBody.Builder().add("state", state).add("username", "viewer@example.test").add("password", password).build()).build()).execute()
        assertEquals(401, post("wrong").use { it.code })
        // The successful post answers with a redirect whose Location carries the one-time code
        // after "code=", which the token endpoint exchanges for the access token.
        val code = post("secret").use { it.header("Location")!! }.substringAfter("code=")
        val token = plain.newCall(Request.Builder().url("${base}rest/v1/oauth/token").post(FormBody.Builder().add("code", code).build()).build()).execute()
        return JsonParser.parseString(token.body!!.string()).asJsonObject["accessToken"].asString
    }

    /**
     * A null token gives a client that sends no Authorization header, used below to get the
     * Unauthorized result.
     */
    private fun client(access: String?) = plain.newBuilder().addInterceptor { chain ->
        chain.proceed(if (access == null) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $access").build())
    }.build()

    /**
     * Builds a new Retrofit instance on each call, so each API object carries the token it was
     * built with.
     */
    private fun <T> api(type: Class<T>, access: String?): T =
        Retrofit.Builder().baseUrl(base).client(client(access)).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    @Test
    fun partnerTokenNeedsLoginAndRemoteLogoutReachesTheStream() = runBlocking {
        val access = login()
        val token = PartnerTokenService(PartnerTokenRequester(api(FennerelPartnerTokenApi::class.java, access))).fetchCMoreToken()
        // A JWT has three dot-separated parts (header, payload, signature), so a split giving 3
        // pieces checks the token's shape without decoding it.
        assertTrue(token.toString(), token is Success && token.jwtToken.split('.').size == 3)
        assertSame(PartnerTokenService.CMoreTokenResult.Unauthorized,
            PartnerTokenService(PartnerTokenRequester(api(FennerelPartnerTokenApi::class.java, null))).fetchCMoreToken())

        val pubSub = api(NextGenPubSubApi::class.java, access)
        // The key from the authenticated authorize call names the stream in the subscribe path.
        val key = pubSub.authorize().body()!!.key
        val events = LinkedBlockingQueue<String>()
        val opened = LinkedBlockingQueue<Boolean>()
        val source = EventSources.createFactory(plain).newEventSource(Request.Builder().url("${base}rest/v1/subscribe/$key").build(),
            object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: okhttp3.Response) { opened.add(true) }
                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) { events.add(data) }
            })
        // Waits for the stream to open before pushing; the 1 expected next counts the single
        // stream opened here, which a push sent too early would miss.
        assertEquals(true, opened.poll(5, TimeUnit.SECONDS))
        assertEquals(1, standIn.pushRemoteLogout("this-device"))
        // The pushed message is wrapped: the logout type and its device id sit inside the
        // envelope's payload object, one level down from the top.
        val envelope = JsonParser.parseString(events.poll(5, TimeUnit.SECONDS)).asJsonObject
        assertEquals("LOGOUT_DEVICE", envelope["payload"].asJsonObject["type"].asString)
        assertEquals("this-device", envelope["payload"].asJsonObject["payload"].asJsonObject["deviceId"].asString)
        source.cancel()
    }
}
