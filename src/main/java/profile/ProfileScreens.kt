package profile

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.ThrowableResult
import kotlinx.coroutines.delay
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Runs a Retrofit call and turns its answer into a [BaseResult]: a 2xx answer gives ContainsData
 * with the body; any other answer gives what [parseError] makes of the error body (an ErrorResult
 * holding the HttpException when there is no body); an I/O failure is retried up to
 * [MAX_RETRIES] times with a growing pause, then gives ThrowableResult. Every result carries the
 * operation names as metadata, so whoever reports it can tell which call it came from. The name
 * says the call is retried; no file gives how often or how long to wait, so two retries and a
 * half-second step are this file's choice.
 */
object ProfileScreens {
    const val MAX_RETRIES = 2
    const val RETRY_DELAY_MILLIS = 500L

    @JvmStatic
    suspend fun <T> fetchWithRetry(
        operationName: Array<String>,
        parseError: (String) -> BaseResult,
        operation: suspend () -> Response<T>,
    ): BaseResult {
        // The failures of earlier attempts, for the pause length and the final result.
        val failures = ArrayList<IOException>()
        var result: BaseResult
        while (true) {
            result = try {
                val response = operation()
                if (response.isSuccessful) {
                    ContainsData(response.body(), false)
                } else {
                    val body = response.errorBody()?.string()
                    if (body.isNullOrEmpty()) ErrorResult(HttpException(response), 0) else parseError(body)
                }
            } catch (e: IOException) {
                failures.add(e)
                if (failures.size <= MAX_RETRIES) {
                    delay(RETRY_DELAY_MILLIS * failures.size)
                    continue
                }
                ThrowableResult(e)
            }
            break
        }
        for (name in operationName) {
            result.addMetadata(name)
        }
        return result
    }
}
