/*
 * Movie object from an offline-data response, made of its GraphQL __typename and the movie details
 * fragment; both fields take part in equality and hashing.
 */
package app.graphql;

import app.graphql2.MovieDetails;
import app.util.AppUtils;

public final class Movie {
    public final MovieDetails rawMovieOfflineData;

    public final String typename;

    /**
     * Neither value is checked here, yet hashCode dereferences both, so both must be non-null
     * before a Movie is hashed.
     */
    public Movie(String typename, MovieDetails rawMovieOfflineData) {
        this.typename = typename;
        this.rawMovieOfflineData = rawMovieOfflineData;
    }

    @Override
    public String toString() {
        return "Movie(__typename=" + this.typename + ", rawMovieOfflineData=" + this.rawMovieOfflineData + ")";
    }

    @Override
    public int hashCode() {
        // For example, a typename hash of 3 and a details hash of 4 give 3*31 + 4 = 97.
        return this.rawMovieOfflineData.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Movie)) {
            return false;
        }
        Movie movie = (Movie) other;
        if (!AppUtils.objectsEqual(this.typename, movie.typename) || !AppUtils.objectsEqual(this.rawMovieOfflineData, movie.rawMovieOfflineData)) {
            return false;
        }
        return true;
    }
}
