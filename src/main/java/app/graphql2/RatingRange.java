package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.RatingRangeAdapter; JSON field names are the field names.
 */
public final class RatingRange {
    public final Integer min;
    public final Integer max;

    public RatingRange(Integer min, Integer max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RatingRange)) return false;
        RatingRange other = (RatingRange) o;
        return Objects.equals(min, other.min)
                && Objects.equals(max, other.max);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }

    @Override
    public String toString() {
        return "RatingRange(" + "min=" + min + ", " + "max=" + max + ")";
    }
}
