/*
 * Requests a PIN reset email through EngagementApi and returns the outcome as a BaseResult.
 * resetPin sends the call through profile.ProfileScreens.fetchWithRetry with a "resetPin" tag and
 * ParseErrorBodyFunction as the error-body parser. It then hands the result to
 * ViewUtils.reportResult, logs failures and returns the result unchanged.
 */
package app.coroutines

import app.result.BaseResult
import app.result.ErrorResult
import app.result.ThrowableResult
import app.util.AppUtils
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import se.tv4.shared.commonauth.user.EngagementApi
import timber.log.Timber

public class PinResetter(
    public val api: EngagementApi
) {
    private val dispatcher: CoroutineDispatcher =
        Dispatchers.IO

    /**
     * Triggers the reset pin by email flow.
     *
     * @return [BaseResult] with the success or failure of the request.
     */
    public suspend fun resetPin(): BaseResult {
        val instance: ParseErrorBodyFunction = ParseErrorBodyFunction
            .instance
        val fetchWithRetry: BaseResult = profile.ProfileScreens
            .fetchWithRetry(
                arrayOf(
                    "resetPin"
                ),
                instance
            ) {
                api
                    .sendResetPinEmail(
                        "1"
                    )
            }
        ViewUtils
            .reportResult(
                fetchWithRetry,
                CoroutineScope(dispatcher + SupervisorJob())
            )
        // Only failures are logged, an ErrorResult with its error and a ThrowableResult with its
        // cause; any other result passes straight through.
        if (fetchWithRetry is ErrorResult) {
            Timber.e(
                fetchWithRetry
                    .error,
                "Reset PIN failed"
            )
        } else if (fetchWithRetry is ThrowableResult) {
            Timber.e(
                fetchWithRetry
                    .cause,
                "Reset PIN failed due to connectivity issue"
            )
        }
        return fetchWithRetry
    }
}
