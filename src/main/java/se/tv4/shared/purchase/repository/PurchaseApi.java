/*
 * Retrofit declarations for buying a TV package through two suspending POSTs with JSON bodies: a
 * prepare call returning a PrepareResponse and a commit call whose response body is left unparsed.
 */
package se.tv4.shared.purchase.repository;

import kotlin.coroutines.Continuation;

import purchases.CommitPurchaseRequest;
import purchases.PrepareRequest;
import purchases.PrepareResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PurchaseApi {
  @POST("rest/secure/v1/purchase/tvpackage/prepare")
  Object preparePurchase(@Body PrepareRequest prepareRequest, Continuation<? super Response<PrepareResponse>> continuation);

  @POST("rest/secure/v1/purchase/tvpackage/commit")
  Object commitPurchase(@Body CommitPurchaseRequest commitRequest, Continuation<? super Response<ResponseBody>> continuation);
}
