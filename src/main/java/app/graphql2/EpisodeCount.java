/*
 * Immutable value of an episode count, kept as a number and its readable text, with value-based
 * equality.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeCount {
    /**
     * A primitive, so it is never null and 0 is a real value.
     */
    public final int number;
    public final String readable;

    public EpisodeCount(int number, String readable) {
        this.number = number;
        this.readable = readable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeCount)) return false;
        EpisodeCount other = (EpisodeCount) o;
        // number is compared with ==, while readable uses Objects.equals, so two counts with null
        // readable text and the same number are equal.
        return this.number == other.number
                && java.util.Objects.equals(this.readable, other.readable);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(number, readable);
    }

    @Override
    public String toString() {
        return "EpisodeCount(" + "number=" + number + ", readable=" + readable + ")";
    }
}
