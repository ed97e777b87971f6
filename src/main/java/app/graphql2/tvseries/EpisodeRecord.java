/*
 * Holds one episode from the TV series query as seventeen public final fields, each set once by
 * the constructor, with equality, hashing and a string form that all cover every field in the same
 * order. Nested parts such as rating, playback and season are further value types, so comparing or
 * printing a record walks down through them.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EpisodeRecord {
    public final String id;
    public final String title;
    public final String seriesTitle;
    public final String slug;
    public final EpisodeLists lists;
    public final PlaybackContainer playback;
    public final SeasonRef season;
    public final EpisodeNumber episodeNumber;
    public final RuntimeInfo runtime;
    public final Caption caption;
    public final Description description;
    public final EpisodeRating rating;
    public final ViewerState viewerState;
    public final EpisodeExternalRefs externalRefs;
    /**
     * trailers and audioLanguages are raw Lists, so the compiler checks nothing about their
     * elements and any reader has to cast what it takes out.
     */
    public final List trailers;
    public final List audioLanguages;
    public final RentalPrice rentalPrice;

    /**
     * No argument is checked, so any field may be null; the two lists are stored as the same
     * references the caller passed, and later changes to them show through equals, hashCode and
     * toString.
     */
    public EpisodeRecord(String id, String title, String seriesTitle, String slug, EpisodeLists lists, PlaybackContainer playback, SeasonRef season, EpisodeNumber episodeNumber, RuntimeInfo runtime, Caption caption, Description description, EpisodeRating rating, ViewerState viewerState, EpisodeExternalRefs externalRefs, List trailers, List audioLanguages, RentalPrice rentalPrice) {
        this.id = id;
        this.title = title;
        this.seriesTitle = seriesTitle;
        this.slug = slug;
        this.lists = lists;
        this.playback = playback;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.runtime = runtime;
        this.caption = caption;
        this.description = description;
        this.rating = rating;
        this.viewerState = viewerState;
        this.externalRefs = externalRefs;
        this.trailers = trailers;
        this.audioLanguages = audioLanguages;
        this.rentalPrice = rentalPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeRecord)) return false;
        EpisodeRecord other = (EpisodeRecord) o;
        // Objects.equals counts two nulls as equal, and the && chain stops at the first field that
        // differs; nested fields compare through their own equals, for example rating through
        // EpisodeRating and then RatingInfo.code.
        return Objects.equals(this.id, other.id) && Objects.equals(this.title, other.title) && Objects.equals(this.seriesTitle, other.seriesTitle) && Objects.equals(this.slug, other.slug) && Objects.equals(this.lists, other.lists) && Objects.equals(this.playback, other.playback) && Objects.equals(this.season, other.season) && Objects.equals(this.episodeNumber, other.episodeNumber) && Objects.equals(this.runtime, other.runtime) && Objects.equals(this.caption, other.caption) && Objects.equals(this.description, other.description) && Objects.equals(this.rating, other.rating) && Objects.equals(this.viewerState, other.viewerState) && Objects.equals(this.externalRefs, other.externalRefs) && Objects.equals(this.trailers, other.trailers) && Objects.equals(this.audioLanguages, other.audioLanguages) && Objects.equals(this.rentalPrice, other.rentalPrice);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records give equal hashes; a null
        // field adds 0 to the hash rather than throwing.
        return Objects.hash(id, title, seriesTitle, slug, lists, playback, season, episodeNumber, runtime, caption, description, rating, viewerState, externalRefs, trailers, audioLanguages, rentalPrice);
    }

    @Override
    public String toString() {
        // Null fields print as "null", and nested values print through their own toString, for
        // example rating=EpisodeRating(info=RatingInfo(code=...)).
        return "EpisodeRecord(" + "id=" + id + ", " + "title=" + title + ", " + "seriesTitle=" + seriesTitle + ", " + "slug=" + slug + ", " + "lists=" + lists + ", " + "playback=" + playback + ", " + "season=" + season + ", " + "episodeNumber=" + episodeNumber + ", " + "runtime=" + runtime + ", " + "caption=" + caption + ", " + "description=" + description + ", " + "rating=" + rating + ", " + "viewerState=" + viewerState + ", " + "externalRefs=" + externalRefs + ", " + "trailers=" + trailers + ", " + "audioLanguages=" + audioLanguages + ", " + "rentalPrice=" + rentalPrice + ")";
    }
}
