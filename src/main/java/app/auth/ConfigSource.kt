package app.auth

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.login.AuthRepository
import auth.RefreshTokenRequestArgs
import auth.SessionToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.Route

/**
 * The user's session: whether someone is logged in (now and as a flow), the tokens, and the login,
 * refresh and logout calls through the AuthRepository's LoginApi. The tokens live in the
 * PendingPingStore; the authenticated HTTP client takes [interceptor] and [authenticator].
 */
class ConfigSource(
    private val pingStore: PendingPingStore,
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope,
) : app.config.ConfigSource {
    private val mutex = Mutex()
    private val clientName: String get() = login.CLIENT_NAME

    /** The stored tokens, or null when no user is logged in. */
    fun tokens(): Tokens? = pingStore.tokens()

    override fun currentTokens(): Tokens? = tokens()

    override fun isLoggedIn(): Boolean = tokens()?.sessionToken?.accessToken != null

    private val loggedInState = MutableStateFlow(isLoggedIn())

    /** Whether a user is logged in; turns false when the tokens are cleared. */
    val loggedIn: StateFlow<Boolean> get() = loggedInState

    override fun flow(): Flow<Boolean> = loggedInState

    fun save(token: SessionToken) {
        pingStore.save(token)
        loggedInState.value = token.accessToken != null
    }

    fun clear() {
        pingStore.clear()
        loggedInState.value = false
    }

    /** Trades the code the web login redirected with for tokens and keeps them. */
    suspend fun loginWithCode(code: String): BaseResult {
        val response = authRepository.loginApi.fetchOauthAccessToken(code)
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
        val response = authRepository.loginApi.refreshToken(clientName, JSON, JSON, null, RefreshTokenRequestArgs(refreshToken, pingStore.deviceId))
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
            if (access != null) authRepository.loginApi.logout(bearer(access), clientName, JSON, JSON)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // best effort: the backend may be unreachable
        } finally {
            clear()
        }
    }

    /** Logs out in the session's own scope, for callers that cannot suspend (a remote logout). */
    fun logoutInBackground(): Job = scope.launch { logout() }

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
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
        const val JSON = "application/json"
        fun bearer(token: String) = BEARER + token
    }
}
