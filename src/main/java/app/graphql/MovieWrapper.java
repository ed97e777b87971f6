/*
 * Top-level query data implementing Apollo's Query.Data and holding one Movie2. Equality and hash
 * come from that movie alone.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MovieWrapper implements com.apollographql.apollo3.api.Query.Data {
    /**
     * May be null, since Objects.equals and Objects.hash both accept null.
     */
    public final Movie2 movie;

    public MovieWrapper(Movie2 movie) {
        this.movie = movie;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieWrapper)) return false;
        MovieWrapper other = (MovieWrapper) o;
        return java.util.Objects.equals(this.movie, other.movie);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(movie);
    }

    @Override
    public String toString() {
        return "MovieWrapper(" + "movie=" + movie + ")";
    }
}
