package app.graphql2;

/**
 * The playbackSpec object of {@link PlaybackSpecWrapper}, read by {@link PlaybackSpecTypeAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PlaybackSpec2 {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlaybackSpec2;
    }

    @Override
    public int hashCode() {
        return PlaybackSpec2.class.hashCode();
    }

    @Override
    public String toString() {
        return "PlaybackSpec2()";
    }
}
