/*
 * Holds a primitive long timestamp with value equality. It only equals other ValidToTimestampBox
 * instances, even though its toString uses the same ValidTo label as ValidToTimestamp.
 */
package app.graphql2;

import app.text.StringBuilderUtils;

public final class ValidToTimestampBox {
    public final long timestamp;

    public ValidToTimestampBox(long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidToTimestampBox)) {
            return false;
        }
        ValidToTimestampBox validToTimestamp = (ValidToTimestampBox) obj;
        // The comparison is on the primitive long, so no null case arises.
        return this.timestamp == validToTimestamp.timestamp;
    }

    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    public final String toString() {
        return StringBuilderUtils.appendLongAndClose(new StringBuilder("ValidTo(timestamp="), this.timestamp, ")");
    }
}
