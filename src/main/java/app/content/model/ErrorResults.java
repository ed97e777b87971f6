/*
 * Builds the shared GraphQL interface type Error once, with empty lists, for the result classes'
 * error types.
 */
package app.content.model;

import com.apollographql.apollo3.api.InterfaceType;
import kotlin.collections.EmptyList;

public abstract class ErrorResults {
    public static final InterfaceType genericError;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        genericError = new InterfaceType("Error", emptyList, emptyList, emptyList);
    }
}
