/*
 * Immutable holder of one PlaybackSpec2, playbackSpec, the field-less object that
 * PlaybackSpecTypeAdapter reads by skipping every member. Equality, hashing and text form go
 * through that one value, and null is allowed.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaybackSpecWrapper {
    public final PlaybackSpec2 playbackSpec;

    public PlaybackSpecWrapper(PlaybackSpec2 playbackSpec) {
        this.playbackSpec = playbackSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackSpecWrapper)) return false;
        PlaybackSpecWrapper other = (PlaybackSpecWrapper) o;
        return java.util.Objects.equals(this.playbackSpec, other.playbackSpec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playbackSpec);
    }

    @Override
    public String toString() {
        return "PlaybackSpecWrapper(" + "playbackSpec=" + playbackSpec + ")";
    }
}
