package app.graphql2;

import helper.NoFields;

/**
 * The provider object of {@link Promotion}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PromotionProvider extends NoFields {
}
