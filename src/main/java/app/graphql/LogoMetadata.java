package app.graphql;

import helper.NoFields;

/**
 * The programsTimetable object of a channel ({@link Channel2}). Its selection is not in the app and nothing reads a
 * field of it, so it holds no field.
 */
public final class LogoMetadata extends NoFields {
}
