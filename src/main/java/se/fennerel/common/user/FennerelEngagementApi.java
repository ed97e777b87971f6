/*
 * Declares Retrofit bindings for the PIN endpoints, overriding EngagementApi so that its calls map
 * to these paths. From Java, each method is a Kotlin suspend function: the trailing Continuation
 * receives the result, and pinIndex is substituted into the URL path.
 */
package se.fennerel.common.user;

import app.user.ActivatePinCode;
import app.user.VerificationPinCode;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import se.tv4.shared.commonauth.user.EngagementApi;
import se.tv4.shared.commonauth.user.ValidatePin;

public interface FennerelEngagementApi extends EngagementApi {

    /**
     * Activation and reset return a raw Response<ResponseBody>, so callers can check the status
     * code without the body being parsed.
     */
    @POST("rest/secure/v1/pin/{pinIndex}/activation")
    @Override
    Object activatePin(
            @Body ActivatePinCode activatePinCode,
            @Path("pinIndex") String pinIndex,
            Continuation<? super Response<ResponseBody>> $continuation);

    @POST("rest/secure/v1/pin/reset/{pinIndex}")
    @Override
    Object sendResetPinEmail(
            @Path("pinIndex") String pinIndex,
            Continuation<? super Response<ResponseBody>> $continuation);

    /**
     * Validation is the only call whose body is parsed, into ValidatePin.
     */
    @POST("rest/secure/v1/pin/{pinIndex}/validation")
    @Override
    Object validatePin(
            @Body VerificationPinCode verificationPinCode,
            @Path("pinIndex") String pinIndex,
            Continuation<? super Response<ValidatePin>> $continuation);
}
