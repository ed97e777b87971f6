/*
 * Holds the playback and user-progress pair as one immutable value, compared, hashed and printed
 * by both fields, so two responses with equal parts are interchangeable.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaybackData {
    public final Playback playback;
    public final UserProgressOne userData;

    public PlaybackData(Playback playback, UserProgressOne userData) {
        this.playback = playback;
        this.userData = userData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackData)) return false;
        PlaybackData other = (PlaybackData) o;
        // Objects.equals lets either field be null: two nulls match, but a null and a value do
        // not.
        return java.util.Objects.equals(this.playback, other.playback)
                && java.util.Objects.equals(this.userData, other.userData);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playback, userData);
    }

    @Override
    public String toString() {
        return "PlaybackData(" + "playback=" + playback + ", userData=" + userData + ")";
    }
}
