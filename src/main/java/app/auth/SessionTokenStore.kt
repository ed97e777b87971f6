package app.auth

import android.content.SharedPreferences
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import auth.RefreshTokenRequestArgs
import auth.SessionToken
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Route
import se.tv4.shared.commonauth.login.api.LoginApi

/**
 * The session store of the running login module (login.loginModule), serving app.config.ConfigSource
 * until the first commit's auth module (di/AuthModuleLambda: app.auth.ConfigSource over
 * PendingPingStore and AuthRepository, the same job) joins; then this class gives way to it.
 * The session store: keeps the logged-in user's SessionToken (access and refresh token) in its
 * preferences, logs in with an OAuth code, refreshes the tokens and logs out, all through LoginApi.
 */
class SessionTokenStore(
    private val prefs: SharedPreferences,
    private val api: LoginApi,
    private val clientName: String,
    private val deviceId: String,
) : app.config.ConfigSource {
    private val gson = Gson()
    private val mutex = Mutex()

    /** The stored tokens, or null when no user is logged in. */
    fun tokens(): Tokens? =
        prefs.getString(KEY_SESSION, null)?.let { Tokens(gson.fromJson(it, SessionToken::class.java), prefs.getString(KEY_PROFILE, null)) }

    override fun isLoggedIn(): Boolean = tokens()?.sessionToken?.accessToken != null

    override fun currentTokens(): Tokens? = tokens()

    private val loggedInState = MutableStateFlow(isLoggedIn())

    override fun flow(): kotlinx.coroutines.flow.Flow<Boolean> = loggedInState

    /** Whether a user is logged in; turns false when the tokens are cleared. */
    val loggedIn: StateFlow<Boolean> get() = loggedInState

    fun save(token: SessionToken) {
        prefs.edit().putString(KEY_SESSION, gson.toJson(token)).apply()
        loggedInState.value = token.accessToken != null
    }

    fun clear() {
        prefs.edit().remove(KEY_SESSION).remove(KEY_PROFILE).apply()
        loggedInState.value = false
    }

    /** Trades the code the web login redirected with for tokens and keeps them. */
    suspend fun loginWithCode(code: String): BaseResult {
        val response = api.fetchOauthAccessToken(code)
        val token = response.body()
        if (!response.isSuccessful || token?.accessToken == null) {
            return ErrorResult(IllegalStateException("login failed: HTTP ${response.code()}"), 0)
        }
        save(token)
        return ContainsData(token, false)
    }

    /**
     * Gets new tokens with the stored refresh token. Concurrent callers wait for one refresh: a caller
     * whose access token was already replaced gets the new one without a second request. A refused
     * refresh ends the session.
     */
    suspend fun refresh(staleAccessToken: String? = null): BaseResult = mutex.withLock {
        val current = tokens()?.sessionToken
        if (current?.accessToken != null && staleAccessToken != null && current.accessToken != staleAccessToken) {
            return@withLock ContainsData(current, false)
        }
        val refreshToken = current?.refreshToken
            ?: return@withLock ErrorResult(IllegalStateException("no refresh token: not logged in"), 0)
        val response = api.refreshToken(clientName, JSON, JSON, null, RefreshTokenRequestArgs(refreshToken, deviceId))
        val token = response.body()
        if (!response.isSuccessful || token?.accessToken == null) {
            if (response.code() == 401 || response.code() == 403) clear()
            return@withLock ErrorResult(IllegalStateException("token refresh failed: HTTP ${response.code()}"), 0)
        }
        save(token)
        ContainsData(token, false)
    }

    /** Ends the session on the backend (best effort) and forgets the tokens. */
    suspend fun logout() {
        val access = tokens()?.sessionToken?.accessToken
        try {
            if (access != null) api.logout(bearer(access), clientName, JSON, JSON)
        } finally {
            clear()
        }
    }

    /** Adds the access token to each request of the authenticated client. */
    val interceptor = Interceptor { chain ->
        val access = tokens()?.sessionToken?.accessToken
        val request = chain.request()
        chain.proceed(if (access == null || request.header(AUTHORIZATION) != null) request else request.newBuilder().header(AUTHORIZATION, bearer(access)).build())
    }

    /** On 401, refreshes the tokens once and retries the request with the new access token. */
    val authenticator = Authenticator { _: Route?, response: Response ->
        if (response.priorResponse != null) return@Authenticator null
        val sent = response.request.header(AUTHORIZATION)?.removePrefix(BEARER)
        when (val result = runBlocking { refresh(sent) }) {
            is ContainsData -> response.request.newBuilder().header(AUTHORIZATION, bearer((result.value as SessionToken).accessToken)).build()
            else -> null
        }
    }

    private companion object {
        const val KEY_SESSION = "session_token"
        const val KEY_PROFILE = "profile_token"
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
        const val JSON = "application/json"
        fun bearer(token: String) = BEARER + token
    }
}
