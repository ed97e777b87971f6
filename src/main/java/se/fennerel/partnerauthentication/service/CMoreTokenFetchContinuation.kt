/*
 * Fetches a token from the requester's API and maps the outcome to a CMoreTokenResult: Success
 * with the first map entry's value, Unauthorized on 401, Expired on a 403 whose JSON error body
 * has code 50010, otherwise GeneralFailure.
 */
package se.fennerel.partnerauthentication.service

import com.google.gson.Gson
import retrofit2.HttpException
import se.fennerel.partnerauthentication.service.PartnerTokenService.CMoreTokenResult
import kotlinx.coroutines.CoroutineScope as A_2

class CMoreTokenFetchContinuation(val service: PartnerTokenRequester) {

    suspend operator fun invoke(params: A_2): CMoreTokenResult {
        try {
            val tokens = service.api.getCmoreAuthToken()
            // An empty map or a non-String value throws here and ends in GeneralFailure.
            return Success(tokens.entries.first().value as String)
        } catch (e: HttpException) {
            return httpFailure(e)
        } catch (e: Throwable) {
            return GeneralFailure(e)
        }
    }

    private fun httpFailure(e: HttpException): CMoreTokenResult {
        if (e.code() == 401) return CMoreTokenResult.Unauthorized
        if (e.code() == 403) {
            val reader = e.response()?.errorBody()?.charStream()
            // A 403 without an error body can't be checked for expiry.
            if (reader != null) {
                val response = Gson().fromJson(reader, ErrorResponse::class.java)
                if (response == null || response.errorCode != 50010) {
                    return GeneralFailure(e)
                }
                return CMoreTokenResult.Expired
            }
            return GeneralFailure(e)
        }
        return GeneralFailure(e)
    }
}
