package fragment;

import app.graphql2.PlaybackSource;
import java.util.Objects;

/**
 * The movie download playback fragment of getDownloadPlayback (read by app.graphql.adapter.VideoItemAdapter when the
 * media's __typename is Movie): its one selection, the nullable "playback" object (__typename plus the play/buy feed,
 * {@link PlaybackSource}), the same selection the sport event variant reads (app.graphql2.PlaybackWrapper). The
 * offline track mapper reads only that playback's feed.
 */
public final class MovieDownloadPlayback {
    public final PlaybackSource playback;

    public MovieDownloadPlayback(PlaybackSource playback) {
        this.playback = playback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieDownloadPlayback)) return false;
        return Objects.equals(this.playback, ((MovieDownloadPlayback) o).playback);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playback);
    }

    @Override
    public String toString() {
        return "MovieDownloadPlayback(playback=" + playback + ")";
    }
}
