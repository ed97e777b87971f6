/*
 * Wraps a movie id as a parcelable link. The id goes to the base ContentItem and is returned by
 * getId. It is the only field used for equality, hashing and the parcel that kind 16 of
 * ModelCreator reads.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Link to a movie's details page (ModelCreator kind 16); NavigationDestinationMapper opens
 * ContentDetails with MovieType. Parcel layout: movieId.
 */
public final class MovieLink extends ContentItem {
    public static final Parcelable.Creator<MovieLink> CREATOR = new ModelCreator(16);

    public final String movieId;

    public MovieLink(String movieId) {
        super(movieId);
        // A null id throws NullPointerException naming "movieId", so getId, equals and
        // writeToParcel always see a non-null value.
        Objects.requireNonNull(movieId, "movieId");
        this.movieId = movieId;
    }

    @Override
    public String getId() {
        return this.movieId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieLink)) {
            return false;
        }
        MovieLink that = (MovieLink) other;
        return Objects.equals(this.movieId, that.movieId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(movieId);
    }

    @Override
    public String toString() {
        return "Movie(movieId=" + this.movieId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This one string is the entire parcel layout.
        out.writeString(this.movieId);
    }
}
