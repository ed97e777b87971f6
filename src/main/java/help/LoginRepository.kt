package help

import app.config.ConfigSource
import auth.UserCodeBody
import java.util.Locale
import se.tv4.shared.commonauth.login.api.LoginApi

/**
 * The activation dialog's backend call: a logged-in user confirms the code a TV shows, so the TV
 * (polling with its device code) gets a session of its own.
 */
class LoginRepository(private val api: LoginApi, private val sessionStore: ConfigSource) {

    /** True when the backend accepted the code; false for no session, a blank code or a refusal. */
    suspend fun requestState(userCode: String?): Boolean {
        val access = sessionStore.currentTokens()?.sessionToken?.accessToken ?: return false
        if (userCode.isNullOrBlank()) return false
        val country = Locale.getDefault().country.ifEmpty { "SE" }
        val response = api.loginDevice("Bearer $access", country, "application/json", UserCodeBody(userCode.trim()))
        return response.isSuccessful
    }
}
