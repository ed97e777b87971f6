/*
 * Retrofit interface for listing media prepaids and for the prepare and commit calls of a rent or
 * purchase. Each method takes a Continuation as its last parameter, which is how a Kotlin suspend
 * function looks from Java. The declared Object return is therefore either the suspension marker
 * or the Retrofit Response.
 */
package se.fennerel.rental.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import se.fennerel.rental.models.RentPurchaseCommit;
import se.fennerel.rental.models.RentPurchasePrepare;
import se.tv4.shared.businessrules.model.rental.MediaPrepaids;

// Rental API's for Purchase/Rent
public interface RentPurchaseApi {
    @GET("rest/secure/v1/mediaprepaids")
    Object getPrepaids(
            @Query("deviceType") String deviceType,
            @Query("listAllActive") boolean listAllActive,
            Continuation<? super Response<MediaPrepaids>> continuation
    );

    @POST("rest/secure/v1/mediaaccess/prepare")
    Object prepare(
            @Body RentPurchasePrepare.Prepare requestBody,
            Continuation<? super Response<RentPurchasePrepare.PrepareResponse>> continuation
    );

    @POST("rest/secure/v1/mediaaccess/commit")
    Object commit(
            @Body RentPurchaseCommit.Commit commitBody,
            Continuation<? super Response<RentPurchaseCommit.CommitResponse>> continuation
    );

}
