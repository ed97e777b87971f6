package app.graphql2;

import java.util.List;
import java.util.Objects;

/**
 * GetMobileSeries response data (series detail page), as app/mapper/ContentMapper reads it. Parsed by
 * app.graphql2.ContentDtoAdapter.RightsFlagAdapter; JSON field names are the field names.
 */
public final class RightsFlag {
    public final boolean flag;
    public final app.graphql2.series.RatingValue rating;

    public RightsFlag(boolean flag, app.graphql2.series.RatingValue rating) {
        this.flag = flag;
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RightsFlag)) return false;
        RightsFlag other = (RightsFlag) o;
        return flag == other.flag
                && Objects.equals(rating, other.rating);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flag, rating);
    }

    @Override
    public String toString() {
        return "RightsFlag(" + "flag=" + flag + ", " + "rating=" + rating + ")";
    }
}
