package app.graphql2;

import helper.NoFields;

/**
 * The secondary label of {@link PosterLabels}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class LabelRight extends NoFields {
}
