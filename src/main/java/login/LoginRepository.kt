package login

import app.auth.SessionTokenStore
import app.result.BaseResult
import se.tv4.shared.commonauth.login.api.LoginApi
import se.tv4.shared.commonauth.webview.model.LoginParameters

/** The web login's backend calls: the login page address, then the code-for-tokens exchange. */
class LoginRepository(private val api: LoginApi, private val sessionStore: SessionTokenStore) {

    /** The login page to open, or null when the backend does not give one. */
    suspend fun fetchLoginUrl(parameters: LoginParameters): String? {
        val response = api.fetchLoginUrl(
            parameters.country, parameters.clientName, parameters.deviceId, parameters.deviceType,
            parameters.redirectUri, parameters.whiteLabelBrand
        )
        return if (response.isSuccessful) response.body()?.url else null
    }

    suspend fun completeLogin(code: String): BaseResult = sessionStore.loginWithCode(code)
}
