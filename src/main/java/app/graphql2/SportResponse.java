/*
 * Holds one decoded sport event offline-data object as thirteen final fields.
 * SportResponseAdapter.read fills them and its write reads them back. The constructor checks
 * nothing, so a required field is non-null only because read checks it first. Two instances are
 * equal only when every one of the thirteen fields matches, and hashCode uses the same fields.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The offline data of a sport event: the movie offline fields without people, genres, audio languages or ratings (its nested types are the movie's, having the same shape).
 */
public final class SportResponse {
    /**
     * Required: read throws IllegalStateException before construction if id is missing, as it does
     * for title, images, availability and cdp.
     */
    public final String id;
    /**
     * Nullable, like genre, duration, yearProduction, ageRating, provider and playback: null when
     * the JSON value was null or the name never came.
     */
    public final String description;
    /**
     * A primitive, so the adapter's Boolean is unboxed when the constructor is called. read checks
     * that value for null first, because unboxing null would throw NullPointerException.
     */
    public final boolean downloadAvailable;
    public final MovieMetaInfo duration;
    public final String title;
    public final MovieGraph images;
    public final String genre;
    public final MovieTimeInfo yearProduction;
    public final MovieSeriesRef ageRating;
    public final MovieLinks provider;
    public final Availability3 availability;
    public final MovieGraphRef playback;
    public final MovieTracks cdp;

    public SportResponse(String id, String description, boolean downloadAvailable, MovieMetaInfo duration, String title, MovieGraph images, String genre, MovieTimeInfo yearProduction, MovieSeriesRef ageRating, MovieLinks provider, Availability3 availability, MovieGraphRef playback, MovieTracks cdp) {
        this.id = id;
        this.description = description;
        this.downloadAvailable = downloadAvailable;
        this.duration = duration;
        this.title = title;
        this.images = images;
        this.genre = genre;
        this.yearProduction = yearProduction;
        this.ageRating = ageRating;
        this.provider = provider;
        this.availability = availability;
        this.playback = playback;
        this.cdp = cdp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof SportResponse)) return false;
        SportResponse other = (SportResponse) o;
        // downloadAvailable is compared with == because it is primitive. The other fields use
        // Objects.equals, which treats two nulls as equal.
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.description, other.description)
                && this.downloadAvailable == other.downloadAvailable
                && Objects.equals(this.duration, other.duration)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.images, other.images)
                && Objects.equals(this.genre, other.genre)
                && Objects.equals(this.yearProduction, other.yearProduction)
                && Objects.equals(this.ageRating, other.ageRating)
                && Objects.equals(this.provider, other.provider)
                && Objects.equals(this.availability, other.availability)
                && Objects.equals(this.playback, other.playback)
                && Objects.equals(this.cdp, other.cdp);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, boxing downloadAvailable, so equal
        // objects give equal hashes.
        return Objects.hash(id, description, downloadAvailable, duration, title, images, genre, yearProduction, ageRating, provider, availability, playback, cdp);
    }

    @Override
    public String toString() {
        return "SportResponse(" + "id=" + id + ", " + "description=" + description + ", " + "downloadAvailable=" + downloadAvailable + ", " + "duration=" + duration + ", " + "title=" + title + ", " + "images=" + images + ", " + "genre=" + genre + ", " + "yearProduction=" + yearProduction + ", " + "ageRating=" + ageRating + ", " + "provider=" + provider + ", " + "availability=" + availability + ", " + "playback=" + playback + ", " + "cdp=" + cdp + ")";
    }
}
