package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's playback: its play/buy feed.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class PlaybackPayload {
    public final app.graphql2.Feed feed;

    public PlaybackPayload(app.graphql2.Feed feed) {
        this.feed = feed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackPayload)) return false;
        PlaybackPayload other = (PlaybackPayload) o;
        return Objects.equals(feed, other.feed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feed);
    }

    @Override
    public String toString() {
        return "PlaybackPayload(" + "feed=" + feed + ")";
    }
}
