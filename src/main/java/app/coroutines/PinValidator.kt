/*
 * Sends a user-entered PIN to EngagementApi for validation and returns the outcome as a
 * BaseResult. The PIN is wrapped in VerificationPinCode inside the lambda given to
 * profile.ProfileScreens.fetchWithRetry, tagged "validatePin" and paired with
 * ParseErrorBodyReference to parse error bodies. The result is then reported through
 * ViewUtils.reportResult, logged if it failed and returned as is.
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
import app.user.VerificationPinCode
import timber.log.Timber

public class PinValidator(
    public val api: EngagementApi
) {
    private val dispatcher: CoroutineDispatcher =
        Dispatchers.IO

    /**
     * Validates the given PIN code.
     * @param pin The PIN code to send for validation.
     * @return [BaseResult]
     */
    public suspend fun validatePin(pin: String): BaseResult {
        val instance: ParseErrorBodyReference = ParseErrorBodyReference
            .instance
        val fetchWithRetry: BaseResult = profile.ProfileScreens
            .fetchWithRetry(
                arrayOf(
                    "validatePin"
                ),
                instance
            ) {
                api
                    .validatePin(
                        VerificationPinCode(
                            pin
                        ),
                        "1"
                    )
            }
        // reportResult gets a fresh IO scope with a SupervisorJob on each call, so work started in
        // it is not cancelled along with the coroutine running validatePin.
        ViewUtils
            .reportResult(
                fetchWithRetry,
                CoroutineScope(dispatcher + SupervisorJob())
            )
        // An ErrorResult is logged with its error and a ThrowableResult with its cause; any other
        // result is not logged.
        if (fetchWithRetry is ErrorResult) {
            Timber.e(
                fetchWithRetry
                    .error,
                "Validation of PIN failed"
            )
        } else if (fetchWithRetry is ThrowableResult) {
            Timber.e(
                fetchWithRetry
                    .cause,
                "Validation of PIN failed due to connectivity issue"
            )
        }
        return fetchWithRetry
    }
}
