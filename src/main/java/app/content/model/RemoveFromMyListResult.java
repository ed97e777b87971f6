/*
 * Holds two static constants for the remove-from-list result: a Poster built from fixed numbers,
 * and a GraphQL general-error object type implementing ErrorResults.genericError.
 */
package app.content.model;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;
import app.graphql.Poster;

public abstract class RemoveFromMyListResult {
    public static final Poster generalErrorCode = new Poster(21, 0);
    public static final ObjectType generalError = new ObjectType("RemoveFromMyListResultGeneralError", EmptyList.INSTANCE, kotlin.collections.CollectionsKt.listOf(ErrorResults.genericError), EmptyList.INSTANCE);
}
