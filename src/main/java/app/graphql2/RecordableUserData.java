package app.graphql2;

import helper.NoFields;

/**
 * The userData object of {@link Recordable}, read by {@link RecordableUserDataAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class RecordableUserData extends NoFields {
}
