/*
 * Immutable holder of one readable string, equal and hashed by that string only.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;

public final class Price2 {

    public final String readable;

    public Price2(String readable) {
        this.readable = readable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Price2)) {
            return false;
        }

        Price2 that = (Price2) obj;

        if (!AppUtils.objectsEqual(readable, that.readable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the string's hash directly, so readable must be non-null or NullPointerException
        // is thrown.
        return readable.hashCode();
    }

    @Override
    public final String toString() {
        // Prints Price(readable=...) through ComposeNodeUtils.appendField, with the closing
        // bracket as its last argument.
        return ComposeNodeUtils.appendField(new StringBuilder("Price(readable="), readable, ")");
    }
}
