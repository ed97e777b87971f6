/*
 * Keeps the year twice in two independent final fields, as display text and as a number. Nothing
 * ties the two together, so they can disagree, and either can be null. Equality requires both to
 * match.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The production year of an offline movie, as text and as a number.
 */
public final class MovieTimeInfo {
    public final String readable;
    /**
     * Boxed so that an absent year can be null apart from the text.
     */
    public final Integer year;

    public MovieTimeInfo(String readable, Integer year) {
        this.readable = readable;
        this.year = year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieTimeInfo)) return false;
        MovieTimeInfo other = (MovieTimeInfo) o;
        return Objects.equals(this.readable, other.readable)
                && Objects.equals(this.year, other.year);
    }

    @Override
    public int hashCode() {
        return Objects.hash(readable, year);
    }

    @Override
    public String toString() {
        return "MovieTimeInfo(" + "readable=" + readable + ", " + "year=" + year + ")";
    }
}
