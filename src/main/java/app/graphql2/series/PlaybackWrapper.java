package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.PlaybackWrapperAdapter; JSON field names are the field names.
 */
public final class PlaybackWrapper {
    public final app.graphql2.EpisodeWrapper episode;

    public PlaybackWrapper(app.graphql2.EpisodeWrapper episode) {
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackWrapper)) return false;
        PlaybackWrapper other = (PlaybackWrapper) o;
        return Objects.equals(episode, other.episode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(episode);
    }

    @Override
    public String toString() {
        return "PlaybackWrapper(" + "episode=" + episode + ")";
    }
}
