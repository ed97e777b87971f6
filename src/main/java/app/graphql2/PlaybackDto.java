package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.PlaybackDtoAdapter; JSON field names are the field names.
 */
public final class PlaybackDto {
    public final app.graphql2.PlaybackRef ref;

    public PlaybackDto(app.graphql2.PlaybackRef ref) {
        this.ref = ref;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackDto)) return false;
        PlaybackDto other = (PlaybackDto) o;
        return Objects.equals(ref, other.ref);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ref);
    }

    @Override
    public String toString() {
        return "PlaybackDto(" + "ref=" + ref + ")";
    }
}
