/*
 * Value holder for a heading, a description and a raw list; equals, hashCode and toString all read
 * the same three fields, so they stay consistent with each other.
 */
package model;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class StreamsHeader {
    public final String heading;
    public final String description;
    /**
     * Raw List stored as passed in; since equality and hashing use the list's own equals and
     * hashCode, changing its elements later changes this object's equality and hash.
     */
    public final List streamsTable;

    public StreamsHeader(String heading, String description, List streamsTable) {
        this.heading = heading;
        this.description = description;
        this.streamsTable = streamsTable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamsHeader)) return false;
        StreamsHeader other = (StreamsHeader) o;
        return java.util.Objects.equals(this.heading, other.heading)
                && java.util.Objects.equals(this.description, other.description)
                && java.util.Objects.equals(this.streamsTable, other.streamsTable);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(heading, description, streamsTable);
    }

    @Override
    public String toString() {
        return "StreamsHeader(" + "heading=" + heading + ", description=" + description + ", streamsTable=" + streamsTable + ")";
    }
}
