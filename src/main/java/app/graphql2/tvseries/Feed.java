package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * The TV series query's playback feed as EpisodeMapper2 reads it: the shared feed (app.graphql2.Feed, for the
 * playback options and countdown badge) with its live streams and VOD publication windows typed.
 */
public final class Feed {
    public final app.graphql2.Feed feed;
    public final LiveFeed live;
    public final VodFeed vod;

    public Feed(app.graphql2.Feed feed, LiveFeed live, VodFeed vod) {
        this.feed = feed;
        this.live = live;
        this.vod = vod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feed)) return false;
        Feed other = (Feed) o;
        return Objects.equals(this.feed, other.feed) && Objects.equals(this.live, other.live) && Objects.equals(this.vod, other.vod);
    }

    @Override
    public int hashCode() {
        return Objects.hash(feed, live, vod);
    }

    @Override
    public String toString() {
        return "Feed(" + "feed=" + feed + ", " + "live=" + live + ", " + "vod=" + vod + ")";
    }
}
