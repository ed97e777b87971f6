package app.graphql2.series;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.StatsAdapter; JSON field names are the field names.
 */
public final class Stats {
    public final app.graphql2.RatingRange ratingRange;
    public final app.graphql2.Rights rights;

    public Stats(app.graphql2.RatingRange ratingRange, app.graphql2.Rights rights) {
        this.ratingRange = ratingRange;
        this.rights = rights;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stats)) return false;
        Stats other = (Stats) o;
        return Objects.equals(ratingRange, other.ratingRange)
                && Objects.equals(rights, other.rights);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ratingRange, rights);
    }

    @Override
    public String toString() {
        return "Stats(" + "ratingRange=" + ratingRange + ", " + "rights=" + rights + ")";
    }
}
