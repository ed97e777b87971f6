/*
 * Immutable wrapper around a human-readable price string, with equality and hash taken from that
 * string alone.
 */
package app.graphql2;

import app.util.AppUtils;
import text.TextBuilders;

public final class Price {
    public final String readable;

    public Price(String readable) {
        this.readable = readable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Price)) {
            return false;
        }
        Price price = (Price) obj;
        if (!AppUtils.objectsEqual(this.readable, price.readable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal prices have equal strings, so the string's own hash keeps hashCode in line with
        // equals.
        return this.readable.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndFinish(new StringBuilder("Price(readable="), this.readable, ")");
    }
}
