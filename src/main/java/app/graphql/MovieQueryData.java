/*
 * Operation data that holds the movie field of a response; a null movie is allowed and hashes to
 * 0.
 */
package app.graphql;

import app.util.AppUtils;
import com.apollographql.apollo3.api.Operation;

public final class MovieQueryData implements Operation.Data {
    public final Movie movie;

    public MovieQueryData(Movie movie) {
        this.movie = movie;
    }

    @Override
    public String toString() {
        return "Data(movie=" + this.movie + ")";
    }

    @Override
    public int hashCode() {
        Movie movie = this.movie;
        // A present Movie hashes from its typename and details, so a change in either changes this
        // hash.
        if (movie == null) {
            return 0;
        }
        return movie.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieQueryData)) {
            return false;
        }
        return AppUtils.objectsEqual(this.movie, ((MovieQueryData) other).movie);
    }
}
