/*
 * Immutable value of an offline episode's duration, as readable text plus a length in seconds. It
 * is filled by EpisodeDurationAdapter.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The duration of an offline episode: readable text and length in seconds.
 */
public final class EpisodeMeta2 {
    public final String readable;
    /**
     * Boxed rather than int, so a missing or JSON-null "seconds" stays null instead of becoming 0.
     */
    public final Integer seconds;

    public EpisodeMeta2(String readable, Integer seconds) {
        this.readable = readable;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeMeta2)) return false;
        EpisodeMeta2 other = (EpisodeMeta2) o;
        // Objects.equals makes EpisodeMeta2(null, null) equal to another EpisodeMeta2(null, null).
        return Objects.equals(this.readable, other.readable)
                && Objects.equals(this.seconds, other.seconds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(readable, seconds);
    }

    @Override
    public String toString() {
        return "EpisodeMeta2(" + "readable=" + readable + ", " + "seconds=" + seconds + ")";
    }
}
