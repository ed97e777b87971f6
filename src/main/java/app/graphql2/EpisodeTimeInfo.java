/*
 * Immutable pair of a readable string and a boxed Integer year, compared and hashed by both
 * fields.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The production year of an offline episode, as text and as a number.
 */
public final class EpisodeTimeInfo {
    public final String readable;
    /**
     * Boxed rather than int, so the year can be null independently of readable. equals compares it
     * by value through Objects.equals, not by reference.
     */
    public final Integer year;

    public EpisodeTimeInfo(String readable, Integer year) {
        this.readable = readable;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeTimeInfo)) return false;
        EpisodeTimeInfo other = (EpisodeTimeInfo) o;
        return Objects.equals(this.readable, other.readable)
                && Objects.equals(this.year, other.year);
    }

    @Override
    public int hashCode() {
        return Objects.hash(readable, year);
    }

    @Override
    public String toString() {
        return "EpisodeTimeInfo(" + "readable=" + readable + ", " + "year=" + year + ")";
    }
}
