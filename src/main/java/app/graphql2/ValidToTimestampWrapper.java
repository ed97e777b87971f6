/*
 * Stores one long timestamp as an immutable value. It compares by the number itself, prints as
 * ValidTo(timestamp=...), and the instanceof test limits equality to this class.
 */
package app.graphql2;

import app.text.StringBuilderUtils;

public final class ValidToTimestampWrapper {
    public final long timestamp;

    public ValidToTimestampWrapper(long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidToTimestampWrapper)) {
            return false;
        }
        ValidToTimestampWrapper validToTimestamp = (ValidToTimestampWrapper) obj;
        return this.timestamp == validToTimestamp.timestamp;
    }

    public final int hashCode() {
        // Equal timestamps give equal hashes through Long.hashCode; for example, two wrappers of
        // 1700 both hash to 1700.
        return Long.hashCode(this.timestamp);
    }

    public final String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("ValidTo(timestamp="), this.timestamp, ")");
    }
}
