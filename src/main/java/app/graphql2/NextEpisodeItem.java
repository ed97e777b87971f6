package app.graphql2;

/**
 * The nextEpisode object of {@link NextEpisode}, read by {@link NextEpisodeItemAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class NextEpisodeItem {
    @Override
    public boolean equals(Object o) {
        return o instanceof NextEpisodeItem;
    }

    @Override
    public int hashCode() {
        return NextEpisodeItem.class.hashCode();
    }

    @Override
    public String toString() {
        return "NextEpisodeItem()";
    }
}
