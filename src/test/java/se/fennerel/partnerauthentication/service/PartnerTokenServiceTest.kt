/*
 * Tests the token service together with its requester by giving the requester a fake API whose
 * single call either returns a map or throws, then checks which result the service's fetch gives
 * back. Each case builds a new service with its own answer, and HTTP failures are retrofit
 * HttpExceptions that carry a status and a JSON body.
 */
package se.fennerel.partnerauthentication.service

import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import se.fennerel.partnerauthentication.api.FennerelPartnerTokenApi
import se.fennerel.partnerauthentication.service.PartnerTokenService.CMoreTokenResult

@RunWith(RobolectricTestRunner::class)
class PartnerTokenServiceTest {
    /**
     * The lambda runs on each API call, so a throwing lambda makes the suspend call fail with that
     * exception, as a failed request would.
     */
    private fun serviceAnswering(answer: () -> Map<String, String>) = PartnerTokenService(
        PartnerTokenRequester(object : FennerelPartnerTokenApi {
            override suspend fun getCmoreAuthToken(): Map<String, String> = answer()
        })
    )

    /**
     * The 403 cases put their JSON error body here, and the test expects the service to read
     * errorCode from that body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun fetchesTheJwtOfTheFirstEntry() = runBlocking {
        // A linked map keeps insertion order, so the first entry is "token" and its value "jwt-1"
        // is the expected token.
        val result = serviceAnswering { linkedMapOf("token" to "jwt-1", "other" to "x") }.fetchCMoreToken()
        assertEquals(Success("jwt-1"), result)
    }

    @Test
    fun mapsHttpFailuresToUnauthorizedExpiredOrGeneralFailure() = runBlocking {
        assertEquals(CMoreTokenResult.Unauthorized, serviceAnswering { throw httpError(401, "") }.fetchCMoreToken())
        // Both 403 bodies have the same shape and status. Only errorCode differs, and that alone
        // decides between Expired and GeneralFailure.
        val expired = """{"errorCode":50010,"httpStatus":"FORBIDDEN","message":"expired"}"""
        assertEquals(CMoreTokenResult.Expired, serviceAnswering { throw httpError(403, expired) }.fetchCMoreToken())
        val otherForbidden = """{"errorCode":50011,"httpStatus":"FORBIDDEN","message":"no"}"""
        assertTrue(serviceAnswering { throw httpError(403, otherForbidden) }.fetchCMoreToken() is GeneralFailure)
        assertTrue(serviceAnswering { throw httpError(500, "") }.fetchCMoreToken() is GeneralFailure)
        // An empty map has no first entry, and the service turns it into GeneralFailure instead of
        // throwing.
        assertTrue(serviceAnswering { emptyMap() }.fetchCMoreToken() is GeneralFailure)
    }
}
