package app.graphql2;

import helper.NoFields;

/**
 * The series badges fragment spread into {@link Badges2}. Its selection is not in the app and nothing reads a field
 * of it, so it holds no field.
 */
public final class SeriesBadgesFragment extends NoFields {
}
