package app.graphql2;

/**
 * The play object of {@link PlayWrapperData}, read by {@link PlayAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PlayData {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlayData;
    }

    @Override
    public int hashCode() {
        return PlayData.class.hashCode();
    }

    @Override
    public String toString() {
        return "PlayData()";
    }
}
