package se.fennerel.teliaplay.mobile.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import app.auth.SessionTokenStore
import backend.BackendStandIn
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import login.LoginLauncher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.tv4.shared.commonauth.webview.LoginWebViewActivity

/**
 * "Start" the app: boots it under Robolectric, launches the launcher activity (or
 * -Dlaunch.activity=<class or .Class> or the deep link -Dlaunch.uri=<uri>), prints the
 * visible view tree and saves a PNG to -Dlaunch.png (default target/screen.png). Unless
 * -Dbackend.url is given, it runs the backend stand-in (user -Dbackend.user / -Dbackend.password)
 * on a free local port and points the app's backend setting at it. -Dlaunch.login=USER:PASSWORD logs in first.
 */
fun main() {
    if (System.getProperty(BackendStandIn.SETTING).isNullOrBlank()) {
        val backend = BackendStandIn(
            System.getProperty("backend.user") ?: "viewer@example.test",
            System.getProperty("backend.password") ?: "secret",
        )
        System.setProperty(BackendStandIn.SETTING, backend.start())
        println("== backend stand-in ${backend.baseUrl()}")
    }
    val result = JUnitCore().run(LaunchScreen::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1) // Robolectric's looper thread is not a daemon
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("launch.login")?.takeIf { it.isNotEmpty() }?.let { logIn(it) }
        val activity = System.getProperty("launch.activity").orEmpty()
        val uri = System.getProperty("launch.uri").orEmpty()
        val intent = when {
            uri.isNotEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.isNotEmpty() -> Intent().setClassName(app, if (activity.startsWith(".")) app.packageName + activity else activity)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        intent.component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: error("no activity for $intent")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val root = Robolectric.buildActivity(cls, intent).setup().get().window.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        println("== ${cls.name} ${intent.data ?: ""}")
        print(ViewTree.dump(root))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("launch.png") ?: "target/screen.png")
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    /**
     * Logs in through the app's web login, as a user would: the device is online, the login screen opens and
     * loads the login page, the page's form is posted with the credentials, and the page's redirect goes to the
     * login screen's web view client, which the app handles (code exchange, session store).
     */
    private fun logIn(credentials: String) {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val login = Robolectric.buildActivity(LoginWebViewActivity::class.java, LoginLauncher.intent(app)).setup().get()
        val webView = login.fragment.binding.webView
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        val form = FormBody.Builder().add("state", Uri.parse(page).getQueryParameter("state")!!)
            .add("username", credentials.substringBefore(':')).add("password", credentials.substringAfter(':')).build()
        val location = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page.substringBefore('?')).post(form).build()).execute()
            .use { it.header("Location") } ?: error("the login page refused ${credentials.substringBefore(':')}")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitFor { login.isFinishing && GlobalContext.get().get<SessionTokenStore>().loggedIn.value }
        println("== logged in as ${credentials.substringBefore(':')}")
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
