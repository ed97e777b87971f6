/*
 * Holds one image source string as a value object, with field-based equals and hashCode and a
 * toString that labels it Backdrop16x9.
 */
package app.graphql2;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class Backdrop16x9Source {
    public final String sourceNonEncoded;

    public Backdrop16x9Source(String str) {
        this.sourceNonEncoded = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Backdrop16x9Source)) {
            return false;
        }
        Backdrop16x9Source backdrop16x9Source = (Backdrop16x9Source) obj;
        // Two instances are equal when their sourceNonEncoded strings match per
        // AppUtils.objectsEqual, and the identity check above returns early for the same
        // reference.
        return AppUtils.objectsEqual(this.sourceNonEncoded, backdrop16x9Source.sourceNonEncoded);
    }

    public final int hashCode() {
        return this.sourceNonEncoded.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.appendString(new StringBuilder("Backdrop16x9(sourceNonEncoded="), this.sourceNonEncoded, ")");
    }
}
