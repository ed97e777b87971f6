/*
 * Immutable wrapper around a long timestamp, equal when the timestamps match.
 */
package app.graphql;

import app.text.StringBuilderUtils;

public final class EndTime {

    public final long timestamp;

    public EndTime(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndTime)) {
            return false;
        }
        EndTime self = (EndTime) obj;
        if (this.timestamp != self.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.timestamp;
        // Folds the high 32 bits onto the low 32 bits by XOR, as Long.hashCode does. For example,
        // (1L<<32)+5 gives 5^1 = 4.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("EndTime(timestamp="), this.timestamp, ")");
    }
}
