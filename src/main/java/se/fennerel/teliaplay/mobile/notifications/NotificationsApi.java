/*
 * Retrofit interface with one GET that fetches the customer messaging key. It sends the caller's
 * Authorization value as a header and resumes the coroutine with the Response.
 */
package se.fennerel.teliaplay.mobile.notifications;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface NotificationsApi {
    @GET("rest/secure/v2/customermessagingkey")
    Object getContactKey(
            @Header("Authorization") String authorization,
            Continuation<? super Response<CustomerMessagingKey>> continuation
    );
}
