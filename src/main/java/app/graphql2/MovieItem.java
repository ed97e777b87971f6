package app.graphql2;

/**
 * The ContentItem fragment's part on Movie ({@link ContentItemData#movie}): present when the item's __typename is Movie.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link MovieAdapter} reads it.
 */
public final class MovieItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof MovieItem;
    }

    @Override
    public int hashCode() {
        return MovieItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "MovieItem()";
    }
}
