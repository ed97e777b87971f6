package app.graphql2;

/**
 * The ContentItem fragment's part on SportEvent ({@link ContentItemData#sportEvent}): present when the item's __typename is SportEvent.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link SportEventAdapter} reads it.
 */
public final class SportEventItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof SportEventItem;
    }

    @Override
    public int hashCode() {
        return SportEventItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "SportEventItem()";
    }
}
