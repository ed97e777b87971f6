package app.graphql2;

import helper.NoFields;

/**
 * The hero object of {@link Hero16x9} (its "hero16x9" field).
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link HeroAdapter} reads it.
 */
public final class Hero extends NoFields {
}
