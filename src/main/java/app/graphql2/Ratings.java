/*
 * Immutable holder for an optional IMDb rating.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Ratings {
    public final ImdbRating imdb;

    public Ratings(ImdbRating imdb) {
        this.imdb = imdb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ratings)) {
            return false;
        }
        Ratings other = (Ratings) o;
        if (!AppUtils.objectsEqual(imdb, other.imdb)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ImdbRating imdb = this.imdb;
        // A null imdb hashes to 0. Otherwise the hash comes from imdb.value rather than from the
        // rating object, while equals compares the whole rating.
        return imdb == null ? 0 : imdb.value.hashCode();
    }

    @Override
    public String toString() {
        return "Ratings(imdb=" + imdb + ")";
    }
}
