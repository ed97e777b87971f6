package app.auth

import android.content.SharedPreferences
import app.config3.DeviceInfo
import app.login.AuthRepository
import auth.SessionToken
import com.google.gson.Gson

/**
 * The user's stored session (the "UserStorage" preferences): the SessionToken (access and refresh
 * token) and the profile token, kept as JSON. The device id the token calls send comes from the
 * AuthRepository's client description.
 */
class PendingPingStore(private val prefs: SharedPreferences, val authRepository: AuthRepository) {
    private val gson = Gson()

    /** The stored tokens, or null when no user is logged in. */
    fun tokens(): Tokens? =
        prefs.getString(KEY_SESSION, null)?.let { Tokens(gson.fromJson(it, SessionToken::class.java), prefs.getString(KEY_PROFILE, null)) }

    fun save(token: SessionToken) {
        prefs.edit().putString(KEY_SESSION, gson.toJson(token)).apply()
    }

    fun saveProfileToken(profileToken: String?) {
        prefs.edit().putString(KEY_PROFILE, profileToken).apply()
    }

    fun clear() {
        prefs.edit().remove(KEY_SESSION).remove(KEY_PROFILE).apply()
    }

    /** The device id sent with a token refresh: the registered client id, empty when unknown. */
    val deviceId: String get() = (authRepository.deviceInfo as? DeviceInfo)?.clientId.orEmpty()

    private companion object {
        const val KEY_SESSION = "session_token"
        const val KEY_PROFILE = "profile_token"
    }
}
