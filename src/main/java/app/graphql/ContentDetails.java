/*
 * Holds one seconds count as a primitive int. The field is therefore never null, and a missing
 * value has to be mapped to a number before construction.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentDetails {
    public final int seconds;

    public ContentDetails(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentDetails)) return false;
        ContentDetails other = (ContentDetails) o;
        // Objects.equals boxes both ints, so equal values such as 90 and 90 compare equal.
        return java.util.Objects.equals(this.seconds, other.seconds);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(seconds);
    }

    @Override
    public String toString() {
        return "ContentDetails(" + "seconds=" + seconds + ")";
    }
}
