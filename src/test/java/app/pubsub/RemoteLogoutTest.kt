/*
 * Runs the app's pub-sub path against a local HTTP server: the companion serves a token endpoint,
 * an authorize endpoint that hands out a key only for the expected bearer token, and a subscribe
 * endpoint that streams one server-sent LOGOUT event with id 7. The first test moves the process
 * lifecycle to started, logs in with a code, then idles the main looper until an activity starts,
 * expecting the remote logout dialog and the event's id kept as the last event id. The second test
 * feeds envelopes straight into PubSubEventListener and reads the one message its flow replays
 * after each.
 */
package app.pubsub

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.SessionTokenStore
import app.util.AppConfig
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.Request
import okhttp3.sse.EventSource
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.tv4.shared.pubsub.model.message.PubSubMessage
import se.tv4.shared.pubsub.remotelogout.RemoteLogoutDialogActivity

@RunWith(RobolectricTestRunner::class)
class RemoteLogoutTest {
    companion object {
        /**
         * Port 0 lets the system pick a free port; the chosen one is read back from server.address
         * when the setting is built.
         */
        private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        private var setting: String? = null

        /**
         * Builds the MESSAGE envelope the listener decodes: an inner type, the sending device's id
         * (web unless given) and a JSON payload spliced in unquoted.
         */
        private fun event(type: String, payload: String, from: String = "web") =
            """{"type":"MESSAGE","payload":{"type":"$type","deviceId":"$from","payload":$payload}}"""

        /** The app builds its clients at start, so the backend setting points here before it starts. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            // A local pub-sub backend: authorize gives a key, subscribe streams one LOGOUT event.
        
            server.createContext("/rest/v1/oauth/token") { ex ->
                val body = """{"accessToken":"a1","refreshToken":"r1"}""".toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                // The length is the body's byte count, so the client reads exactly these bytes,
                // and use closes the response body, which completes the exchange.
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            server.createContext("/rest/secure/v1/authorize") { ex ->
                // Only the logged-in user's access token gets a key.
                val body = (if (ex.requestHeaders.getFirst("Authorization") == "Bearer a1") """{"key":"k1"}""" else "{}").toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            // The path ends in k1, the key authorize returns for the right token, so only a client
            // that authorized successfully reaches the stream.
            server.createContext("/rest/v1/subscribe/k1") { ex ->
                val body = "id: 7\ndata: ${event("LOGOUT", "{}")}\n\n".toByteArray()
                ex.responseHeaders.add("Content-Type", "text/event-stream")
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            server.start()
            // The setting is set after start, when the chosen port is known; the previous value is
            // kept for stopBackend.
            setting = System.setProperty(AppConfig.BACKEND_URL_SETTING, "http://localhost:${server.address.port}")
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0)
            System.setProperty(AppConfig.BACKEND_URL_SETTING, setting.orEmpty())
        }
    }

    @Test
    fun logoutFromTheStreamShowsTheRemoteLogoutDialog() {
        val app = RuntimeEnvironment.getApplication()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Logging in opens the stream.
        runBlocking { GlobalContext.get().get<SessionTokenStore>().loginWithCode("c") }

        var started: String? = null
        // Polls for up to 10 s: each pass runs pending main-looper work, takes the next started
        // activity if there is one and sleeps 20 ms, because the event arrives over the network
        // some time after login.
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity?.component?.className
            Thread.sleep(20)
        }
        assertEquals(RemoteLogoutDialogActivity::class.java.name, started)
        // The streamed event's id line, 7, is expected in the subscription client's last-event-id
        // state.
        assertEquals("7", GlobalContext.get().get<SseSubscriptionClient>().lastEventIdState.value)
    }

    @Test
    fun decodesLogoutsByAddresseeAndIgnoresOwnMessages() {
        // A stub source with a fixed request and an empty cancel, just enough to pass to onEvent.
        val source = object : EventSource {
            override fun request() = Request.Builder().url("http://localhost/").build()
            override fun cancel() {}
        }
        // The listener is built for the device id this-device, with a config source whose isActive
        // returns true.
        val listener = PubSubEventListener("this-device", object : Rd.ConfigSource { override fun isActive() = true })
        // A device logout addressed to another device is expected to publish EmptyMessage.
        listener.onEvent(source, "1", null, event("LOGOUT_DEVICE", """{"deviceId":"other"}"""))
        // single() also checks that the replay cache holds exactly one message, the latest one.
        assertEquals(PubSubMessage.EmptyMessage, listener.messageFlow.replayCache.single())
        listener.onEvent(source, "2", null, event("LOGOUT_DEVICE", """{"deviceId":"this-device"}"""))
        assertEquals(PubSubMessage.Logout("this-device"), listener.messageFlow.replayCache.single())
        // A plain LOGOUT sent from this device's own id is expected to be ignored.
        listener.onEvent(source, "3", null, event("LOGOUT", "{}", from = "this-device"))
        assertTrue(listener.messageFlow.replayCache.single() is PubSubMessage.IgnoredMessage)
        // A non-MESSAGE envelope publishes nothing: the last message stays.
        listener.onEvent(source, "4", null, """{"type":"PING"}""")
        assertTrue(listener.messageFlow.replayCache.single() is PubSubMessage.IgnoredMessage)
    }
}
