/*
 * Retrofit interface that POSTs deep-link event data to the relative path "event".
 */
package se.tv4.analytics.linkTracker;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import app.deeplink.DeepLinkEventData;

public interface LinkTrackerApi {
    /**
     * Takes Authorization, Client and X-Profile header values; the Continuation makes this a
     * Kotlin suspend call that yields the raw Response.
     */
    @POST("event")
    Object sendEventForDeepLink(@Header("Authorization") String authorization, @Header("Client") String client, @Header("X-Profile") String profile, @Body DeepLinkEventData deepLinkEventData, Continuation<? super Response<ResponseBody>> continuation);
}
