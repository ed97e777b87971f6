package app.graphql2;

/**
 * The icons object of {@link NameWithIcons} (its "icons" field).
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link IconItemAdapter} reads it.
 */
public final class IconItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof IconItem;
    }

    @Override
    public int hashCode() {
        return IconItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "IconItem()";
    }
}
