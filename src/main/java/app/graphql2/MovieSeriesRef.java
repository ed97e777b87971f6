/*
 * Holds one rating reference in a final field and builds equals, hashCode and toString from it
 * alone. Two instances with equal ratings, or both with null, therefore compare equal and hash
 * alike.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The age rating of an offline movie.
 */
public final class MovieSeriesRef {
    public final OfflineRating rating;

    public MovieSeriesRef(OfflineRating rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieSeriesRef)) return false;
        MovieSeriesRef other = (MovieSeriesRef) o;
        // Delegates to the rating's own equals, and a null rating on both sides counts as a match.
        return Objects.equals(this.rating, other.rating);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rating);
    }

    @Override
    public String toString() {
        return "MovieSeriesRef(" + "rating=" + rating + ")";
    }
}
