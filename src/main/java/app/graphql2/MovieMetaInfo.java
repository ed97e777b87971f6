/*
 * Holds a readable string and a seconds count, and compares, hashes and prints instances by both
 * fields.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The duration of an offline movie: readable text and length in seconds.
 */
public final class MovieMetaInfo {
    public final String readable;
    /**
     * Boxed so it can be null; nothing here checks the value's sign or range.
     */
    public final Integer seconds;

    public MovieMetaInfo(String readable, Integer seconds) {
        this.readable = readable;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieMetaInfo)) return false;
        MovieMetaInfo other = (MovieMetaInfo) o;
        return Objects.equals(this.readable, other.readable)
                && Objects.equals(this.seconds, other.seconds);
    }

    @Override
    public int hashCode() {
        // For readable null and seconds 90 this is 961 + 31 × 0 + 90 = 1051.
        return Objects.hash(readable, seconds);
    }

    @Override
    public String toString() {
        return "MovieMetaInfo(" + "readable=" + readable + ", " + "seconds=" + seconds + ")";
    }
}
