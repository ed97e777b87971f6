/*
 * Retrofit interface for the login endpoints: serial-number auto-login and pre-auth, device
 * activation codes and device tokens, the OAuth login URL and code exchange, device login, logout
 * and two token refresh calls. Each method is a suspend function, so the Kotlin caller supplies
 * the trailing Continuation. Each call returns a Response wrapper, so callers read the HTTP status
 * themselves rather than getting an exception for a non-2xx reply. Headers are passed on every
 * call, not fixed, so each caller picks the authorization, country and content-type values.
 */
package se.tv4.shared.commonauth.login.api;

import auth.AutoLoginBody;
import auth.RefreshTokenRequestArgs;
import auth.SessionToken;
import auth.UserCodeBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import se.tv4.shared.commonauth.login.dto.ActivationCodeResponse;
import se.tv4.shared.commonauth.login.dto.LoginUrl;
import se.tv4.shared.commonauth.user.PreAuthUserInfo;

public interface LoginApi {

    @POST("rest/v1/serialnumber/login")
    Object autoLoginWithSerialNumber(@Header("Authorization") String authorization, @Header("Accept") String accept, @Header("Content-Type") String contentType, @Body AutoLoginBody autoLoginBody, Continuation<? super Response<SessionToken>> continuation);

    /**
     * No Authorization header is sent; the device is identified only by the deviceId and
     * deviceType query parameters.
     */
    @GET("rest/v1/device/authorization")
    Object fetchActivationCode(@Header("X-Country") String country, @Header("tv-client-name") String clientName, @Query("deviceId") String deviceId, @Query("deviceType") String deviceType, @Query("whiteLabelBrand") String whiteLabelBrand, Continuation<? super Response<ActivationCodeResponse>> continuation);

    /**
     * Form-encoded, so deviceCode goes in the request body as a form field, not as JSON.
     */
    @FormUrlEncoded
    @POST("rest/v1/device/token")
    Object fetchDeviceAccessToken(@Header("X-Country") String country, @Header("Accept") String accept, @Field("deviceCode") String deviceCode, Continuation<? super Response<SessionToken>> continuation);

    @GET("rest/v1/oauth/authorize")
    Object fetchLoginUrl(@Header("X-Country") String country, @Header("tv-client-name") String clientName, @Query("deviceId") String deviceId, @Query("deviceType") String deviceType, @Query("redirectUri") String redirectUri, @Query("whiteLabelBrand") String whiteLabelBrand, Continuation<? super Response<LoginUrl>> continuation);

    /**
     * Swaps an OAuth code for a SessionToken; only the code field is sent, and no headers are set
     * here.
     */
    @FormUrlEncoded
    @POST("rest/v1/oauth/token")
    Object fetchOauthAccessToken(@Field("code") String code, Continuation<? super Response<SessionToken>> continuation);

    @POST("rest/v1/serialnumber/pre-auth")
    Object fetchUserInformationPreAuth(@Header("Authorization") String authorization, @Header("Accept") String accept, @Header("Content-Type") String contentType, Continuation<? super Response<PreAuthUserInfo>> continuation);

    /**
     * The response body is typed as Unit, so callers judge success from the HTTP status alone.
     */
    @POST("rest/secure/v1/device/login")
    Object loginDevice(@Header("Authorization") String authorization, @Header("X-Country") String country, @Header("Content-Type") String contentType, @Body UserCodeBody userCodeBody, Continuation<? super Response<Unit>> continuation);

    @DELETE("rest/secure/v1/logout")
    Object logout(@Header("Authorization") String authorization, @Header("tv-client-name") String clientName, @Header("Accept") String accept, @Header("Content-Type") String contentType, Continuation<? super Response<Unit>> continuation);

    /**
     * The refresh token travels in the URL path, and Retrofit URL-encodes path values by default.
     */
    @PUT("rest/secure/v1/refresh/{refreshToken}")
    Object proactiveRefreshToken(@Path("refreshToken") String refreshToken, @Header("Authorization") String authorization, @Header("tv-client-name") String clientName, @Header("Accept") String accept, @Header("Content-Type") String contentType, Continuation<? super Response<SessionToken>> continuation);

    /**
     * Unlike proactiveRefreshToken, it takes no Authorization header; the token data goes in the
     * JSON body, and an X-Configuration header is added.
     */
    @POST("rest/v1/login/refresh")
    Object refreshToken(@Header("tv-client-name") String clientName, @Header("Accept") String accept, @Header("Content-Type") String contentType, @Header("X-Configuration") String configuration, @Body RefreshTokenRequestArgs refreshTokenRequestArgs, Continuation<? super Response<SessionToken>> continuation);
}
