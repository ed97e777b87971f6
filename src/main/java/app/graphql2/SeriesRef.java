/*
 * Wraps one OfflineRating as a value; SeriesMetadata uses app.graphql2.series.SeriesRef instead,
 * so code in this package must name the right one.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The age rating of an offline episode.
 */
public final class SeriesRef {
    public final OfflineRating rating;

    public SeriesRef(OfflineRating rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeriesRef)) return false;
        SeriesRef other = (SeriesRef) o;
        return Objects.equals(this.rating, other.rating);
    }

    @Override
    public int hashCode() {
        // A null rating hashes to 31.
        return Objects.hash(rating);
    }

    @Override
    public String toString() {
        return "SeriesRef(" + "rating=" + rating + ")";
    }
}
