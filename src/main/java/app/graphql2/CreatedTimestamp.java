/*
 * Wraps one nullable Long timestamp as a value type: two instances are equal when both timestamps
 * are null or both hold the same number.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class CreatedTimestamp {
    public final Long timestamp;

    public CreatedTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatedTimestamp)) return false;
        CreatedTimestamp other = (CreatedTimestamp) o;
        return java.util.Objects.equals(this.timestamp, other.timestamp);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a null timestamp gives 31, so every empty instance hashes alike.
        return java.util.Objects.hash(timestamp);
    }

    @Override
    public String toString() {
        return "CreatedTimestamp(" + "timestamp=" + timestamp + ")";
    }
}
