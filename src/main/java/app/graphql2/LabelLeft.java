package app.graphql2;

import helper.NoFields;

/**
 * The primary label of {@link PosterLabels}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class LabelLeft extends NoFields {
}
