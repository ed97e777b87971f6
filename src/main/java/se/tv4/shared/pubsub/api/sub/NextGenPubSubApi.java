/*
 * Retrofit endpoint declaration: a suspending POST that fetches an AuthorizationKey for the pubsub
 * service.
 */
package se.tv4.shared.pubsub.api.sub;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.POST;

public interface NextGenPubSubApi {
  @POST("rest/secure/v1/authorize")
  Object authorize(Continuation<? super Response<AuthorizationKey>> continuation);
}
