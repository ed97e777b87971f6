/*
 * Keeps the auth screen's login and registration state for the UI to collect. loggedIn is read
 * straight from the config source. registration is a private mutable flow exposed read-only, and
 * register() writes it in one of two ways: at once when a precondition fails, or from a coroutine
 * after the repository call returns. logout hands the work to the config source in the view
 * model's scope.
 */
package app.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ConfigSource
import app.login.AuthRepository
import app.network2.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The auth screen's state: whether a user is logged in, the device registration with the screen's
 * token (refused while offline or logged out), and logout.
 */
class AuthViewModel(
    private val params: AuthViewModelParams,
    private val authRepository: AuthRepository,
    private val configSource: ConfigSource,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    val loggedIn: StateFlow<Boolean> get() = configSource.loggedIn

    /**
     * The registration outcome starts at Idle, and register() only ever moves it to Done or
     * Failed.
     */
    sealed interface Registration {
        object Idle : Registration
        object Done : Registration
        class Failed(val reason: Throwable) : Registration
    }

    private val registrationState = MutableStateFlow<Registration>(Registration.Idle)
    val registration: StateFlow<Registration> get() = registrationState

    /** Registers this device with the screen's token for the logged-in user. */
    fun register() {
        val token = params.registrationToken
        // The checks run in order and the first failing one sets the reason, so a null token while
        // offline reports "no registration token".
        when {
            token == null -> registrationState.value = Registration.Failed(IllegalStateException("no registration token"))
            !configSource.isLoggedIn() -> registrationState.value = Registration.Failed(IllegalStateException("not logged in"))
            !networkMonitor.hasInternet() -> registrationState.value = Registration.Failed(IllegalStateException("offline"))
            else -> viewModelScope.launch {
                registrationState.value = try {
                    // For example, token "abc" is sent as "Bearer abc".
                    val bearer = "Bearer " + token
                    val response = authRepository.register(bearer) as retrofit2.Response<*>
                    if (response.isSuccessful) Registration.Done else Registration.Failed(IllegalStateException("registration refused: HTTP ${response.code()}"))
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Registration.Failed(e)
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch { configSource.logout() }
    }
}
