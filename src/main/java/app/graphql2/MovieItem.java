package app.graphql2;

import helper.NoFields;

/**
 * The ContentItem fragment's part on Movie ({@link ContentItemData#movie}): present when the item's __typename is Movie.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link MovieAdapter} reads it.
 */
public final class MovieItem extends NoFields {
}
