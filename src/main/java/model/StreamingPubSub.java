/*
 * Immutable value holder wrapping one StreamsHeader; two instances are equal, and hash alike,
 * exactly when their headers are equal, with a null header equal only to another null.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class StreamingPubSub {
    public final StreamsHeader streamsHeader;

    public StreamingPubSub(StreamsHeader streamsHeader) {
        this.streamsHeader = streamsHeader;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamingPubSub)) return false;
        StreamingPubSub other = (StreamingPubSub) o;
        // Objects.equals lets two null headers compare equal instead of throwing.
        return java.util.Objects.equals(this.streamsHeader, other.streamsHeader);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(streamsHeader);
    }

    @Override
    public String toString() {
        return "StreamingPubSub(" + "streamsHeader=" + streamsHeader + ")";
    }
}
