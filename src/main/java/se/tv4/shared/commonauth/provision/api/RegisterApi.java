/*
 * Retrofit interface with one suspend POST that registers the device using an authorization header
 * and a boot-id header, and returns the raw body unparsed inside a Response.
 */
package se.tv4.shared.commonauth.provision.api;

import app.register.RegisterBody;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RegisterApi {
    @POST("rest/secure/v1/register")
    Object suspendedRegister(@Header("Authorization") String authorization, @Header("tv-client-boot-id") String bootId, @Body RegisterBody registerBody, Continuation<? super Response<ResponseBody>> continuation);
}
