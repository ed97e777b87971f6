package se.fennerel.partnerauthentication.service

import kotlinx.coroutines.withContext

/**
 * Fetches the C More partner token (a JWT) for the logged-in user, on the requester's IO
 * dispatcher. The outcome is one CMoreTokenResult: Success(jwt), Unauthorized (HTTP 401), Expired
 * (HTTP 403 with error code 50010) or GeneralFailure.
 */
class PartnerTokenService(private val requester: PartnerTokenRequester) {

    abstract class CMoreTokenResult(@Suppress("UNUSED_PARAMETER") marker: Any?) {
        object Unauthorized : CMoreTokenResult(null)
        object Expired : CMoreTokenResult(null)
    }

    suspend fun fetchCMoreToken(): CMoreTokenResult =
        withContext(requester.dispatcher) { CMoreTokenFetchContinuation(requester).invoke(this) }
}
