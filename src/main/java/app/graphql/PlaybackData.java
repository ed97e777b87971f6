package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PlaybackData {
    public final Playback playback;
    public final UserProgressOne userProgressOne;

    public PlaybackData(Playback playback, UserProgressOne userProgressOne) {
        this.playback = playback;
        this.userProgressOne = userProgressOne;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackData)) return false;
        PlaybackData other = (PlaybackData) o;
        return java.util.Objects.equals(this.playback, other.playback)
                && java.util.Objects.equals(this.userProgressOne, other.userProgressOne);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playback, userProgressOne);
    }

    @Override
    public String toString() {
        return "PlaybackData(" + "playback=" + playback + ", userProgressOne=" + userProgressOne + ")";
    }
}
