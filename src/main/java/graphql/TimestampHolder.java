/*
 * Immutable holder of one long timestamp: equality, hashing and the printed form all use only that
 * field.
 */
package graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimestampHolder)) return false;
        TimestampHolder other = (TimestampHolder) o;
        return this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long into an array, so a timestamp of 5 hashes to 31 + 5 = 36.
        return java.util.Objects.hash(timestamp);
    }

    @Override
    public String toString() {
        return "TimestampHolder(" + "timestamp=" + timestamp + ")";
    }
}
