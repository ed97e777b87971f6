/*
 * Immutable wrapper around one string, readableDistance, compared, hashed and printed by that
 * string.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ReadableDistance {
    public final String readableDistance;

    public ReadableDistance(String readableDistance) {
        this.readableDistance = readableDistance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadableDistance)) return false;
        ReadableDistance other = (ReadableDistance) o;
        // Objects.equals compares the strings by content and treats two null values as equal.
        return java.util.Objects.equals(this.readableDistance, other.readableDistance);
    }

    @Override
    public int hashCode() {
        // A null readableDistance hashes to 31, as Objects.hash does for a single null.
        return java.util.Objects.hash(readableDistance);
    }

    @Override
    public String toString() {
        return "ReadableDistance(" + "readableDistance=" + readableDistance + ")";
    }
}
