package login

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.NetworkMonitor
import app.result.ContainsData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import se.tv4.shared.commonauth.webview.model.LoginParameters

/**
 * The web login: fetches the login page address, catches the redirect that carries the
 * authorization code, and trades the code for the session's tokens. loginUrl is the page to show;
 * loggedIn turns true when the tokens are stored; events tells the screen the login can't go on
 * (no connection, no login page, the code refused).
 */
class LoginViewModel(private val repository: LoginRepository, @JvmField val networkStatus: NetworkStatus) : ViewModel() {
    @JvmField
    val events = LoginEvents()
    private val url = MutableStateFlow<String?>(null)
    val loginUrl: StateFlow<String?> get() = url
    private val done = MutableStateFlow(false)
    val loggedIn: StateFlow<Boolean> get() = done
    private var redirectUri: String? = null

    suspend fun start(parameters: LoginParameters) {
        redirectUri = parameters.redirectUri
        val page = try {
            repository.fetchLoginUrl(parameters)
        } catch (e: java.io.IOException) {
            null
        }
        if (page == null) events.send(Unit) else url.value = page
    }

    /** True when url is the login redirect: its code is then traded for tokens, and the web view stops. */
    fun onRedirect(url: String): Boolean {
        val redirect = redirectUri ?: return false
        if (!url.startsWith(redirect)) return false
        val code = Uri.parse(url).getQueryParameter("code")
        if (code.isNullOrEmpty()) {
            events.send(Unit)
            return true
        }
        viewModelScope.launch {
            val result = try {
                repository.completeLogin(code)
            } catch (e: java.io.IOException) {
                null
            }
            if (result is ContainsData) done.value = true else events.send(Unit)
        }
        return true
    }
}

/** Whether the device is online (NetworkMonitor). */
class NetworkStatus(private val monitor: NetworkMonitor) {
    val isConnected: Boolean get() = monitor.hasInternet()
}

/** One-shot events of the login screen, each delivered once to the collecting screen. */
class LoginEvents {
    private val channel = Channel<Any>(Channel.BUFFERED)
    val flow: Flow<Any> get() = channel.receiveAsFlow()

    fun send(event: Any) {
        channel.trySend(event)
    }
}
