package partnerauth

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.fennerel.partnerauthentication.service.PartnerTokenService
import se.fennerel.partnerauthentication.service.Success
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.core.ContextHolder

/**
 * The partner-token login (C More): asks the backend for the partner token of the logged-in user.
 * state is INITIAL_STATE (0) until asked, LOADING (1) while asking, DONE (2) once the partner
 * token was handed to the partner app (the screen closes), or an ErrorUiModel to show.
 */
class PartnerAuthViewModel(
    private val service: PartnerTokenService,
    private val contextHolder: ContextHolder,
) : ViewModel() {
    private val mutableState = MutableLiveData<Any>(INITIAL_STATE)
    val state: LiveData<Any> get() = mutableState

    fun fetchToken() {
        mutableState.value = LOADING
        viewModelScope.launch {
            val result = service.fetchCMoreToken()
            mutableState.value = when (result) {
                is Success -> {
                    openPartnerApp(result.jwtToken)
                    DONE
                }
                PartnerTokenService.CMoreTokenResult.Unauthorized ->
                    error(R.string.partner_auth_unauthorized_title, R.string.partner_auth_unauthorized_message, help = false)
                PartnerTokenService.CMoreTokenResult.Expired ->
                    error(R.string.partner_auth_expired_title, R.string.partner_auth_expired_message, help = true)
                else -> error(R.string.partner_auth_failed_title, R.string.partner_auth_failed_message, help = false)
            }
        }
    }

    private fun error(title: Int, message: Int, help: Boolean): ErrorUiModel {
        val context = contextHolder.context
        return ErrorUiModel(
            context.getString(title),
            context.getString(message),
            onClickError = if (help) ::openHelpPage else null,
            onRetry = ::fetchToken,
        )
    }

    /** The partner's page: only a scheme and an authority, as PartnerAuthActivity builds it. */
    private fun openHelpPage() = open(partnerUri().build())

    /** Hands the token to the partner app: its address with "?jwt=<token>&partner=fennerel". */
    private fun openPartnerApp(jwtToken: String) =
        open(partnerUri().appendQueryParameter("jwt", jwtToken).appendQueryParameter("partner", "fennerel").build())

    private fun partnerUri(): Uri.Builder {
        val context = contextHolder.context
        return Uri.Builder()
            .scheme(context.getString(R.string.partner_auth_help_scheme))
            .authority(context.getString(R.string.partner_auth_help_authority))
    }

    private fun open(uri: Uri) {
        contextHolder.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val INITIAL_STATE = 0
        const val LOADING = 1
        const val DONE = 2
    }
}
