/*
 * Wraps a primitive long timestamp as a value object. Equality compares the raw number, and
 * toString prints it as ValidTo(timestamp=...).
 */
package app.graphql2;

import app.text.StringBuilderUtils;

public final class ValidToTimestamp {
    public final long timestamp;

    public ValidToTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidToTimestamp)) {
            return false;
        }
        ValidToTimestamp validToTimestamp = (ValidToTimestamp) obj;
        return this.timestamp == validToTimestamp.timestamp;
    }

    public final int hashCode() {
        // Long.hashCode combines the high and low 32 bits with XOR, so a timestamp of 1 hashes to
        // 1.
        return Long.hashCode(this.timestamp);
    }

    public final String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("ValidTo(timestamp="), this.timestamp, ")");
    }
}
