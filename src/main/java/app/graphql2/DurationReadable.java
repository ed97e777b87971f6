/*
 * Wraps a short readable duration string as a value object that compares by that string, and whose
 * toString labels it Duration.
 */
package app.graphql2;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class DurationReadable {
    public final String readableShort;

    public DurationReadable(String str) {
        this.readableShort = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationReadable)) {
            return false;
        }
        DurationReadable durationReadable = (DurationReadable) obj;
        return AppUtils.objectsEqual(this.readableShort, durationReadable.readableShort);
    }

    public final int hashCode() {
        // The hash is the string's own hash, so two instances that equals treats as equal also
        // hash alike.
        return this.readableShort.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.appendString(new StringBuilder("Duration(readableShort="), this.readableShort, ")");
    }
}
