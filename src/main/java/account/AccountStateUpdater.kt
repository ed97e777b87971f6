/*
 * Fetches account information through loadWithFallback and logs the two failure result types with
 * different messages. It then stores whatever result came back as the view model's new state,
 * failures included.
 */
package account

import timber.log.Timber as Logger
import app.result.ErrorResult
import app.result.ThrowableResult
import app.ui.loadWithFallback
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.updateAccountState() {
    val result = loadWithFallback(arrayOf()) { fetchAccountInfo() }

    when (result) {
        is ErrorResult -> {
            Logger.e(result.error, "Fetch account information failed.")
        }
        is ThrowableResult -> {
            Logger.e(result.cause, "Internet connection issue caused fetching account information to fail.")
        }
        else -> Unit
    }
    state.update {
        result
    }
}
