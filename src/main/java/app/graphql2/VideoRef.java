package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.VideoRefAdapter; JSON field names are the field names.
 */
public final class VideoRef {
    public final app.graphql2.Studio studio;
    public final app.graphql2.Director director;

    public VideoRef(app.graphql2.Studio studio, app.graphql2.Director director) {
        this.studio = studio;
        this.director = director;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoRef)) return false;
        VideoRef other = (VideoRef) o;
        return Objects.equals(studio, other.studio)
                && Objects.equals(director, other.director);
    }

    @Override
    public int hashCode() {
        return Objects.hash(studio, director);
    }

    @Override
    public String toString() {
        return "VideoRef(" + "studio=" + studio + ", " + "director=" + director + ")";
    }
}
