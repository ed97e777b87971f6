package dto;

import java.util.Objects;

/** The playback of a sport event: its feed, when it can be played. */
public final class PlaybackInfo {
    public final app.graphql2.Feed feed;

    public PlaybackInfo(app.graphql2.Feed feed) {
        this.feed = feed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackInfo)) return false;
        PlaybackInfo other = (PlaybackInfo) o;
        return Objects.equals(this.feed, other.feed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feed);
    }

    @Override
    public String toString() {
        return "PlaybackInfo(" + "feed=" + feed + ")";
    }
}
