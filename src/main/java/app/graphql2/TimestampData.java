/*
 * Holds one primitive long timestamp, which cannot be null and is compared with ==.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TimestampData {
    public final long timestamp;

    public TimestampData(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimestampData)) return false;
        TimestampData other = (TimestampData) o;
        return this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and returns 31 plus its hash, so timestamp 5 gives 36.
        return java.util.Objects.hash(timestamp);
    }

    @Override
    public String toString() {
        return "TimestampData(" + "timestamp=" + timestamp + ")";
    }
}
