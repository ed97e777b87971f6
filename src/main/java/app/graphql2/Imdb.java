/*
 * A Ratings2 subtype that carries one ImdbRating. Its equals, hashCode and toString use only that
 * rating and none of the Ratings2 state.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Imdb extends Ratings2 {
    public final ImdbRating rating;

    public Imdb(ImdbRating rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another Imdb can be equal, so a different Ratings2 subtype holding the same rating
        // is not equal.
        if (!(o instanceof Imdb)) return false;
        Imdb other = (Imdb) o;
        return java.util.Objects.equals(this.rating, other.rating);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rating);
    }

    @Override
    public String toString() {
        return "Imdb(" + "rating=" + rating + ")";
    }
}
