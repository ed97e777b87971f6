package app.content.model;

import apollo.adapter.ObjectType;
import app.ui.dispatch.EmptyList;

/**
 * The shared "Error" type, referenced by the general-error result types.
 */
public abstract class ErrorResults {
    public static final ObjectType genericError;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        genericError = new ObjectType("Error", emptyList, emptyList, emptyList, 0);
    }
}
