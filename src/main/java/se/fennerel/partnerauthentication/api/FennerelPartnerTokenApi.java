/*
 * Declares a Retrofit suspend POST for the partner login that returns the response body as a
 * string-to-string map.
 */
package se.fennerel.partnerauthentication.api;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.http.POST;

public interface FennerelPartnerTokenApi {

    @POST("rest/secure/v1/partner/cmore/login")
    Object getCmoreAuthToken(Continuation<? super Map<String, String>> $continuation);
}
