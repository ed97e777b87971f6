/*
 * Immutable value object of eighteen fields describing a movie, built in one constructor call and
 * compared, hashed and printed over every field. Only downloadAvailable is a primitive; every
 * other field may hold null, which equals, hashCode and toString tolerate through the Objects
 * helpers. The four lists are stored as the references passed in, so later changes made to those
 * lists by their owner show through this object.
 */
package app.graphql2;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MovieDetails {
    public final String id;
    public final String description;
    /**
     * This field is primitive, so it cannot be null, and equals compares it with == rather than
     * Objects.equals.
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
    /**
     * Declared as List<String> but assigned from a raw List parameter, so element types are not
     * checked when the object is built. A non-String element only surfaces when it is later read
     * as a String.
     */
    public final List<String> directors;
    public final List<String> actors;
    public final List<String> subGenres;
    /**
     * Holds NameCode elements under the same unchecked raw-list assignment as the three string
     * lists.
     */
    public final List<NameCode> audioLanguages;
    public final Ratings2 ratings;
    public final MovieGraphRef playback;
    public final MovieTracks cdp;

    /**
     * Arguments are positional, and several share the type String (id, description, title, genre),
     * so swapping two of them still compiles. The four raw List parameters accept lists of any
     * element type.
     */
    public MovieDetails(String id, String description, boolean downloadAvailable, MovieMetaInfo duration, String title, MovieGraph images, String genre, MovieTimeInfo yearProduction, MovieSeriesRef ageRating, MovieLinks provider, Availability3 availability, List directors, List actors, List subGenres, List audioLanguages, Ratings2 ratings, MovieGraphRef playback, MovieTracks cdp) {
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
        this.directors = directors;
        this.actors = actors;
        this.subGenres = subGenres;
        this.audioLanguages = audioLanguages;
        this.ratings = ratings;
        this.playback = playback;
        this.cdp = cdp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieDetails)) return false;
        MovieDetails other = (MovieDetails) o;
        // Compares fields in declaration order and stops at the first mismatch; downloadAvailable
        // is the only one compared by value with ==.
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.description, other.description)
                && this.downloadAvailable == other.downloadAvailable
                && java.util.Objects.equals(this.duration, other.duration)
                && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.images, other.images)
                && java.util.Objects.equals(this.genre, other.genre)
                && java.util.Objects.equals(this.yearProduction, other.yearProduction)
                && java.util.Objects.equals(this.ageRating, other.ageRating)
                && java.util.Objects.equals(this.provider, other.provider)
                && java.util.Objects.equals(this.availability, other.availability)
                && java.util.Objects.equals(this.directors, other.directors)
                && java.util.Objects.equals(this.actors, other.actors)
                && java.util.Objects.equals(this.subGenres, other.subGenres)
                && java.util.Objects.equals(this.audioLanguages, other.audioLanguages)
                && java.util.Objects.equals(this.ratings, other.ratings)
                && java.util.Objects.equals(this.playback, other.playback)
                && java.util.Objects.equals(this.cdp, other.cdp);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes downloadAvailable and combines all eighteen fields in declaration
        // order, matching exactly the fields equals compares.
        return java.util.Objects.hash(id, description, downloadAvailable, duration, title, images, genre, yearProduction, ageRating, provider, availability, directors, actors, subGenres, audioLanguages, ratings, playback, cdp);
    }

    @Override
    public String toString() {
        return "MovieDetails(" + "id=" + id + ", description=" + description + ", downloadAvailable=" + downloadAvailable + ", duration=" + duration + ", title=" + title + ", images=" + images + ", genre=" + genre + ", yearProduction=" + yearProduction + ", ageRating=" + ageRating + ", provider=" + provider + ", availability=" + availability + ", directors=" + directors + ", actors=" + actors + ", subGenres=" + subGenres + ", audioLanguages=" + audioLanguages + ", ratings=" + ratings + ", playback=" + playback + ", cdp=" + cdp + ")";
    }
}
