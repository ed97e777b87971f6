package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.PlaybackRefAdapter; JSON field names are the field names.
 */
public final class PlaybackRef {
    public final app.graphql2.Downloadable downloadable;

    public PlaybackRef(app.graphql2.Downloadable downloadable) {
        this.downloadable = downloadable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackRef)) return false;
        PlaybackRef other = (PlaybackRef) o;
        return Objects.equals(downloadable, other.downloadable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(downloadable);
    }

    @Override
    public String toString() {
        return "PlaybackRef(" + "downloadable=" + downloadable + ")";
    }
}
