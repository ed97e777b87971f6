package app.content.model;

import apollo.adapter.ObjectType;
import app.ui.dispatch.EmptyList;

/**
 * Reading generalError first initializes ErrorResults, whose genericError it references.
 */
public abstract class RemoveListFromContinueWatchingResult {
    public static final ObjectType generalError = new ObjectType("RemoveListFromContinueWatchingResultGeneralError", EmptyList.INSTANCE, com.google.android.material.internal.j_2.y(ErrorResults.genericError), EmptyList.INSTANCE, 1);
}
