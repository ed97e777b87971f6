/*
 * Declares the GraphQL general-error object type for this result, implementing the shared
 * ErrorResults.genericError interface.
 */
package app.content.model;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

public abstract class RemoveListFromContinueWatchingResult {
    public static final ObjectType generalError = new ObjectType("RemoveListFromContinueWatchingResultGeneralError", EmptyList.INSTANCE, kotlin.collections.CollectionsKt.listOf(ErrorResults.genericError), EmptyList.INSTANCE);
}
