/*
 * Holds one EpisodeRef in a field named movie. Equality, hash and text form use only that value.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MovieField {
    public final EpisodeRef movie;

    public MovieField(EpisodeRef movie) {
        this.movie = movie;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieField)) return false;
        MovieField other = (MovieField) o;
        // Two null values compare equal, because Objects.equals accepts nulls.
        return java.util.Objects.equals(this.movie, other.movie);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(movie);
    }

    @Override
    public String toString() {
        return "MovieField(" + "movie=" + movie + ")";
    }
}
