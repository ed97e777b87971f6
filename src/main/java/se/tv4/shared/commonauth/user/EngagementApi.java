/*
 * Suspend methods for activating, validating and resetting PINs; each takes the PIN slot as the
 * pinIndex path value and returns a Response.
 */
package se.tv4.shared.commonauth.user;

import app.user.ActivatePinCode;
import app.user.VerificationPinCode;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;

public interface EngagementApi {
    Object activatePin(@Body ActivatePinCode activatePinCode, @Path("pinIndex") String pinIndex, Continuation<? super Response<ResponseBody>> continuation);

    Object sendResetPinEmail(@Path("pinIndex") String pinIndex, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The only method whose body is parsed, into ValidatePin; the other two return the raw
     * ResponseBody.
     */
    Object validatePin(@Body VerificationPinCode verificationPinCode, @Path("pinIndex") String pinIndex, Continuation<? super Response<ValidatePin>> continuation);
}
