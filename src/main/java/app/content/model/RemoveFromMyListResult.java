package app.content.model;

import apollo.adapter.ObjectType;
import app.ui.dispatch.EmptyList;
import app.graphql.Poster;

/**
 * Reading either field first initializes ErrorResults, whose genericError this type references.
 */
public abstract class RemoveFromMyListResult {
    public static final Poster generalErrorCode = new Poster(21, 0);
    public static final ObjectType generalError = new ObjectType("RemoveFromMyListResultGeneralError", EmptyList.INSTANCE, com.google.android.material.internal.j_2.y(ErrorResults.genericError), EmptyList.INSTANCE, 1);
}
