package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.graphql.ChildLockQuery
import app.graphql.UpdateChildLockData
import app.graphql.UpdateChildLockMutation
import app.response.toResult
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.launch
import parental.ParentalControlUiState
import timber.log.Timber

/**
 * The parental-control settings' view model (SettingsParentalControlFragment): [lockState] is whether the account's
 * child lock is on, as the backend keeps it (the ChildLock query, asked when the screen's view model is made);
 * [setChildLock] turns it on with a PIN (which the child lock then asks for, the profile switch's and the child lock
 * screen's) or off, through the UpdateChildLock mutation, and shows the state the backend answers. A call that
 * fails leaves the state as it was shown (the switch falls back to it).
 */
class ParentalControlViewModel(private val apiClient: ApiClient) : ViewModel() {
    @JvmField
    val lockState = MutableLiveData<ParentalControlUiState>()

    init {
        viewModelScope.launch {
            try {
                val enabled = apiClient.request(ChildLockQuery()).execute().toResult().getOrThrow().user?.childLock?.enabled
                lockState.value = ParentalControlUiState(enabled == true)
            } catch (e: Exception) {
                Timber.w(e, "Could not read the child lock")
            }
        }
    }

    /** Turns the child lock on with [pinCode], or off ([pinCode] null). */
    fun setChildLock(enabled: Boolean, pinCode: String?) {
        viewModelScope.launch {
            val shown = lockState.value
            try {
                @Suppress("UNCHECKED_CAST")
                val response = apiClient.apolloClient.mutation(UpdateChildLockMutation(enabled, pinCode) as Mutation<Mutation.Data>).execute() as ApolloResponse<*>
                @Suppress("UNCHECKED_CAST")
                val update = ((response as ApolloResponse<Operation.Data>).toResult().getOrThrow() as UpdateChildLockData).updateChildLock
                lockState.value = ParentalControlUiState(update.updateChildLockOk?.enabled ?: (shown?.isLocked == true))
            } catch (e: Exception) {
                Timber.w(e, "Could not change the child lock")
                lockState.value = shown ?: ParentalControlUiState(false)
            }
        }
    }
}
