/*
 * Wraps one tracking id string as an immutable value that is equal, hashed and printed by that
 * string alone.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RecordingAnalytics {
    public final String trackingId;

    public RecordingAnalytics(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingAnalytics)) return false;
        RecordingAnalytics other = (RecordingAnalytics) o;
        return java.util.Objects.equals(this.trackingId, other.trackingId);
    }

    @Override
    public int hashCode() {
        // A one-field hash is 31 plus the string's hash, so a null id yields 31 rather than
        // throwing.
        return java.util.Objects.hash(trackingId);
    }

    @Override
    public String toString() {
        return "RecordingAnalytics(" + "trackingId=" + trackingId + ")";
    }
}
