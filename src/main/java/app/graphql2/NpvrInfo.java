package app.graphql2;

import helper.NoFields;

/**
 * The npvrInfo object of {@link UserData2} (app.model.NpvrInfo is the parcelable domain model).
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class NpvrInfo extends NoFields {
}
