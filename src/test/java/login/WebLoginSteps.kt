package login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.SessionTokenStore
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.tv4.shared.commonauth.webview.LoginWebViewActivity

/** The web login's steps as a user takes them, for the tests and the start command's -Dlaunch.login. */
object WebLoginSteps {
    private val browser = OkHttpClient.Builder().followRedirects(false).build()

    /** The device is online (the login screen checks it). */
    fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the login screen as the app does; returns it, its web view and the login page it loaded. */
    fun openLogin(): Triple<LoginWebViewActivity, WebView, String> {
        val activity = Robolectric.buildActivity(LoginWebViewActivity::class.java, LoginLauncher.intent(RuntimeEnvironment.getApplication())).setup().get()
        val webView = activity.fragment.binding.webView
        waitFor { shadowOf(webView).lastLoadedUrl != null }
        return Triple(activity, webView, shadowOf(webView).lastLoadedUrl)
    }

    /** Submits the login page's form as the web view would; returns the redirect, if any. */
    fun submit(page: String, user: String, password: String): String? {
        val form = FormBody.Builder().add("state", Uri.parse(page).getQueryParameter("state")!!)
            .add("username", user).add("password", password).build()
        return browser.newCall(Request.Builder().url(page.substringBefore('?')).post(form).build()).execute().use { it.header("Location") }
    }

    /** Hands a navigation to the login screen's web view client, as the web view does on a redirect. */
    fun redirect(webView: WebView, url: String) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** Logs in as [user], the steps above in turn, and waits until the app has stored the session. */
    fun logIn(user: String, password: String) {
        goOnline()
        val (login, webView, page) = openLogin()
        redirect(webView, submit(page, user, password) ?: error("the login page refused $user"))
        waitFor { login.isFinishing && GlobalContext.get().get<SessionTokenStore>().loggedIn.value }
    }
}
