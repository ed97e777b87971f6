package app.graphql2;

/**
 * The playback object of {@link OnSportEvent} (the SportEvent part of a media item).
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PlaybackMeta {
    @Override
    public boolean equals(Object o) {
        return o instanceof PlaybackMeta;
    }

    @Override
    public int hashCode() {
        return PlaybackMeta.class.hashCode();
    }

    @Override
    public String toString() {
        return "PlaybackMeta()";
    }
}
