package app.graphql2;

import helper.NoFields;

/**
 * The priced product ({@code item}) of {@link PricedItem}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class Product extends NoFields {
}
