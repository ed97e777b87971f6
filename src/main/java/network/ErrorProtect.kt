package network

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException
import result.ApiFailure
import result.ApiOffline
import result.ApiResult
import result.ApiSuccess

/**
 * Runs a backend request and tells its outcome apart: its value, a connection problem ([ApiOffline]) or any other
 * failure ([ApiFailure]).
 */
suspend fun <T> errorProtect(request: suspend () -> T): ApiResult<T> =
    try {
        ApiSuccess(request())
    } catch (e: ApolloNetworkException) {
        ApiOffline(e)
    } catch (e: IOException) {
        ApiOffline(e)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiFailure(e)
    }
