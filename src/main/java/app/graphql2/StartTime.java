/*
 * Immutable wrapper for a long timestamp, with equality and hashing on that number.
 */
package app.graphql2;

import app.text.StringBuilderUtils;

public final class StartTime {
    public final long timestamp;

    public StartTime(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartTime)) {
            return false;
        }
        StartTime other = (StartTime) o;
        return timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // Long.hashCode xors the high and low 32 bits. A timestamp of 4294967296 (2 to the 32)
        // therefore hashes to 1, the same as a timestamp of 1.
        return Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("StartTime(timestamp="), timestamp, ")");
    }
}
