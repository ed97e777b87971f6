/*
 * Holds a content item's typename and its offline availability as an episode, a movie or a sport
 * event. Equality, hashing and text use all four fields in declaration order.
 */
package model;

import app.graphql2.EpisodeOfflineAvailability;
import app.graphql2.MovieOfflineAvailabilityData;
import fragment.SportEventOfflineAvailabilityData;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentItem {
    public final String typename;
    public final EpisodeOfflineAvailability episode;
    public final MovieOfflineAvailabilityData movie;
    public final SportEventOfflineAvailabilityData sportEvent;

    /**
     * Stores the four values as given, with no checks, so any mix of the three availability fields
     * can be built, including null ones.
     */
    public ContentItem(String typename, EpisodeOfflineAvailability episode, MovieOfflineAvailabilityData movie, SportEventOfflineAvailabilityData sportEvent) {
        this.typename = typename;
        this.episode = episode;
        this.movie = movie;
        this.sportEvent = sportEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentItem)) return false;
        ContentItem other = (ContentItem) o;
        // Fields compare in declaration order with Objects.equals, which stops at the first
        // difference and treats two nulls as equal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.episode, other.episode)
                && java.util.Objects.equals(this.movie, other.movie)
                && java.util.Objects.equals(this.sportEvent, other.sportEvent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, episode, movie, sportEvent);
    }

    @Override
    public String toString() {
        return "ContentItem(" + "typename=" + typename + ", episode=" + episode + ", movie=" + movie + ", sportEvent=" + sportEvent + ")";
    }
}
