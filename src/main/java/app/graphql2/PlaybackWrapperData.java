/*
 * Immutable holder of one PlaybackSource, playback, so equality and hashing reach down to that
 * source's typename and feed. The constructor accepts null, and Objects.equals then treats two
 * null sources as equal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaybackWrapperData {
    public final PlaybackSource playback;

    public PlaybackWrapperData(PlaybackSource playback) {
        this.playback = playback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackWrapperData)) return false;
        PlaybackWrapperData other = (PlaybackWrapperData) o;
        return java.util.Objects.equals(this.playback, other.playback);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playback);
    }

    @Override
    public String toString() {
        return "PlaybackWrapperData(" + "playback=" + playback + ")";
    }
}
