package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.TrailerAdapter; JSON field names are the field names.
 */
public final class Trailer {
    public final String id;
    public final app.graphql2.series.TrailerVideoWrap videoRef;

    public Trailer(String id, app.graphql2.series.TrailerVideoWrap videoRef) {
        this.id = id;
        this.videoRef = videoRef;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trailer)) return false;
        Trailer other = (Trailer) o;
        return Objects.equals(id, other.id)
                && Objects.equals(videoRef, other.videoRef);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, videoRef);
    }

    @Override
    public String toString() {
        return "Trailer(" + "id=" + id + ", " + "videoRef=" + videoRef + ")";
    }
}
