package app.graphql2;

import helper.NoFields;

/**
 * The icon object of {@link Icons} (its "icons" field).
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link IconAdapter} reads it.
 */
public final class Icon extends NoFields {
}
