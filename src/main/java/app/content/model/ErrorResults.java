package app.content.model;

import com.apollographql.apollo3.api.ObjectType;
import kotlin.collections.EmptyList;

/**
 * The shared "Error" type, referenced by the general-error result types.
 */
public abstract class ErrorResults {
    public static final ObjectType genericError;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        genericError = new ObjectType("Error", emptyList, emptyList, emptyList);
    }
}
